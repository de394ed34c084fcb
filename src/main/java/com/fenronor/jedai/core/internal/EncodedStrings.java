/*
 * Builds a public array of five strings once, when the class loads. Each entry comes from decode,
 * which copies a slice of the character table, can rebuild each character from flag bytes, and
 * then rotates, reverses and shifts the result; each entry is then passed, with two decoded keys,
 * to an external routine. initCharTable must run before any decode call, because decode reads the
 * table.
 */
package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

public final class EncodedStrings {
    private static int obfuscationCounter = 1;
    private static char[] charTable;
    @NotNull
    public static final String[] values;
    private static int obfuscationState;

    static {
        // Must stay first, since every decode call below copies from charTable.
        initCharTable();
        String[] encoded = new String[5];
        String key = decode(false, new int[]{}, "").intern();
        String secondKey = decode(false, new int[]{},
                "")
                .intern();
        encoded[0] = com.appsflyer.internal.k.b(decode(false, new int[]{},
                ""), key, secondKey);
        encoded[1] = com.appsflyer.internal.k.b(decode(true, new int[]{},
                ""), key, secondKey);
        encoded[2] = com.appsflyer.internal.k.b(decode(true, new int[]{},
                ""), key, secondKey);
        encoded[3] = com.appsflyer.internal.k.b(decode(true, new int[]{},
                ""), key, secondKey);
        encoded[4] = com.appsflyer.internal.k.b(decode(false, new int[]{},
                ""), key, secondKey);
        // The public array is assigned only after all five entries are built.
        values = encoded;
        int counter = obfuscationCounter + 39;
        obfuscationState = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    public static void initCharTable() {
        charTable = new char[]{};
    }

    // Rebuilds a string from a slice of the character table, driven by the flags in the source bytes
    private static String decode(boolean reverse, int[] params, String source) {
        try {
            // getBytes with a charset name throws UnsupportedEncodingException for an unknown
            // name; the catch below rethrows it unchanged.
            byte[] flags = source != null ? source.getBytes("") : null;
            String result;
            synchronized (IntState.lock) {
                // params holds offset, length, shift and rotation in that order; offset plus
                // length must lie within the table, or arraycopy throws.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = EncodedStrings.charTable;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (flags != null) {
                    char[] decoded = new char[length];
                    IntState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = IntState.index;
                        if (index >= length) {
                            break;
                        }
                        // Each char is doubled, has one added when its flag is 1, and has the
                        // previous decoded char subtracted; for example, stored 65 with flag 1
                        // after 0 gives 131, and a following stored 70 with flag 0 gives 140 - 131
                        // = 9.
                        if (flags[index] == 1) {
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
                // Rotates left by rotation places; with length 5 and rotation 2, abcde becomes
                // cdeab. A rotation larger than length makes arraycopy throw.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                // Reversal runs after rotation, so the two steps do not commute and their order
                // must be kept.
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
                // Subtracts the shift from every char, and char arithmetic wraps within 16 bits.
                if (shift > 0) {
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
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Because the cast is erased, the original checked or unchecked throwable leaves unwrapped,
     * even though decode declares no checked exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
