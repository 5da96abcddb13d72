/*
 * Calls the semaphore env procedures the way compiled code does, through funcall and apply, and
 * checks results along with the full text of each raised error. Keywords are read once before any
 * test, so every call passes the interned keyword objects. The name table lasts for the whole JVM,
 * so each test opens its own name, and within a test, later calls depend on what earlier ones
 * opened.
 */
package solretro.pthread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

import solretro.bbool;
import solretro.bint;
import solretro.foreign;
import solretro.input_port;
import solretro.pair;
import solretro.procedure;
import solretro.unspecified;
import solretro.runtime.Ieee.port;
import solretro.runtime.Read.reader;

/** The env procedures of psemaphore, called as compiled Scheme code calls them. */
public class psemaphoreTest
{
   private static final procedure open = psemaphore.BgL_openzd2semaphorezd2envz00;
   private static Object create, excl, mode, value, mod;

   @BeforeClass
   public static void initializeAndReadKeywords() {
      psemaphore.solretro_dlopen_init();
      // :mod is read only so that a test can pass a keyword that open-semaphore rejects.
      byte[] src = foreign.jstring_to_bstring(":create :excl :mode :value :mod");
      input_port ip = port.BgL_openzd2inputzd2stringz12z12(src, foreign.BINT(0), foreign.BINT(src.length));
      create = reader.read(ip, bbool.faux);
      excl = reader.read(ip, bbool.faux);
      mode = reader.read(ip, bbool.faux);
      value = reader.read(ip, bbool.faux);
      mod = reader.read(ip, bbool.faux);
   }

   private static byte[] str(String s) {
      return foreign.jstring_to_bstring(s);
   }
   /**
    * Opens with :value count. On a name that is already open it returns a handle on that name's
    * existing count.
    */
   private static Object open(String name, int count) {
      return open.funcall3(str(name), value, foreign.BINT(count));
   }
   private static int valueOf(Object s) {
      return ((bint)psemaphore.BgL_semaphorezd2valuezd2envz00.funcall1(s)).value;
   }
   private static void raises(String message, ThrowingRunnable call) {
      // Matches the whole message that error builds, "proc: msg -- obj", so the procedure name in
      // it is checked too.
      assertEquals(message, assertThrows(RuntimeException.class, call).getMessage());
   }

   @Test
   public void moduleInitializationRunsOnceAndRejectsFlagsOutsideTheMask() {
      assertSame(unspecified.unspecified, psemaphore.BgL_modulezd2initializa7ationz75(0, null));
      // A flags value of 1 is rejected with an error that names the module and the caller string.
      raises("__pth_semaphore: inconsistent module initialization -- caller",
             () -> psemaphore.BgL_modulezd2initializa7ationz75(1, str("caller")));
   }

   @Test
   public void openTakesDefaultsAndKeywordArguments() {
      // One argument on a fresh name gives a count of 1. The next call, with :create #f, succeeds
      // because /open now exists.
      assertEquals(1, valueOf(open.funcall1(str("/open"))));
      assertEquals(1, valueOf(open.funcall3(str("/open"), create, foreign.BFALSE)));
      // Five arguments are more than funcall4 takes, so they go through apply as a list; 0600 is a
      // Java octal literal, 384.
      Object list = new pair(str("/open-mode"), new pair(mode, new pair(foreign.BINT(0600), new pair(value, new pair(foreign.BINT(3), pair.nil)))));
      assertEquals(3, valueOf(open.apply(list)));
      // The expected "semaphore exists" error shows that :create defaults to true, since the
      // native layer raises it only when both create and excl are set.
      raises("open-semaphore: semaphore exists -- /open",
             () -> open.apply(new pair(str("/open"), new pair(excl, new pair(foreign.BTRUE, pair.nil)))));
      raises("open-semaphore: no such semaphore -- /open-missing",
             () -> open.funcall3(str("/open-missing"), create, foreign.BFALSE));
   }

   @Test
   public void openRejectsBadArguments() {
      raises("open-semaphore: Illegal keyword argument -- :mod", () -> open.funcall3(str("/bad"), mod, foreign.BINT(1)));
      // Two or four arguments leave a keyword without its value, and both are reported as arity
      // errors against the range 1 to 5.
      raises("open-semaphore: wrong number of arguments: [1..5] expected, provided -- 2", () -> open.funcall2(str("/bad"), value));
      raises("open-semaphore: wrong number of arguments: [1..5] expected, provided -- 4",
             () -> open.funcall4(str("/bad"), value, foreign.BINT(1), mode));
      // Type errors name _open-semaphore rather than open-semaphore, while a bad mode is reported
      // as "illegal mode".
      raises("_open-semaphore: Type \"bstring\" expected -- 5", () -> open.funcall1(foreign.BINT(5)));
      raises("_open-semaphore: Type \"bint\" expected -- x", () -> open.funcall3(str("/bad"), value, str("x")));
      raises("open-semaphore: illegal mode -- x", () -> open.funcall3(str("/bad"), mode, str("x")));
   }

