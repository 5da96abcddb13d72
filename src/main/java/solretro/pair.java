package solretro;

/** A list cell; a proper list ends with nil in its last cdr. */
public final class pair
{
   /**
    * One shared object; list walks end when a cdr is not a pair.
    */
   public static final Object nil = new Object() {
      public String toString() {
         return "()";
      }
   };
   public Object car;
   public Object cdr;

   public pair(Object car, Object cdr) {
      this.car = car;
      this.cdr = cdr;
   }
}
