/*
 * Exposes named semaphores to the runtime as eight procedure objects, all instances of this class,
 * whose index picks the operation in the funcall and apply switches. Each single-argument wrapper
 * type-checks its argument, calls the matching native routine on bglpsemaphore, and turns a zero
 * status into true. Open takes a name followed by keyword/value pairs, which are gathered into a
 * vector, validated, and merged with defaults before the native open runs. Module initialization
 * must run first, because it fills the shared constants array that open reads for its keywords and
 * default mode.
 */
package solretro.pthread;

import solretro.bbool;
import solretro.bint;
import solretro.foreign;
import solretro.input_port;
import solretro.keyword;
import solretro.pair;
import solretro.procedure;
import solretro.runtime.Ieee.fixnum;
import solretro.runtime.Ieee.pairlist;
import solretro.runtime.Ieee.port;
import solretro.runtime.Ieee.string;
import solretro.runtime.Ieee.vector;
import solretro.runtime.Llib.bit;
import solretro.runtime.Llib.error;
import solretro.runtime.Read.reader;
import solretro.semaphore;
import solretro.symbol;
import solretro.unspecified;

import java.io.Serializable;

public class psemaphore extends procedure  implements Serializable
{
   public static String __the_module_name__ = "__pth_semaphore";
   public static procedure BgL_semaphorezd2waitzd2envz00;
   /**
    * Starts as null, so the first module initialization proceeds; it is then set to false so later
    * calls return at once.
    */
   private static Object BGl_requirezd2initializa7ationz75zz__pth_semaphorez00;
   public static procedure BgL_closezd2semaphorezd2envz00;
   public static procedure BgL_z42psemaphorezf3zd2envz63;
   public static procedure BgL_deletezd2semaphorezd2envz00;
   public static procedure BgL_semaphorezd2valuezd2envz00;
   public static procedure BgL_semaphorezd2postzd2envz00;
   public static procedure BgL_openzd2semaphorezd2envz00;
   public static procedure BgL_semaphorezd2trywaitzd2envz00;
   /**
    * Source text for the constants array. The order of its datums fixes which slot each keyword
    * lands in, so reordering it shifts the indices that open uses.
    */
   private static byte[] constantsSource =
      foreign.jstring_to_bstring(
         ":value :mode :excl :create open-semaphore (:create :excl :mode :value) (S_IRUSR S_IWUSR S_IXUSR S_IRGRP S_IWGRP S_IROTH S_IWOTH) ");
   private static byte[] BGl_za2illegalmodeza2z00zz__pth_semaphorez00 =
      foreign.jstring_to_bstring("illegal mode");
   private static byte[] openSemaphoreName = foreign.jstring_to_bstring("open-semaphore");

   /**
    * Builds one instance per exported operation. Index selects the case in funcall1..funcall4 and
    * apply. Arity is 1 for every operation except open, which alone gets -1, matching the variable
    * argument count its entry points accept.
    */
   static
   {
      procedure trywaitProc = new psemaphore();
      trywaitProc.index = 7;
      trywaitProc.arity = 1;
      BgL_semaphorezd2trywaitzd2envz00 = trywaitProc;
      procedure openProc = new psemaphore();
      openProc.index = 6;
      openProc.arity = -1;
      BgL_openzd2semaphorezd2envz00 = openProc;
      procedure postProc = new psemaphore();
      postProc.index = 5;
      postProc.arity = 1;
      BgL_semaphorezd2postzd2envz00 = postProc;
      procedure valueProc = new psemaphore();
      valueProc.index = 4;
      valueProc.arity = 1;
      BgL_semaphorezd2valuezd2envz00 = valueProc;
      procedure deleteProc = new psemaphore();
      deleteProc.index = 3;
      deleteProc.arity = 1;
      BgL_deletezd2semaphorezd2envz00 = deleteProc;
      procedure predicateProc = new psemaphore();
      predicateProc.index = 2;
      predicateProc.arity = 1;
      BgL_z42psemaphorezf3zd2envz63 = predicateProc;
      procedure closeProc = new psemaphore();
      closeProc.index = 1;
      closeProc.arity = 1;
      BgL_closezd2semaphorezd2envz00 = closeProc;

      procedure waitProc = new psemaphore();
      waitProc.index = 0;
      waitProc.arity = 1;
      BgL_semaphorezd2waitzd2envz00 = waitProc;
   }

