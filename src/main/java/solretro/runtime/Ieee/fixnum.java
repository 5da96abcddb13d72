/*
 * Module initialization returns unspecified and does nothing else, =fx compares two ints, and
 * integer? holds only for bint boxes.
 */
package solretro.runtime.Ieee;

import solretro.bint;
import solretro.unspecified;

/** Fixnum predicates and comparisons. */
public final class fixnum
{
   public static Object BgL_modulezd2initializa7ationz75(int moduleFlags, byte[] from) {
      return unspecified.unspecified;
   }
   public static boolean BgL_zd3fxzd3(int a, int b) {
      return a == b;
   }
   public static boolean BgL_integerzf3zf3(Object obj) {
      return obj instanceof bint;
   }
}
