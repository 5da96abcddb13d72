package solretro;

/** A keyword such as :value; the reader makes one object per name, so keywords are compared with ==. */
public final class keyword
{
   private final String name;

   /**
    * Only the reader's object for a name is == to other reads of that name; one built here is not.
    */
   public keyword(String name) {
      this.name = name;
   }
   public String toString() {
      return name;
   }
}
