/*
 * Keeps one java.util.concurrent.Semaphore per name in a static map, and opens and deletes lock on
 * that map. Each handle wraps the shared count plus its own closed flag, so handles of one name
 * see the same value while closing stays per handle. Calls return bint 0 on success and -1 on
 * failure, except getvalue, which returns the permit count.
 */
package solretro.pthread;

import solretro.bint;
import solretro.foreign;
import solretro.semaphore;
import solretro.runtime.Llib.error;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The native layer of psemaphore: named semaphores as POSIX has them, with the names held in this
 * JVM. Each open gives a new handle on the named count; the calls return 0 for success.
 */
public final class bglpsemaphore extends semaphore
{
   private static final Map<String, Semaphore> names = new HashMap<>();
   private final Semaphore count;
   private final AtomicBoolean closed = new AtomicBoolean();

   private bglpsemaphore(Semaphore count) {
      this.count = count;
   }

   /** mode has no meaning inside one JVM. */
   public static semaphore bgl_open_semaphore(byte[] name, boolean create, boolean excl, int mode, int value) {
      String key = new String(name, StandardCharsets.UTF_8);
      synchronized (names) {
         Semaphore count = names.get(key);
         // error.error throws, so neither check falls through. When the name exists and exclusive
         // creation is not requested, the existing count is reused and value is ignored.
         if (count == null && !create) {
            error.error("open-semaphore", "no such semaphore", name);
         }
         if (count != null && create && excl) {
            error.error("open-semaphore", "semaphore exists", name);
         }
         if (count == null) {
            count = new Semaphore(value);
            names.put(key, count);
         }
         return new bglpsemaphore(count);
      }
   }
   public static bint bgl_close_semaphore(semaphore s) {
      // compareAndSet lets only the first close of a handle return 0; every later close returns
      // -1.
      return result(((bglpsemaphore)s).closed.compareAndSet(false, true));
   }
   public static bint bgl_delete_semaphore(byte[] name) {
      synchronized (names) {
         // Handles already open keep their Semaphore, so delete only stops later opens from
         // finding the name; a later create makes a fresh count.
         return result(names.remove(new String(name, StandardCharsets.UTF_8)) != null);
      }
   }
   public static bint bgl_wait_semaphore(semaphore s) {
      try {
         ((bglpsemaphore)s).count.acquire();
         return result(true);
      } catch (InterruptedException e) {
         // Restores the interrupt status that the exception cleared, then reports -1.
         Thread.currentThread().interrupt();
         return result(false);
      }
   }
   public static bint bgl_trywait_semaphore(semaphore s) {
      return result(((bglpsemaphore)s).count.tryAcquire());
   }
   public static bint bgl_post_semaphore(semaphore s) {
      ((bglpsemaphore)s).count.release();
      return result(true);
   }
   public static bint bgl_getvalue_semaphore(semaphore s) {
      return foreign.BINT(((bglpsemaphore)s).count.availablePermits());
   }
   private static bint result(boolean success) {
      return foreign.BINT(success ? 0 : -1);
   }
}
