package solretro.runtime.Ieee;

import solretro.bbool;
import solretro.pair;
import solretro.unspecified;

/** Operations on lists. */
public final class pairlist
{
   public static Object BgL_modulezd2initializa7ationz75(int moduleFlags, byte[] from) {
      return unspecified.unspecified;
   }
   /** The sublist of list that starts at obj, compared with ==, else #f. */
   public static Object memq(Object obj, pair list) {
      for (Object l = list; l instanceof pair; l = ((pair)l).cdr) {
         if (((pair)l).car == obj) {
            return l;
         }
      }
      return bbool.faux;
   }
}
