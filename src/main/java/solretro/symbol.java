package solretro;

/** A symbol; the reader makes one object per name, so symbols are compared with ==. */
public final class symbol
{
   private final String name;

   public symbol(String name) {
      this.name = name;
   }
   public String toString() {
      return name;
   }
}
