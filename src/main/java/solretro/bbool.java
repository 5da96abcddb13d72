package solretro;

/** The two boolean objects, #t and #f; they are compared with ==. */
public final class bbool
{
   /**
    * The constructor is private, so these two are the only instances.
    */
   public static final bbool vrai = new bbool("#t");
   public static final bbool faux = new bbool("#f");
   private final String text;

   private bbool(String text) {
      this.text = text;
   }
   public String toString() {
      return text;
   }
}