   /**
    * One-argument calls go straight to the checked wrapper for the index. For open (index 6) the
    * lone argument becomes a one-element vector, meaning a name with no keywords.
    */
   public Object funcall1(Object arg) {
      switch (super.index) {
         case 0: return BgL_z62semaphorezd2waitzb0(this, arg);
         case 1: return BgL_z62closezd2semaphorezb0(this, arg);
         case 2: return BgL_z62z42psemaphorezf3zd3(this, arg);
         case 3: return BgL_z62deletezd2semaphorezb0(this, arg);
         case 4: return BgL_z62semaphorezd2valuezb0(this, arg);
         case 5: return BgL_z62semaphorezd2postzb0(this, arg);
         case 6: return BgL__openzd2semaphorezd2(this, foreign.make_vector1(arg));
         case 7: return BgL_z62semaphorezd2trywaitzb0(this, arg);
         default: return super.funcall1(arg);
      }
   }
   /**
    * Only open accepts two to four arguments. Each count is packed into a vector in call order, so
    * the name is element 0 and keyword/value pairs follow.
    */
   public Object funcall2(Object arg0, Object arg1) {
      switch (super.index) {
         case 6: return BgL__openzd2semaphorezd2(this, foreign.make_vector2(arg0, arg1));
         default: return super.funcall2(arg0, arg1);
      }
   }
   public Object funcall3(Object arg0, Object arg1, Object arg2) {
      switch (super.index) {
         case 6: return BgL__openzd2semaphorezd2(this, foreign.make_vector3(arg0, arg1, arg2));
         default: return super.funcall3(arg0, arg1, arg2);
      }
   }
   public Object funcall4(Object arg0, Object arg1, Object arg2, Object arg3) {
      switch (super.index) {
         case 6: return BgL__openzd2semaphorezd2(this, foreign.make_vector4(arg0, arg1, arg2, arg3));
         default: return super.funcall4(arg0, arg1, arg2, arg3);
      }
   }
   /**
    * List-based entry. Fixed-arity operations take only the first list element, while open
    * converts the whole list to a vector so it is parsed the same way as on the funcallN paths.
    */
   public Object apply(Object args) {
      switch (super.index) {
         case 0: return BgL_z62semaphorezd2waitzb0(this, ((pair)args).car);
         case 1: return BgL_z62closezd2semaphorezb0(this, ((pair)args).car);
         case 2: return BgL_z62z42psemaphorezf3zd3(this, ((pair)args).car);
         case 3: return BgL_z62deletezd2semaphorezb0(this, ((pair)args).car);
         case 4: return BgL_z62semaphorezd2valuezb0(this, ((pair)args).car);
         case 5: return BgL_z62semaphorezd2postzb0(this, ((pair)args).car);
         case 6: return BgL__openzd2semaphorezd2(this, foreign.list_to_vector(args));
         case 7: return BgL_z62semaphorezd2trywaitzb0(this, ((pair)args).car);
         default: return super.apply(args);
      }
   }
   /**
    * Entry used when the module is loaded dynamically; it passes zero flags and a null source
    * file.
    */
   public static void solretro_dlopen_init() {
      BgL_modulezd2initializa7ationz75(0, null);
   }


   public static Object BgL_modulezd2initializa7ationz75(int moduleFlags, byte[] sourceFile) {
      // When the masked result differs from the given flags, initialization stops with a
      // module-init error naming this module and the source file argument.
      int maskedFlags = bit.BgL_bitzd2andzd2(moduleFlags, 98128530);

      if (!(fixnum.BgL_zd3fxzd3(maskedFlags, moduleFlags))) {
         return error.BgL_modulezd2initzd2errorz00(foreign.jstring_to_bstring("__pth_semaphore"), sourceFile);
      }
      // Runs at most once: the guard is set to false before any work, so a repeated or re-entrant
      // call sees false and returns unspecified.
      if (BGl_requirezd2initializa7ationz75zz__pth_semaphorez00 == bbool.faux) {
         return unspecified.unspecified;
      }
      BGl_requirezd2initializa7ationz75zz__pth_semaphorez00 = bbool.faux;
      // Order matters here. The runtime modules are initialized before BgL_cnstzd2initzd2 uses the
      // port and reader to parse the constants.
      BgL_libraryzd2moduleszd2initz00();
      BgL_cnstzd2initzd2();
      BgL_genericzd2initzd2();
      return BgL_methodzd2initzd2();
   }

