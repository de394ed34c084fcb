/*
 * Declares lookups that return a TimedRecord for a timestamp, some of them taking an int mode,
 * each marked as never returning null. The nested DefaultImpls holds a static helper that rejects
 * a non-null marker and otherwise forwards to findRecordAt with mode -1. Its private decoder
 * builds the exception message under a shared lock.
 */
package com.fenronor.jedai.core.internal;

import android.text.TextUtils;

import org.jetbrains.annotations.NotNull;

public interface TimedLookup {
  @NotNull
  TimedRecord findRecordByTime(long timestamp);

  @NotNull
  TimedRecord findRecordAfter(long timestamp);

  @NotNull
  TimedRecord findRecordBefore(long timestamp);

  @NotNull
  TimedRecord findRecordAt(long timestamp);

  @NotNull
  TimedRecord findRecord(long timestamp);

  @NotNull
  TimedRecord findRecordAfter(int mode, long timestamp);

  @NotNull
  TimedRecord findRecordBefore(int mode, long timestamp);

  @NotNull
  TimedRecord findRecordBySize(int mode, long timestamp);

  @NotNull
  TimedRecord findRecordByTime(int mode, long timestamp);

  @NotNull
  TimedRecord findRecordAt(int mode, long timestamp);

  @NotNull
  TimedRecord findRecordRange(int mode, long timestamp);

  @NotNull
  TimedRecord findRecord(int mode, long timestamp);

  /**
   * Its four key chars feed decodeText's round function, so changing any one of them changes every
   * decoded message.
   */
  final class DefaultImpls {
    private static char key1 = '\ua6cb';

    private static char key3 = '\u24f4';

    private static char key2 = '\u3b34';

    private static int stateIndex = 1;

    private static int stateCounter;

    private static char key0 = '\uf369';

    /**
     * Throws UnsupportedOperationException whenever marker is non-null. With a null marker, the
     * result is lookup.findRecordAt(-1, time).
     */
    public static TimedRecord requireRecord__hide(TimedLookup lookup, long time, Object marker) {
      int step = stateCounter + 109;
      stateIndex = step % 128;
      if (step % 2 == 0) {
        int trap = 59 / 0;
      }
      if (marker != null) {
        throw new UnsupportedOperationException(decodeText("",
            87 - TextUtils.lastIndexOf("", '0', 0, 0)).intern());
      }
      TimedRecord result = lookup.findRecordAt(-1, time);
      int next = stateIndex + 1;
      stateCounter = next % 128;
      if (next % 2 != 0) {
        throw null;
      }
      return result;
    }

    // Decodes an obfuscated string constant, two chars per block in 16 rounds.
    private static String decodeText(String ciphertext, int length) {
      char[] chars = (ciphertext != null) ? ciphertext.toCharArray() : null;
      // Takes TeaDecodeState's lock because its static position field is shared by every caller.
      synchronized (TeaDecodeState.lock) {
        char[] result = new char[chars.length];
        TeaDecodeState.position = 0;
        char[] pair = new char[2];
        while (true) {
          int position = TeaDecodeState.position;
          if (position >= chars.length) {
            // Returns only the first length chars, so any chars past length in the last pair are
            // dropped.
            return new String(result, 0, length);
          }
          pair[0] = chars[position];
          position++;
          pair[1] = chars[position];
          int sum = 58224;
          for (int round = 0; round < 16; round++) {
            char right = pair[1];
            char left = pair[0];
            // Each round undoes one mixing step. The second char is reduced by a mix of the first
            // char, the running sum and two key chars, then the first char is reduced by a mix of
            // the new second char and the other two keys.
            char newRight = (char) (right - (left + sum ^ (left << 4) + key0 ^ (left >>> 5) + key1));
            pair[1] = newRight;
            int mix = newRight + sum ^ (newRight << 4) + key2;
            pair[0] = (char) (left - ((newRight >>> 5) + key3 ^ mix));
            sum -= 40503;
          }
          int out = TeaDecodeState.position;
          result[out] = pair[0];
          result[out + 1] = pair[1];
          TeaDecodeState.position = out + 2;
        }
      }
    }
  }
}
