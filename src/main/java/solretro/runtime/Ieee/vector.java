package solretro.runtime.Ieee;

import solretro.unspecified;

/** The vector module; psemaphore calls only its initialization. */
public final class vector
{
   /**
    * Ignores both arguments and always returns unspecified.
    */
   public static Object BgL_modulezd2initializa7ationz75(int moduleFlags, byte[] from) {
      return unspecified.unspecified;
   }
}
