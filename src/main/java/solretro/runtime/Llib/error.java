package solretro.runtime.Llib;

import solretro.pair;
import solretro.unspecified;

import java.nio.charset.StandardCharsets;

/** Errors: each is an unchecked exception whose message reads "proc: msg -- obj". */
public final class error
{
   public static Object BgL_modulezd2initializa7ationz75(int moduleFlags, byte[] from) {
      return unspecified.unspecified;
   }
   /** Raises the error; it never returns. */
   public static Object error(Object proc, Object msg, Object obj) {
      // Callers written as return error(...) never get a value back.
      throw new RuntimeException(display(proc) + ": " + display(msg) + " -- " + display(obj));
   }
   /** Returns, without raising it, the error for an object that is not of the expected type. */
   public static Object BgL_typezd2errorzd2(Object fname, Object loc, Object proc, Object type, Object obj) {
      // The caller throws the result; foreign.fail hands it on. An example message is
      // _open-semaphore: Type "bstring" expected -- 5.
      return new RuntimeException(display(proc) + ": Type \"" + display(type) + "\" expected -- " + display(obj));
   }
   public static Object BgL_modulezd2initzd2errorz00(byte[] module, byte[] from) {
      // Raises, naming the module and the caller: "__pth_semaphore: inconsistent module
      // initialization -- caller".
      return error(module, "inconsistent module initialization", from);
   }
   private static String display(Object obj) {
      // Byte strings are shown as their UTF-8 text, not as array identities.
      if (obj instanceof byte[]) {
         return new String((byte[])obj, StandardCharsets.UTF_8);
      }
      if (!(obj instanceof pair)) {
         return String.valueOf(obj);
      }
      StringBuilder text = new StringBuilder("(");
      // List elements are separated by spaces, so (a b) shows as "(a b)". An improper tail is not
      // shown.
      for (Object l = obj; l instanceof pair; l = ((pair)l).cdr) {
         text.append(l == obj ? "" : " ").append(display(((pair)l).car));
      }
      return text.append(")").toString();
   }
}
