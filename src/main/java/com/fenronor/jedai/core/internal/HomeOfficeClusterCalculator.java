/*
 * Turns reversed sequences of codes into strings through a static character table and shift, and
 * fills the public versions array once when the class loads. The static initialiser runs initState
 * before any decoding, because decodeString reads the table, shift and source flags that initState
 * sets. Decoding runs under one lock, since the loop's length and index live in shared static
 * fields of StringDecodeState.
 */
package com.fenronor.jedai.core.internal;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class HomeOfficeClusterCalculator {
    /**
     * Lookup table: each code, moved by the caller's offset, selects an entry, and that entry
     * minus shiftValue becomes one output char.
     */
    private static char[] charTable;
    /**
     * Checked first in decodeString; when set, the byte-array branch wins over both other sources.
     */
    private static boolean useByteSource;
    private static boolean useCharSource;
    private static int shiftValue;
    public static final String[] versions;
    private static int cursor;
    private static int seed;

    public static void initState() {
        charTable = new char[]{};
        shiftValue = 68;
        useByteSource = true;
        useCharSource = true;
    }

    static {
        cursor = 1;
        initState();
        // Decoded only for its interning; the returned reference is not kept.
        decodeString("", null, null, View.resolveSizeAndState(0, 0, 0) + 127).intern();
        // The single entry is whatever combine returns for two freshly decoded strings.
        versions = new String[]{JedAISDKConfig$FenronorDefaultConfig$Metadata$Companion.combine(decodeString("", null, null, KeyEvent.getDeadChar(0, 0) + 127).intern(), decodeString("", null, null, 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())};
        cursor = (seed + 15) % 128;
    }

    // Decodes a string stored in reverse order as offsets into the lookup table.
    private static String decodeString(String byteSource, int[] codeSource, String charSource, int offset) {
        try {
            // Only the branch chosen by the flags dereferences its source, so the argument
            // matching that branch must be non-null.
            char[] chars = charSource != null ? charSource.toCharArray() : null;
            byte[] bytes = byteSource != null ? byteSource.getBytes("") : null;
            String result;
            // Table and shift are read under the lock as well, so one call decodes with one
            // consistent pair.
            synchronized (StringDecodeState.lock) {
                char[] table = charTable;
                int shift = shiftValue;
                if (useByteSource) {
                    StringDecodeState.length = bytes.length;
                    char[] decoded = new char[StringDecodeState.length];
                    StringDecodeState.index = 0;
                    while (StringDecodeState.index < StringDecodeState.length) {
                        // Reads from the end: with bytes {5, 7}, offset 127 and shift 68,
                        // decoded[0] is table[134] - 68 and decoded[1] is table[132] - 68.
                        decoded[StringDecodeState.index] = (char) (table[bytes[(StringDecodeState.length - 1) - StringDecodeState.index] + offset] - shift);
                        StringDecodeState.index += 1;
                    }
                    result = new String(decoded);
                } else if (useCharSource) {
                    StringDecodeState.length = chars.length;
                    char[] decoded = new char[StringDecodeState.length];
                    StringDecodeState.index = 0;
                    while (StringDecodeState.index < StringDecodeState.length) {
                        // Unlike the byte branch, this branch and the int-array branch subtract
                        // the offset from each code before indexing.
                        decoded[StringDecodeState.index] = (char) (table[chars[(StringDecodeState.length - 1) - StringDecodeState.index] - offset] - shift);
                        StringDecodeState.index += 1;
                    }
                    result = new String(decoded);
                } else {
                    StringDecodeState.length = codeSource.length;
                    char[] decoded = new char[StringDecodeState.length];
                    StringDecodeState.index = 0;
                    while (StringDecodeState.index < StringDecodeState.length) {
                        decoded[StringDecodeState.index] = (char) (table[codeSource[(StringDecodeState.length - 1) - StringDecodeState.index] - offset] - shift);
                        StringDecodeState.index += 1;
                    }
                    result = new String(decoded);
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable escapes unwrapped without a throws
        // clause; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
