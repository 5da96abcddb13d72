/*
 * Reads data from an input_port by advancing its pos. A token runs up to the next whitespace or
 * parenthesis; a token that starts with a colon becomes a keyword and any other becomes a symbol.
 * The static map interns each token text, so two reads of the same name, from any thread, return
 * the same object.
 */
package solretro.runtime.Read;

import solretro.input_port;
import solretro.keyword;
import solretro.pair;
import solretro.symbol;
import solretro.unspecified;
import solretro.runtime.Llib.error;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reads keywords (:value), symbols and parenthesized lists of them. Each name is read as one
 * object, so that what two reads of the same name give is ==.
 */
public final class reader
{
   private static final Map<String, Object> names = new ConcurrentHashMap<>();

   public static Object BgL_modulezd2initializa7ationz75(int moduleFlags, byte[] from) {
      return unspecified.unspecified;
   }
   /** The next datum of the port. */
   public static Object read(input_port ip, Object location) {
      skipWhitespace(ip);
      if (ip.pos >= ip.end) {
         // location is used only as the object named in the error.
         return error.error("read", "unexpected end of input", location);
      }
      if (ip.buf[ip.pos] == '(') {
         ip.pos++;
         return readListTail(ip, location);
      }
      int start = ip.pos;
      do {
         ip.pos++;
      } while (ip.pos < ip.end && !Character.isWhitespace(ip.buf[ip.pos]) && ip.buf[ip.pos] != '(' && ip.buf[ip.pos] != ')');
      String text = new String(ip.buf, start, ip.pos - start, StandardCharsets.UTF_8);
      return names.computeIfAbsent(text, t -> t.startsWith(":") ? new keyword(t) : new symbol(t));
   }
   private static Object readListTail(input_port ip, Object location) {
      skipWhitespace(ip);
      if (ip.pos < ip.end && ip.buf[ip.pos] == ')') {
         ip.pos++;
         return pair.nil;
      }
      // Reads one element and then recurses for the rest, so the list is built in order. Input
      // that ends before ')' reaches read's end-of-input error.
      Object car = read(ip, location);
      return new pair(car, readListTail(ip, location));
   }
   private static void skipWhitespace(input_port ip) {
      while (ip.pos < ip.end && Character.isWhitespace(ip.buf[ip.pos])) {
         ip.pos++;
      }
   }
}