   private static Object BgL_libraryzd2moduleszd2initz00() {
      error.BgL_modulezd2initializa7ationz75(0, foreign.jstring_to_bstring("__pth_semaphore"));
      fixnum.BgL_modulezd2initializa7ationz75(0, foreign.jstring_to_bstring("__pth_semaphore"));
      pairlist.BgL_modulezd2initializa7ationz75(0, foreign.jstring_to_bstring("__pth_semaphore"));
      reader.BgL_modulezd2initializa7ationz75(0, foreign.jstring_to_bstring("__pth_semaphore"));
      port.BgL_modulezd2initializa7ationz75(0, foreign.jstring_to_bstring("__pth_semaphore"));
      string.BgL_modulezd2initializa7ationz75(0, foreign.jstring_to_bstring("__pth_semaphore"));
      vector.BgL_modulezd2initializa7ationz75(0, foreign.jstring_to_bstring("__pth_semaphore"));
      return unspecified.unspecified;
   }
   private static Object BgL_cnstzd2initzd2() {
      // Opens a string port over the whole of constantsSource, from offset 0 to its length.
      input_port ip = port.BgL_openzd2inputzd2stringz12z12(constantsSource, foreign.BINT(0), foreign.BINT(constantsSource.length));

      // Counts down from 6 to 0, seven reads in total. The first datum read fills constants[6]
      // (:value), then :mode, :excl and :create fill slots 5 to 3, the symbol fills slot 2, the
      // keyword list slot 1 and the mode-name list slot 0.
      int i = 6;
      do {
         constants[i] = reader.read(ip, bbool.faux);
      } while (--i != -1);
      return unspecified.unspecified;
   }

   // Index of the value following the keyword in the argument vector, or -1 when absent.
   private static Object BgL_search1056ze70ze7(int n, Object args, Object key, int from) {
      // Keywords sit at odd indices 1, 3, 5 with each value right after, so the scan steps by 2.
      // For example, with [name, :create, #t] n is 3: index 1 matches :create and 2 is returned.
      // Searching :excl goes from 1 to 3, which equals n, so -1 is returned.
      if (from == n) {
         return foreign.BINT(-1);
      }
      // A key slot that is the last element has no value after it; e.g. [name, :mode] with n 2
      // stops at from 1. The result of error.error is returned in place of an index, and the
      // caller throws a type error for anything that is not a bint.
      if (from == (n - 1)) {
         return error.error((symbol)constants[2], arityMsg, foreign.BINT(((Object[])args).length));
      }
      // Keys are compared by reference (==), not by content.
      if (((Object[])args)[from] == key) {
         return foreign.BINT(from + 1);
      }
      return BgL_search1056ze70ze7(n, args, key, from + 2);
   }

   /**
    * Direct entry without keyword parsing. Create and excl become Java booleans, mode goes through
    * BgL_schemezd2ze3modez31, and value must already be a bint or the cast fails.
    */
   public static semaphore BgL_openzd2semaphorezd2(byte[] name, Object create, Object excl, Object mode, Object value) {
      boolean createB = foreign.CBOOL(create);
      boolean exclB = foreign.CBOOL(excl);
      int modeInt = BgL_schemezd2ze3modez31(mode);
      int semValue = ((bint)value).value;
      return bglpsemaphore.bgl_open_semaphore(name, createB, exclB, modeInt, semValue);
   }
   /**
    * Integers pass through as the mode number. Any pair, including the default list in
    * constants[0], yields 0. Anything else is reported through error.error as an illegal mode, and
    * that result is unboxed as a bint.
    */
   private static int BgL_schemezd2ze3modez31(Object obj) {
      if (fixnum.BgL_integerzf3zf3(obj)) {
         return ((bint)obj).value;
      }
      if (obj instanceof pair) {
         return 0;
      }
      return ((bint)error.error(openSemaphoreName, BGl_za2illegalmodeza2z00zz__pth_semaphorez00, obj)).value;
   }

   public static Object BgL_closezd2semaphorezd2(semaphore s) {
      // Close, delete, wait, trywait and post all map a native result of 0 to true and anything else to
      // false.
      return (((bint)bglpsemaphore.bgl_close_semaphore(s)).value == 0) ? bbool.vrai : bbool.faux;
   }

   public static Object BgL_deletezd2semaphorezd2(byte[] name) {
      return (((bint)bglpsemaphore.bgl_delete_semaphore(name)).value == 0) ? bbool.vrai : bbool.faux;
   }

   public static Object BgL_semaphorezd2waitzd2(semaphore s) {
      return (((bint)bglpsemaphore.bgl_wait_semaphore(s)).value == 0) ? bbool.vrai : bbool.faux;
   }

