/*
 * Static byte-array helpers: a big-endian unsigned 32-bit read, uppercase hex formatting, and a
 * sub-range copy that returns null for the bad bounds it checks.
 */
package com.fenronor.jedai.extension.ble.util;

public final class ByteArrayUtils {
    /**
     * Masking with 0xFF drops sign extension, and the long cast keeps bit 31 from turning the
     * result negative, so bytes FF 00 00 01 give 4278190081; fewer than four bytes from offset
     * throws ArrayIndexOutOfBoundsException.
     */
    public static long readUnsignedInt32(byte[] bytes, int offset) {
        return ((long) (bytes[offset] & 0xFF) << 24) | ((long) (bytes[offset + 1] & 0xFF) << 16) | ((long) (bytes[offset + 2] & 0xFF) << 8) | (long) (bytes[offset + 3] & 0xFF);
    }

    public static final char[] HEX_DIGITS_UPPER = "0123456789ABCDEF".toCharArray();
    private static final char[] HEX_DIGITS_LOWER = "0123456789abcdef".toCharArray();

    /**
     * Formats a byteArray as a string of two-digit uppercase hexadecimal tokens without separators.
     * @param byteArray a byte array to format, or null
     */
    public static String toHexString(byte[] byteArray) {
        if (byteArray == null) {
            return null;
        }

        final char[] digits = HEX_DIGITS_UPPER;
        final char[] hexChars = new char[2 * byteArray.length];
        for (int i = 0; i < byteArray.length; i++) {
            byte b = byteArray[i];
            // High nibble first, then low nibble, so byte -1 becomes FF and 0x0A becomes 0A; an
            // empty array gives an empty string.
            hexChars[2 * i] = digits[(b & 0xF0) >> 4];
            hexChars[2 * i + 1] = digits[b & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * toIndex is exclusive: copyRange(1, 3, {a, b, c, d}) gives {b, c}, and equal indices give an
     * empty array.
     */
    public static byte[] copyRange(int fromIndex, int toIndex, byte[] byteArray) {
        if (byteArray == null || fromIndex < 0 || toIndex < 0) {
            return null;
        }

        final int length = toIndex - fromIndex;
        if (length < 0) {
            return null;
        }

        if (byteArray.length < fromIndex + length) {
            return null;
        } else {
            byte[] result = new byte[length];
            System.arraycopy(byteArray, fromIndex, result, 0, length);
            return result;
        }
    }
}
