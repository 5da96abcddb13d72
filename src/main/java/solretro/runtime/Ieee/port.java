package solretro.runtime.Ieee;

import solretro.bint;
import solretro.input_port;
import solretro.unspecified;

/** Ports. */
public final class port
{
   public static Object BgL_modulezd2initializa7ationz75(int moduleFlags, byte[] from) {
      return unspecified.unspecified;
   }
   /** A port that reads s from start up to end. */
   public static input_port BgL_openzd2inputzd2stringz12z12(byte[] s, bint start, bint end) {
      return new input_port(s, start.value, end.value);
   }
}