   public static Object BgL_semaphorezd2trywaitzd2(semaphore s) {
      return (((bint)bglpsemaphore.bgl_trywait_semaphore(s)).value == 0) ? bbool.vrai : bbool.faux;
   }

   /**
    * Returns the raw int; BgL_z62semaphorezd2valuezb0 boxes it for runtime callers.
    */
   public static int BgL_semaphorezd2valuezd2(semaphore s) {
      return bglpsemaphore.bgl_getvalue_semaphore(s).value;
   }

   public static Object BgL_semaphorezd2postzd2(semaphore s) {
      return (((bint)bglpsemaphore.bgl_post_semaphore(s)).value == 0) ? bbool.vrai : bbool.faux;
   }

   /**
    * Tests for the bglpsemaphore class directly, whereas the wrappers check with
    * foreign.BGL_SEMAPHOREP.
    */
   public static boolean BgL_z42psemaphorezf3zb1(Object obj) {
      return obj instanceof bglpsemaphore;
   }

   /**
    * This hook and BgL_methodzd2initzd2 both only return unspecified.
    */
   private static Object BgL_genericzd2initzd2() {
      return unspecified.unspecified;
   }

   private static Object BgL_methodzd2initzd2() {
      return unspecified.unspecified;
   }

   /**
    * Checked wrapper: a semaphore goes to BgL_semaphorezd2trywaitzd2. Any other object builds a
    * type error naming &semaphore-trywait and the expected type semaphore, which is thrown through
    * foreign.fail.
    */
   private static Object BgL_z62semaphorezd2trywaitzb0(procedure self, Object obj) {
      if ((foreign.BGL_SEMAPHOREP(obj))) {
         return BgL_semaphorezd2trywaitzd2((semaphore)obj);
      }
      throw foreign.fail(error.BgL_typezd2errorzd2(sourceFile, foreign.BINT(4649), trywaitSemaphoreFn, semaphoreType, obj), foreign.BFALSE, foreign.BFALSE);
   }

