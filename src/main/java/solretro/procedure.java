package solretro;

import solretro.runtime.Llib.error;

/**
 * A Scheme procedure. A subclass picks its body by index; the calls it does not take end here and
 * raise the wrong-number-of-arguments error.
 */
public abstract class procedure
{
   public int index;
   public int arity;

   /**
    * Each funcall and apply raises the error unless a subclass overrides it for its arity.
    */
   public Object funcall1(Object arg) {
      return wrongArity(1);
   }
   public Object funcall2(Object arg0, Object arg1) {
      return wrongArity(2);
   }
   public Object funcall3(Object arg0, Object arg1, Object arg2) {
      return wrongArity(3);
   }
   public Object funcall4(Object arg0, Object arg1, Object arg2, Object arg3) {
      return wrongArity(4);
   }
   public Object apply(Object args) {
      // The list is counted only for the message; a three-element list reports "provided -- 3".
      return wrongArity(foreign.list_to_vector(args).length);
   }
   private Object wrongArity(int provided) {
      // error.error always throws, so nothing is returned from here.
      return error.error(this, "wrong number of arguments: " + arity + " expected, provided", foreign.BINT(provided));
   }
   public String toString() {
      return "#<procedure>";
   }
}