   @Test
   public void trywaitTakesAUnitOrFailsAtZero() {
      Object s = open("/trywait", 1);
      // With a count of 1, the first trywait takes the unit and the second finds zero and returns
      // #f without blocking.
      assertSame(bbool.vrai, psemaphore.BgL_semaphorezd2trywaitzd2envz00.funcall1(s));
      assertSame(bbool.faux, psemaphore.BgL_semaphorezd2trywaitzd2envz00.funcall1(s));
      assertEquals(0, valueOf(s));
   }

   @Test
   public void waitBlocksUntilAnotherThreadPosts() throws Exception {
      Object s = open("/wait", 0);
      AtomicBoolean posted = new AtomicBoolean();
      // posted is set before post, and a release happens before the acquire it unblocks, so when
      // wait returns the flag is already true. The sleep gives wait time to block first.
      Thread poster = new Thread(() -> {
         try {
            Thread.sleep(200);
         } catch (InterruptedException e) {
            // An interrupted poster posts nothing, which would leave wait blocked.
            return;
         }
         posted.set(true);
         psemaphore.BgL_semaphorezd2postzd2envz00.funcall1(s);
      });
      poster.start();
      assertSame(bbool.vrai, psemaphore.BgL_semaphorezd2waitzd2envz00.funcall1(s));
      assertEquals(true, posted.get());
      poster.join();
   }

   @Test
   public void postAddsAUnit() {
      Object s = open("/post", 0);
      assertSame(bbool.vrai, psemaphore.BgL_semaphorezd2postzd2envz00.funcall1(s));
      assertEquals(1, valueOf(s));
   }

   @Test
   public void valueIsTheCountSharedByHandlesOfOneName() {
      Object first = open("/value", 2);
      // A one-argument open of an existing name shares its count, so one trywait on first drops
      // second's value from 2 to 1.
      Object second = open.funcall1(str("/value"));
      psemaphore.BgL_semaphorezd2trywaitzd2envz00.funcall1(first);
      assertEquals(1, valueOf(second));
   }

   @Test
   public void closeSucceedsOncePerHandle() {
      Object s = open("/close", 1);
      assertSame(bbool.vrai, psemaphore.BgL_closezd2semaphorezd2envz00.funcall1(s));
      assertSame(bbool.faux, psemaphore.BgL_closezd2semaphorezd2envz00.funcall1(s));
   }

   @Test
   public void deleteRemovesTheNameButNotOpenHandles() {
      Object s = open("/delete", 1);
      assertSame(bbool.vrai, psemaphore.BgL_deletezd2semaphorezd2envz00.funcall1(str("/delete")));
      // After the first delete the name is gone, so the second returns #f. The handle opened
      // earlier can still post, raising its count from 1 to 2.
      assertSame(bbool.faux, psemaphore.BgL_deletezd2semaphorezd2envz00.funcall1(str("/delete")));
      assertSame(bbool.vrai, psemaphore.BgL_semaphorezd2postzd2envz00.funcall1(s));
      assertEquals(2, valueOf(s));
      raises("open-semaphore: no such semaphore -- /delete", () -> open.funcall3(str("/delete"), create, foreign.BFALSE));
      // With the name gone, :create #f fails, and a default open makes a fresh count of 1.
      assertEquals(1, valueOf(open.funcall1(str("/delete"))));
   }

   @Test
   public void psemaphorePredicateTellsSemaphoresFromOtherObjects() {
      assertSame(bbool.vrai, psemaphore.BgL_z42psemaphorezf3zd2envz63.funcall1(open("/predicate", 1)));
      assertSame(bbool.faux, psemaphore.BgL_z42psemaphorezf3zd2envz63.funcall1(str("/predicate")));
   }

   @Test
   public void entriesRejectWrongTypesAndArgumentCounts() {
      // Entry procedures report type errors under names prefixed with &, each naming the offending
      // object.
      raises("&semaphore-wait: Type \"semaphore\" expected -- 5", () -> psemaphore.BgL_semaphorezd2waitzd2envz00.funcall1(foreign.BINT(5)));
      raises("&semaphore-trywait: Type \"semaphore\" expected -- 5", () -> psemaphore.BgL_semaphorezd2trywaitzd2envz00.funcall1(foreign.BINT(5)));
      raises("&semaphore-post: Type \"semaphore\" expected -- 5", () -> psemaphore.BgL_semaphorezd2postzd2envz00.funcall1(foreign.BINT(5)));
      raises("&semaphore-value: Type \"semaphore\" expected -- 5", () -> psemaphore.BgL_semaphorezd2valuezd2envz00.funcall1(foreign.BINT(5)));
      raises("&close-semaphore: Type \"semaphore\" expected -- 5", () -> psemaphore.BgL_closezd2semaphorezd2envz00.funcall1(foreign.BINT(5)));
      raises("&delete-semaphore: Type \"bstring\" expected -- 5", () -> psemaphore.BgL_deletezd2semaphorezd2envz00.funcall1(foreign.BINT(5)));
      // A two-argument call reaches procedure's default funcall2, whose error names the procedure
      // by its toString.
      raises("#<procedure>: wrong number of arguments: 1 expected, provided -- 2",
             () -> psemaphore.BgL_semaphorezd2waitzd2envz00.funcall2(open("/arity", 1), foreign.BINT(5)));
   }
}
