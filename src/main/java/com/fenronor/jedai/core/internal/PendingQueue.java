/*
 * Keeps one Combinable per key plus a running combined value, and pushes combined values to a
 * ResultSink as keys are added and removed. put and putWithKey merge the new item with the current
 * entries through Combiner.combineNew. The merge goes to the sink when the registry has no
 * listeners or there is no earlier value, or when the earlier value can combine with it, and a
 * sink rejection returns false before state changes. On success the merge becomes last, the key is
 * registered with the Handler and SortKeyProvider, and the raw item is stored.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.fenronor.jedai.core.logger.JedAILogger;

import java.util.HashMap;
import java.util.Map;

public abstract class PendingQueue<T> {
   private static char[] charTable;
   /**
    * Static counter pair advanced modulo 128 by the public methods; their parities select between
    * code paths and are shared by every queue instance.
    */
   private static int branchCounter;
   private static final JedAILogger logger;
   private static int branchState;
   /**
    * Latest combined value accepted into the queue; null before the first put and again after a
    * registered key is removed. Its canCombineWith decides whether a later merge is forwarded to
    * the sink.
    */
   private Combinable last;
   /**
    * Holds the raw item each key was put with, not the combined value; keys follow HashMap
    * equality, so putting the same key again replaces its item.
    */
   private final Map<T, Combinable> entries = new HashMap<>();
   private final ResultSink sink;
   private final ListenerRegistry<T> registry;
   private Combiner combiner;
   /**
    * Handler that putWithKey passes to the registry on each put.
    */
   private final Handler handler;

   static {
      branchState = 1;
      // Sets charTable before the logger is created; decode copies its slices from this table.
      initCharTable();
      logger = JedAILogger.getLogger(PendingQueue.class.getName());
      int next = branchCounter + 77;
      branchState = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
   }

   public static void initCharTable() {
      charTable = new char[]{};
   }

   public final boolean put(@NonNull T callback, Combinable record) {
      branchCounter = (branchState + 39) % 128;
      // Uses SortKeyProvider.DEFAULT_SORT_KEY_PROVIDER and otherwise behaves like putWithKey.
      boolean result = putWithKey(callback, record, SortKeyProvider.DEFAULT_SORT_KEY_PROVIDER);
      int next = branchCounter + 101;
      branchState = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      return result;
   }

   private boolean removeEntry(@NonNull T token) {
      // Fetched before any branch so combineExisting receives the key's stored item; it is null
      // for a key that was never put, as HashMap.get returns null for absent keys.
      Combinable existing = entries.get(token);
      // A key the registry reports as registered resets the queue: last and all entries are
      // dropped, and the result is whatever sink.isDone() returns.
      if (registry.isRegistered(token)) {
         int next = branchState + 27;
         branchCounter = next % 128;
         if (next % 2 != 0) {
            last = null;
            entries.clear();
            boolean done = sink.isDone();
            int trap = 22 / 0;
            return done;
         }
         last = null;
         entries.clear();
         return sink.isDone();
      }
      // With no earlier combined value there is nothing to compare against, so the call returns
      // true at once and leaves entries as they are.
      if (last == null) {
         branchCounter = (branchState + 31) % 128;
         return true;
      }
      Combinable combined = combiner.combineExisting(entries.values(), existing);
      if (last.canCombineWith(combined)) {
         branchCounter = (branchState + 109) % 128;
         logger.fine(decode(true, new int[]{},
               "")
               .intern(), sink.getName(), last, combined);
         // A sink rejection returns false before last or entries change, so the key stays in the
         // queue.
         if (!sink.accept(combined)) {
            return false;
         }
      }
      last = combined;
      entries.remove(token);
      return true;
   }

   public final boolean remove(@NonNull T callback) {
      branchCounter = (branchState + 3) % 128;
      // The result is exactly removeEntry's answer.
      boolean result = removeEntry(callback);
      int next = branchCounter + 49;
      branchState = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      return result;
   }

   // Decodes a log message from the char table: optional bit-driven unfolding, rotation, reversal and shift.
   private static String decode(boolean reverse, int[] params, String bits) {
      try {
         byte[] bitBytes = bits != null ? bits.getBytes("") : null;
         String result;
         // ShiftDecodeLock.index is a static cursor read through the class, so every loop over it
         // runs inside this synchronized block.
         synchronized (ShiftDecodeLock.lock) {
            // params must hold at least four ints: the start and length of the slice copied from
            // charTable, then the shift and the rotation.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = PendingQueue.charTable;
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            if (bitBytes != null) {
               char[] unfolded = new char[length];
               ShiftDecodeLock.index = 0;
               char previous = '\0';
               while (true) {
                  int pos = ShiftDecodeLock.index;
                  if (pos >= length) {
                     break;
                  }
                  // Each unfolded char is twice the stored char, plus one when the matching bit
                  // byte is 1, minus the previous unfolded char; for example stored 5 with bit 1
                  // after previous 3 gives 10 + 1 - 3 = 8.
                  if (bitBytes[pos] == 1) {
                     unfolded[pos] = (char) ((chars[pos] << 1) + 1 - previous);
                  } else {
                     unfolded[pos] = (char) ((chars[pos] << 1) - previous);
                  }
                  previous = unfolded[pos];
                  pos++;
                  ShiftDecodeLock.index = pos;
               }
               chars = unfolded;
            }
            // Rotation moves the first rotation chars to the end: with length 5 and rotation 2,
            // "abcde" becomes "cdeab".
            if (rotation > 0) {
               char[] copy = new char[length];
               System.arraycopy(chars, 0, copy, 0, length);
               int rest = length - rotation;
               System.arraycopy(copy, 0, chars, rest, rotation);
               System.arraycopy(copy, rotation, chars, 0, rest);
            }
            if (reverse) {
               char[] reversed = new char[length];
               ShiftDecodeLock.index = 0;
               while (true) {
                  int pos = ShiftDecodeLock.index;
                  if (pos >= length) {
                     break;
                  }
                  reversed[pos] = chars[length - pos - 1];
                  pos++;
                  ShiftDecodeLock.index = pos;
               }
               chars = reversed;
            }
            // The shift is subtracted from every char only when positive, and it runs after
            // unfolding, rotation and reversal.
            if (shift > 0) {
               ShiftDecodeLock.index = 0;
               while (true) {
                  int pos = ShiftDecodeLock.index;
                  if (pos >= length) {
                     break;
                  }
                  chars[pos] -= params[2];
                  pos++;
                  ShiftDecodeLock.index = pos;
               }
            }
            result = new String(chars);
         }
         return result;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public PendingQueue(ResultSink sink, ListenerRegistry<T> registry, Combiner combiner, Handler handler) {
      // entries start empty and last null, so the first put always offers its merge to the sink.
      this.sink = sink;
      this.registry = registry;
      this.combiner = combiner;
      this.handler = handler;
   }

   public final boolean putWithKey(@NonNull T obj, Combinable candidate, SortKeyProvider sortKeyProvider) {
      int next = branchState + 67;
      branchCounter = next % 128;
      if (next % 2 != 0) {
         // Delegates to putInternal with this queue's own Handler, so callers choose only the sort
         // key provider.
         putInternal(handler, obj, candidate, sortKeyProvider);
         throw null;
      }
      boolean result = putInternal(handler, obj, candidate, sortKeyProvider);
      branchState = (branchCounter + 115) % 128;
      return result;
   }

   public final boolean putInternal(@NonNull Handler handler, @NonNull T token, Combinable newItem, SortKeyProvider sortKeyProvider) {
      // The merge is computed once, before any check, so the same value is both sent to the sink
      // and stored as last.
      Combinable combined = combiner.combineNew(entries.values(), newItem);
      // When neither condition below holds, the merge is not sent to the sink but is still stored
      // as last.
      if (registry.listeners.size() == 0 || last == null) {
         branchCounter = (branchState + 87) % 128;
         if (!sink.accept(combined)) {
            PendingQueue.logger.warning(decode(true, new int[]{},
                  "")
                  .intern(), sink.getName(), newItem);
            // Returning here leaves last, the registry and entries untouched, so a rejected put
            // changes only the log.
            return false;
         }
      } else if (last.canCombineWith(combined)) {
         JedAILogger logger = PendingQueue.logger;
         logger.fine(decode(true, new int[]{},
               "")
               .intern(), sink.getName(), last, combined);
         if (!sink.accept(combined)) {
            logger.warning(decode(true, new int[]{},
                  "")
                  .intern(), sink.getName(), newItem);
            branchState = (branchCounter + 59) % 128;
            return false;
         }
      }
      last = combined;
      // Registration happens only after the sink has accepted, so a rejected item is never
      // registered.
      registry.register(handler, token, sortKeyProvider);
      entries.put(token, newItem);
      return true;
   }

   /**
    * Throws the given Throwable as the unchecked type T so that checked exceptions from decode
    * pass through unchanged.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
