/*
 * Supplies a foreground service state as text. onStateChanged only advances a static counter, and
 * getValue builds its string with decode, which reads a slice of the shared encoded table through
 * a four-int descriptor. The counters nextState and stateIndex wrap modulo 128 and do not affect
 * the text.
 */
package com.fenronor.jedai.core.internal;

import androidx.annotation.NonNull;

import com.fenronor.jedai.core.service.ForegroundServiceState;

final class ForegroundServiceStateText implements ForegroundServiceStateListener {

    private static char[] encoded = {};
    private static int nextState = 1;
    private static int stateIndex;

    public ForegroundServiceStateText() {
    }

    @Override
    public final void onStateChanged(@NonNull ForegroundServiceState foregroundServiceState) {
        nextState = (stateIndex + 95) % 128;
    }

    @Override
    @NonNull
    public final String getValue() {
        int i2 = nextState + 75;
        stateIndex = i2 % 128;
        // Both branches pass identical arguments, so the parity of i2 cannot change the result;
        // intern returns the pooled copy.
        String str = ((i2 % 2 != 0 ? decode(false, new int[]{}, "") : decode(false, new int[]{}, "")
        )).intern();
        int i3 = stateIndex + 77;
        nextState = i3 % 128;
        int i4 = 79 / (i3 % 2 == 0 ? 0 : 1);
        return str;
    }

    // Rebuilds a string from a slice of the encoded table: optional bit mixing, rotation, reversal and offset.
    static private String decode(boolean crc32_enabled, int[] xor, String password) {
        byte[] bytes;
        if (password != null) {
            try {
                bytes = password.getBytes("");
            } catch (Throwable th) {
                throw rethrow(th);
            }
        } else {
            bytes = null;
        }
        // DecodeLock.index is a static loop counter shared by every caller, so the whole decode
        // runs under this lock to keep concurrent calls from corrupting each other's positions.
        synchronized (DecodeLock.lock) {
            // The descriptor is read as start offset, length, subtraction amount and rotation
            // count, in that order.
            int off = xor[0];
            int length = xor[1];
            int i = xor[2];
            int shift = xor[3];
            char[] out = new char[length];
            System.arraycopy(ForegroundServiceStateText.encoded, off, out, 0, length);
            if (bytes != null) {
                char[] out2 = new char[length];
                int prev_accu = 0;
                // Each output char is twice the input char, plus one where the matching byte is
                // exactly 1, minus the previous output char. For example, input 97 with byte 0 and
                // no previous char gives 194.
                for (DecodeLock.index = 0; DecodeLock.index < length; ++DecodeLock.index) {
                    int block_idx = DecodeLock.index;
                    int block_mask = bytes[block_idx];
                    if (block_mask == 1) {
                        out2[block_idx] = (char) (((out[block_idx] << 1) + 1) - prev_accu);
                    } else {
                        out2[block_idx] = (char) ((out[block_idx] << 1) - prev_accu);
                    }
                    prev_accu = out2[block_idx];
                }
                out = out2;
            }
            // Rotates left by shift: with length 5 and shift 2, "abcde" becomes "cdeab", because
            // the first two chars move to the end.
            if (shift > 0) {
                int shift2 = length - shift;
                char[] out3 = new char[length];
                System.arraycopy(out, 0, out3, 0, length);
                System.arraycopy(out3, 0, out, shift2, shift);
                System.arraycopy(out3, shift, out, 0, shift2);
            }
            if (crc32_enabled) {
                char[] out4 = new char[length];
                DecodeLock.index = 0;
                while (true) {
                    if (DecodeLock.index >= length) {
                        break;
                    }
                    out4[DecodeLock.index] = out[length - DecodeLock.index - 1];
                    ++DecodeLock.index;
                }
                out = out4;
            }
            if (i > 0) {
                DecodeLock.index = 0;
                while (true) {
                    if (DecodeLock.index >= length) {
                        break;
                    }
                    out[DecodeLock.index] = (char) (out[DecodeLock.index] - xor[2]);
                    ++DecodeLock.index;
                }
            }
            return new String(out);
        }
    }

    /**
     * Throws any Throwable unwrapped, because the unchecked cast to T lets checked exceptions pass
     * as unchecked. The return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable it) throws T {
        throw (T) it;
    }
}
