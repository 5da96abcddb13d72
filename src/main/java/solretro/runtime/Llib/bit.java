package solretro.runtime.Llib;

/** Bitwise operations on fixnums. */
public final class bit
{
   /**
    * For example, 6 and 3 give 2.
    */
   public static int BgL_bitzd2andzd2(int a, int b) {
      return a & b;
   }
}
