package solretro;

/** The value of expressions that return nothing in particular. */
public final class unspecified
{
   public static final unspecified unspecified = new unspecified();

   private unspecified() {
   }
}
