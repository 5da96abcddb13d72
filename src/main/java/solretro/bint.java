package solretro;

/** A boxed fixnum, made by foreign.BINT. */
public final class bint
{
   /**
    * BINT always makes a new object, so compare value, not ==.
    */
   public final int value;

   public bint(int value) {
      this.value = value;
   }
   public String toString() {
      return Integer.toString(value);
   }
}
