/*
 * Record of type ENCODED_KEY that pairs the inherited date with an int code, and whose text form
 * comes from a decoded slice of a static char table. decode copies params[1] chars starting at
 * params[0], then applies in order optional bit unpacking, a left rotation by params[3], optional
 * reversal and a subtraction of params[2] from every char. Equality and hashing combine the
 * superclass state with code.
 */
package com.fenronor.jedai.core.internal;

public final class EncodedKey extends TypedRecord {
    private static char[] table = {};
    private final int code;

    public EncodedKey(long date, int code) {
        super(RecordType.ENCODED_KEY, date);
        this.code = code;
    }

    // Decodes a slice of the table: optional bit unpacking, rotation, reversal and a final shift.
    private static String decode(boolean reverse, int[] params, String bits) {
        // A non-null bits string turns on unpacking; ISO-8859-1 maps each char to one byte, so
        // bitBytes needs at least length entries.
        try {
            byte[] bitBytes = (byte[]) (bits != null ? bits.getBytes("ISO-8859-1") : bits);
            String result;
            // CharCursor.index is a shared static cursor, so every loop runs under
            // CharCursor.lock.
            synchronized (CharCursor.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = EncodedKey.table;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                if (bitBytes != null) {
                    char[] unpacked = new char[length];
                    CharCursor.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = CharCursor.index;
                        if (index >= length) {
                            break;
                        }
                        // Each output char is twice the input, plus 1 when its bit is 1, minus the
                        // previous output: chars 3 then 4 with bits 1 then 0 give 7, then 8 - 7 =
                        // 1.
                        if (bitBytes[index] == 1) {
                            unpacked[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            unpacked[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = unpacked[index];
                        index++;
                        CharCursor.index = index;
                    }
                    chars = unpacked;
                }
                // Rotates left: with length 5 and rotation 2, abcde becomes cdeab, because the
                // first two chars move to the tail.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    CharCursor.index = 0;
                    while (true) {
                        int index = CharCursor.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                        CharCursor.index = index;
                    }
                    chars = reversed;
                }
                // Only positive shifts apply; zero or a negative value leaves the chars unchanged.
                if (shift > 0) {
                    CharCursor.index = 0;
                    while (true) {
                        int index = CharCursor.index;
                        if (index >= length) {
                            break;
                        }
                        chars[index] -= params[2];
                        index++;
                        CharCursor.index = index;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public int getCode() {
        return code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass() || !super.equals(o)) {
            return false;
        }
        EncodedKey that = (EncodedKey) o;
        return getCode() == that.getCode();
    }

    @Override
    public int hashCode() {
        // Mixes the superclass hash with code, so keys that are equal, which needs equal
        // superclass state and code, hash alike.
        return 31 * super.hashCode() + getCode();
    }

    @Override
    public String toString() {
        // The text is the decoded prefix followed by code and a closing brace.
        return decode(true, new int[]{},
                "").intern() + code +
                '}';
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
