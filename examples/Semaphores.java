/*
 * Opens a named semaphore through the psemaphore env procedures and prints each call with its
 * result as a Scheme-style transcript. The two keywords are read from a string port, not built, so
 * they are the same objects the reader hands out for those names, and keywords are compared with
 * ==. Name and count come from the command line.
 */
import solretro.bbool;
import solretro.foreign;
import solretro.input_port;
import solretro.pair;
import solretro.procedure;
import solretro.pthread.psemaphore;
import solretro.runtime.Ieee.port;
import solretro.runtime.Read.reader;

/**
 * Opens the semaphore named by the first argument with the count given by the second, and walks
 * it through every call of psemaphore, printing each call with its result.
 * Run: java -cp target/classes examples/Semaphores.java /jobs 2
 */
public class Semaphores
{
   public static void main(String[] args) {
      psemaphore.solretro_dlopen_init();
      byte[] src = foreign.jstring_to_bstring(":create :value");
      input_port ip = port.BgL_openzd2inputzd2stringz12z12(src, foreign.BINT(0), foreign.BINT(src.length));
      Object create = reader.read(ip, bbool.faux);
      Object value = reader.read(ip, bbool.faux);
      byte[] name = foreign.jstring_to_bstring(args[0]);
      // A missing argument or a count that is not an integer throws here, before anything is
      // opened.
      Object count = foreign.BINT(Integer.parseInt(args[1]));

      Object[] open = { name, create, foreign.BTRUE, value, count };
      Object list = pair.nil;
      // Building from the last element back gives the proper list (name :create #t :value count)
      // in array order. Five arguments are more than funcall4 takes, so the list goes through
      // apply.
      for (int i = open.length - 1; i >= 0; i--) {
         list = new pair(open[i], list);
      }
      Object s = psemaphore.BgL_openzd2semaphorezd2envz00.apply(list);
      System.out.println("(open-semaphore \"" + args[0] + "\" :create #t :value " + count + ") => a semaphore");
      call("$psemaphore?", psemaphore.BgL_z42psemaphorezf3zd2envz63, s);
      // With a count of 2 this prints #t, #t, then #f, leaving 0. The post below then gives wait
      // one unit, so wait returns without blocking; this holds for any count of 0 or more.
      while (call("semaphore-trywait", psemaphore.BgL_semaphorezd2trywaitzd2envz00, s) != bbool.faux) {
      }
      call("semaphore-value", psemaphore.BgL_semaphorezd2valuezd2envz00, s);
      call("semaphore-post", psemaphore.BgL_semaphorezd2postzd2envz00, s);
      call("semaphore-wait", psemaphore.BgL_semaphorezd2waitzd2envz00, s);
      call("close-semaphore", psemaphore.BgL_closezd2semaphorezd2envz00, s);
      System.out.println("(delete-semaphore \"" + args[0] + "\") => "
                         + psemaphore.BgL_deletezd2semaphorezd2envz00.funcall1(name));
   }

   private static Object call(String what, procedure proc, Object s) {
      Object result = proc.funcall1(s);
      System.out.println("(" + what + " s) => " + result);
      return result;
   }
}
