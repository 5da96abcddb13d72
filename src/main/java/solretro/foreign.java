/*
 * Primitive conversions between Java values and runtime objects: strings become UTF-8 byte arrays,
 * ints become fresh bint boxes, and the boolean constants alias the two bbool objects, so == tests
 * against bbool.faux and BFALSE agree.
 */
package solretro;

import java.nio.charset.StandardCharsets;

/** The runtime's primitive operations on Scheme values. */
public final class foreign
{
   public static final bbool BTRUE = bbool.vrai;
   public static final bbool BFALSE = bbool.faux;

   public static byte[] jstring_to_bstring(String s) {
      return s.getBytes(StandardCharsets.UTF_8);
   }
   public static bint BINT(int value) {
      return new bint(value);
   }
   /**
    * Only the #f object is false; every other object counts as true, 0 and the empty list
    * included.
    */
   public static boolean CBOOL(Object obj) {
      return obj != BFALSE;
   }
   public static Object[] make_vector1(Object a) {
      return new Object[] { a };
   }
   public static Object[] make_vector2(Object a, Object b) {
      return new Object[] { a, b };
   }
   public static Object[] make_vector3(Object a, Object b, Object c) {
      return new Object[] { a, b, c };
   }
   public static Object[] make_vector4(Object a, Object b, Object c, Object d) {
      return new Object[] { a, b, c, d };
   }
   public static Object[] list_to_vector(Object list) {
      // Counts cells first and stops at the first cdr that is not a pair, so nil gives an empty
      // array and the final cdr of an improper list is dropped.
      int n = 0;
      for (Object l = list; l instanceof pair; l = ((pair)l).cdr) {
         n++;
      }
      Object[] vec = new Object[n];
      for (int i = 0; i < n; i++, list = ((pair)list).cdr) {
         vec[i] = ((pair)list).car;
      }
      return vec;
   }
   public static boolean BGL_SEMAPHOREP(Object obj) {
      return obj instanceof semaphore;
   }
   /** The error objects that are thrown are already exceptions: fail hands the first one on. */
   public static RuntimeException fail(Object err, Object proc, Object obj) {
      return (RuntimeException)err;
   }
}