   /**
    * optionalArgs holds the name at index 0, followed by keyword/value pairs. Every path that
    * cannot treat it as an Object[] throws the same vector type error.
    */
   private static Object BgL__openzd2semaphorezd2(procedure self, Object optionalArgs) {
      Object c, e, m, v;
      int n;
      Object idx;

      if (optionalArgs instanceof Object[]) {
         n = ((Object[])optionalArgs).length;
         if (optionalArgs instanceof Object[]) {
            // Defaults used when a keyword is absent: create true, excl false, mode the list in
            // constants[0] (which maps to 0), and value 1.
            c = foreign.BTRUE;
            e = foreign.BFALSE;
            m = constants[0]; // default mode flags
            v = foreign.BINT(1);
            int k = 1;

            // Checks every key slot against the keyword list in constants[1] before any value is
            // read; e.g. [name, :create, #f, :mode, 7] checks indices 1 and 3. On the first
            // unknown key it reports through error.error and leaves the loop.
            while (k < n) {
               boolean found = (pairlist.memq(((Object[])optionalArgs)[k], (pair)constants[1]) != bbool.faux);
               if (found) {
                  k += 2;
               } else {
                  Object bad = ((Object[])optionalArgs)[k];
                  error.error((symbol)constants[2], illegalKeywordMsg, bad);
                  break;
               }
            }

            // Each keyword is then searched for separately from index 1. A non-negative index
            // replaces the default with the value in that slot. A key given twice therefore uses
            // its first occurrence.
            idx = BgL_search1056ze70ze7(n, optionalArgs, (keyword)constants[3], 1); // :create
            if (!(idx instanceof bint)) {
               throw foreign.fail(error.BgL_typezd2errorzd2(sourceFile, foreign.BINT(1724), openSemaphoreFn, bintType, idx), foreign.BFALSE, foreign.BFALSE);
            }
            if (((bint)idx).value >= 0) {
               if (optionalArgs instanceof Object[]) {
                  c = ((Object[])optionalArgs)[((bint)idx).value];
               } else {
                  throw foreign.fail(error.BgL_typezd2errorzd2(sourceFile, foreign.BINT(1724), openSemaphoreFn, vectorType, optionalArgs), foreign.BFALSE, foreign.BFALSE);
               }
            }
            idx = BgL_search1056ze70ze7(n, optionalArgs, (keyword)constants[4], 1); // :excl
            if (!(idx instanceof bint)) {
               throw foreign.fail(error.BgL_typezd2errorzd2(sourceFile, foreign.BINT(1724), openSemaphoreFn, bintType, idx), foreign.BFALSE, foreign.BFALSE);
            }
            if (((bint)idx).value >= 0) {
               if (optionalArgs instanceof Object[]) {
                  e = ((Object[])optionalArgs)[((bint)idx).value];
               } else {
                  throw foreign.fail(error.BgL_typezd2errorzd2(sourceFile, foreign.BINT(1724), openSemaphoreFn, vectorType, optionalArgs), foreign.BFALSE, foreign.BFALSE);
               }
            }
            idx = BgL_search1056ze70ze7(n, optionalArgs, (keyword)constants[5], 1); // :mode
            if (!(idx instanceof bint)) {
               throw foreign.fail(error.BgL_typezd2errorzd2(sourceFile, foreign.BINT(1724), openSemaphoreFn, bintType, idx), foreign.BFALSE, foreign.BFALSE);
            }
            if (((bint)idx).value >= 0) {
               if (optionalArgs instanceof Object[]) {
                  m = ((Object[])optionalArgs)[((bint)idx).value];
               } else {
                  throw foreign.fail(error.BgL_typezd2errorzd2(sourceFile, foreign.BINT(1724), openSemaphoreFn, vectorType, optionalArgs), foreign.BFALSE, foreign.BFALSE);
               }
            }
            idx = BgL_search1056ze70ze7(n, optionalArgs, (keyword)constants[6], 1); // :value
            if (!(idx instanceof bint)) {
               throw foreign.fail(error.BgL_typezd2errorzd2(sourceFile, foreign.BINT(1724), openSemaphoreFn, bintType, idx), foreign.BFALSE, foreign.BFALSE);
            }
            if (((bint)idx).value >= 0) {
               if (optionalArgs instanceof Object[]) {
                  v = ((Object[])optionalArgs)[((bint)idx).value];
               } else {
                  throw foreign.fail(error.BgL_typezd2errorzd2(sourceFile, foreign.BINT(1724), openSemaphoreFn, vectorType, optionalArgs), foreign.BFALSE, foreign.BFALSE);
               }
            }
            // The name must be a byte string and the value a bint; create and excl are
            // truth-tested with foreign.CBOOL.
            if (optionalArgs instanceof Object[]) {
               Object[] vec = (Object[])optionalArgs;
               byte[] nameStr;
               if (vec[0] instanceof byte[]) {
                  nameStr = (byte[])vec[0];
                  boolean createB = foreign.CBOOL(c);
                  boolean exclB = foreign.CBOOL(e);
                  int modeInt = BgL_schemezd2ze3modez31(m);
                  // With no :value key, v is still the default, so 1 is passed as the initial
                  // value.
                  if (v instanceof bint) {
                     return bglpsemaphore.bgl_open_semaphore(nameStr, createB, exclB, modeInt, ((bint)v).value);
                  }
                  throw foreign.fail(error.BgL_typezd2errorzd2(sourceFile, foreign.BINT(1937), openSemaphoreFn, bintType, v), foreign.BFALSE, foreign.BFALSE);
               }
               throw foreign.fail(error.BgL_typezd2errorzd2(sourceFile, foreign.BINT(1724), openSemaphoreFn, bstringType, vec[0]), foreign.BFALSE, foreign.BFALSE);
            }
            throw foreign.fail(error.BgL_typezd2errorzd2(sourceFile, foreign.BINT(1724), openSemaphoreFn, vectorType, optionalArgs), foreign.BFALSE, foreign.BFALSE);
         }
         throw foreign.fail(error.BgL_typezd2errorzd2(sourceFile, foreign.BINT(1724), openSemaphoreFn, vectorType, optionalArgs), foreign.BFALSE, foreign.BFALSE);
      }
      throw foreign.fail(error.BgL_typezd2errorzd2(sourceFile, foreign.BINT(1724), openSemaphoreFn, vectorType, optionalArgs), foreign.BFALSE, foreign.BFALSE);
   }

   /**
    * Same check-and-dispatch pattern as the trywait wrapper, here for post.
    */
   private static Object BgL_z62semaphorezd2postzb0(procedure self, Object obj) {
      if ((foreign.BGL_SEMAPHOREP(obj))) {
         return BgL_semaphorezd2postzd2((semaphore)obj);
      }
      throw foreign.fail(error.BgL_typezd2errorzd2(sourceFile, foreign.BINT(5234), postSemaphoreFn, semaphoreType, obj), foreign.BFALSE, foreign.BFALSE);
   }

