/*
 * Extends LocationHistoryContract and exposes STRINGS, six strings built once when the class
 * loads. The static block first fills charTable, then decodes one shared prefix and joins it
 * through StringCombiner with six decoded suffixes. decodeString slices charTable by offset and
 * length, then applies optional pair decoding driven by a mask, a left rotation, a reversal and a
 * per-char subtraction, in that order. All decoding runs under IntState.LOCK because its loop
 * index is a shared static field.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.contracts.LocationHistoryContract;

public final class BatteryModeStateReceiver extends LocationHistoryContract {

   /**
    * Filled in the static block with entries at indexes 0 to 5, each starting with the same
    * decoded prefix.
    */
   public static final java.lang.String[] STRINGS;

   /**
    * Must run before any decodeString call, which is why the static block calls it ahead of the
    * first decode.
    */
   public static void initCharTable() {
      charTable = new char[]{};
   }
 
 
   // Decodes a string from the char table using the given offset, length, shift and rotation.
   private static String decodeString(boolean reverse, int[] params, String mask) {
      try {
         byte[] bits = (byte[]) (mask != null ? mask.getBytes("") : mask);
         String result;
         // The loop index is the static IntState.index, which other decoders share, so it is used
         // only while holding IntState.LOCK.
         synchronized (IntState.LOCK) {
            // params is read as offset, length, subtraction and rotation, in that order.
            int offset = params[0];
            int length = params[1];
            int subtract = params[2];
            int rotation = params[3];
            char[] table = BatteryModeStateReceiver.charTable;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (bits != null) {
               char[] decoded = new char[length];
               IntState.index = 0;
               char previous = '\0';
               while (true) {
                  int index = IntState.index;
                  if (index >= length) {
                     break;
                  }
                  // A mask byte of 1 adds one to the doubled table char before the previous output
                  // char is subtracted. With table chars {4, 6} and bytes {0, 1}: 8-0 = 8, then
                  // 12+1-8 = 5.
                  if (bits[index] == 1) {
                     decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                  } else {
                     decoded[index] = (char) ((chars[index] << 1) - previous);
                  }
                  previous = decoded[index];
                  index++;
                  IntState.index = index;
               }
               chars = decoded;
            }
            // Chars from position rotation onward move to the front and the rest go to the end;
            // rotation must not exceed length.
            if (rotation > 0) {
               char[] copy = new char[length];
               System.arraycopy(chars, 0, copy, 0, length);
               int rest = length - rotation;
               System.arraycopy(copy, 0, chars, rest, rotation);
               System.arraycopy(copy, rotation, chars, 0, rest);
            }
            if (reverse) {
               char[] reversed = new char[length];
               IntState.index = 0;
               while (true) {
                  int index = IntState.index;
                  if (index >= length) {
                     break;
                  }
                  reversed[index] = chars[length - index - 1];
                  index++;
                  IntState.index = index;
               }
               chars = reversed;
            }
            // Runs last, so the subtraction applies to the already rotated and reversed chars.
            if (subtract > 0) {
               IntState.index = 0;
               while (true) {
                  int index = IntState.index;
                  if (index >= length) {
                     break;
                  }
                  chars[index] -= params[2];
                  index++;
                  IntState.index = index;
               }
            }
            result = new String(chars);
         }
         return result;
      } catch (Throwable th) {
         // Rethrows whatever was caught unchanged, including checked exceptions, without declaring
         // them.
         throw rethrow(th);
      }
   }
 
   /**
    * Starts at 1 and, as the last step of the static block, is set to (stateA + 83) % 128.
    */
   private static int counter;
 
   private static char[] charTable;
   private static int stateA;
   private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T{
      throw (T) th;
   }

   static {
      counter = 1;
      initCharTable();
      String[] strings = new String[6];
      // Decoded once and reused as the first argument for all six entries.
      String prefix = decodeString(false, new int[]{}, "").intern();
      strings[0] = StringCombiner.combine(prefix, decodeString(true, new int[]{}, "").intern());
      strings[1] = StringCombiner.combine(prefix, decodeString(false, new int[]{}, "").intern());
      // This entry passes a null mask, so the pair-decoding step is skipped and the table chars
      // are used as stored before rotation and reversal.
      strings[2] = StringCombiner.combine(prefix, decodeString(true, new int[]{}, null).intern());
      strings[3] = StringCombiner.combine(prefix, decodeString(false, new int[]{}, "").intern());
      strings[4] = StringCombiner.combine(prefix, decodeString(false, new int[]{}, "").intern());
      strings[5] = StringCombiner.combine(prefix, decodeString(true, new int[]{}, "").intern());
      // STRINGS is assigned only after all six slots are filled.
      STRINGS = strings;
      counter = (stateA + 83) % 128;
   }
 
}