   /**
    * Boxes the int count with foreign.BINT so it can be returned to the runtime.
    */
   private static bint BgL_z62semaphorezd2valuezb0(procedure self, Object obj) {
      if ((foreign.BGL_SEMAPHOREP(obj))) {
         return foreign.BINT(BgL_semaphorezd2valuezd2((semaphore)obj));
      }
      throw foreign.fail(error.BgL_typezd2errorzd2(sourceFile, foreign.BINT(4942), valueSemaphoreFn, semaphoreType, obj), foreign.BFALSE, foreign.BFALSE);
   }

   /**
    * Delete works on a name rather than an open semaphore, so it checks for a byte string instead
    * of a semaphore.
    */
   private static Object BgL_z62deletezd2semaphorezb0(procedure self, Object obj) {
      if (obj instanceof byte[]) {
         return BgL_deletezd2semaphorezd2((byte[])obj);
      }
      throw foreign.fail(error.BgL_typezd2errorzd2(sourceFile, foreign.BINT(3759), deleteSemaphoreFn, bstringType, obj), foreign.BFALSE, foreign.BFALSE);
   }

   /**
    * Never throws: any object yields true or false.
    */
   private static bbool BgL_z62z42psemaphorezf3zd3(procedure self, Object obj) {
      return (BgL_z42psemaphorezf3zb1(obj)) ? bbool.vrai : bbool.faux;
   }


   /**
    * Same check-and-dispatch pattern as the trywait wrapper, here for close.
    */
   private static Object BgL_z62closezd2semaphorezb0(procedure self, Object obj) {
      if ((foreign.BGL_SEMAPHOREP(obj))) {
         return BgL_closezd2semaphorezd2((semaphore)obj);
      }
      throw foreign.fail(error.BgL_typezd2errorzd2(sourceFile, foreign.BINT(3464), closeSemaphoreFn, semaphoreType, obj), foreign.BFALSE, foreign.BFALSE);
   }

   /**
    * Same check-and-dispatch pattern as the trywait wrapper, here for wait, with its own function
    * name in the error.
    */
   private static Object BgL_z62semaphorezd2waitzb0(procedure self, Object obj) {
      if ((foreign.BGL_SEMAPHOREP(obj))) {
         return BgL_semaphorezd2waitzd2((semaphore)obj);
      }
      throw foreign.fail(error.BgL_typezd2errorzd2(sourceFile, foreign.BINT(4055), waitSemaphoreFn, semaphoreType, obj), foreign.BFALSE, foreign.BFALSE);
   }
   /**
    * Shared by BgL_cnstzd2initzd2 and open. Every slot stays null until module initialization
    * runs, so open's casts and keyword checks depend on that having happened.
    */
   private static Object[] constants = new Object[7];

   /**
    * This field and the names that follow are the function and type names used in the type errors
    * thrown by the wrappers.
    */
   private static byte[] closeSemaphoreFn = foreign.jstring_to_bstring("&close-semaphore");
   private static byte[] semaphoreType = foreign.jstring_to_bstring("semaphore");
   private static byte[] deleteSemaphoreFn = foreign.jstring_to_bstring("&delete-semaphore");
   private static byte[] waitSemaphoreFn = foreign.jstring_to_bstring("&semaphore-wait");
   private static byte[] trywaitSemaphoreFn = foreign.jstring_to_bstring("&semaphore-trywait");
   private static byte[] valueSemaphoreFn = foreign.jstring_to_bstring("&semaphore-value");
   private static byte[] postSemaphoreFn = foreign.jstring_to_bstring("&semaphore-post");
   private static byte[] openSemaphoreFn = foreign.jstring_to_bstring("_open-semaphore");
   private static byte[] vectorType = foreign.jstring_to_bstring("vector");
   private static byte[] illegalKeywordMsg = foreign.jstring_to_bstring("Illegal keyword argument");
   private static byte[] bintType = foreign.jstring_to_bstring("bint");
   private static byte[] bstringType = foreign.jstring_to_bstring("bstring");
   /**
    * Message for a keyword left without a value. The count reported is the full vector length,
    * name included.
    */
   private static byte[] arityMsg = foreign.jstring_to_bstring("wrong number of arguments: [1..5] expected, provided");
   private static byte[] sourceFile = foreign.jstring_to_bstring("/private/tmp/solretro-20260509-10592-t2pfdo/solretro-4.7a/api/pthread/src/Llib/psemaphore.scm");
}
