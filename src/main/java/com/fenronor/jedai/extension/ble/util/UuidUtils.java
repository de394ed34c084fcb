/*
 * Builds java.util.UUID values from raw bytes: a four-byte value placed into the Bluetooth base
 * UUID, or a full 16-byte UUID read in either byte order. Each method writes the bytes as
 * lowercase hex text and parses it back with UUID.fromString. Each returns null when the array is
 * null, the offset is negative, or the bytes cannot cover the read.
 */
package com.fenronor.jedai.extension.ble.util;

import java.util.Locale;
import java.util.UUID;

public final class UuidUtils {
    public static UUID parseUuid32(byte[] bytes, int offset) {
        // If offset + 3 overflows it turns negative, so the length test does not fire, but the
        // last test still returns null.
        if (bytes == null || offset < 0 || bytes.length <= offset + 3 || offset > Integer.MAX_VALUE - 3) {
            return null;
        }

        // The four bytes at offset, in reverse order, fill the first field of the Bluetooth base UUID
        // 00000000-0000-1000-8000-00805f9b34fb.
        return UUID.fromString(String.format(Locale.US, "%02x%02x%02x%02x-0000-1000-8000-00805f9b34fb", bytes[offset + 3] & 0xFF, bytes[offset + 2] & 0xFF, bytes[offset + 1] & 0xFF, bytes[offset] & 0xFF));
    }

    /**
     * With reverseByteOrder false, bytes 00 through 0F at offset give
     * 00010203-0405-0607-0809-0a0b0c0d0e0f; with true, the last byte comes first, giving
     * 0f0e0d0c-0b0a-0908-0706-050403020100.
     */
    public static UUID parseUuid128(byte[] bytes, int offset, boolean reverseByteOrder) {
        if (bytes == null || offset < 0 || bytes.length <= offset + 15 || offset > Integer.MAX_VALUE - 15) {
            return null;
        }

        if (reverseByteOrder) {
            // Bytes are read from the last one to the first one
            return UUID.fromString(String.format(Locale.US, "%02x%02x%02x%02x-%02x%02x-%02x%02x-%02x%02x-%02x%02x%02x%02x%02x%02x", bytes[offset + 15] & 0xFF, bytes[offset + 14] & 0xFF, bytes[offset + 13] & 0xFF, bytes[offset + 12] & 0xFF, bytes[offset + 11] & 0xFF, bytes[offset + 10] & 0xFF, bytes[offset + 9] & 0xFF, bytes[offset + 8] & 0xFF, bytes[offset + 7] & 0xFF, bytes[offset + 6] & 0xFF, bytes[offset + 5] & 0xFF, bytes[offset + 4] & 0xFF, bytes[offset + 3] & 0xFF, bytes[offset + 2] & 0xFF, bytes[offset + 1] & 0xFF, bytes[offset] & 0xFF));
        }

        // Bytes are read in their given order
        return UUID.fromString(String.format(Locale.US, "%02x%02x%02x%02x-%02x%02x-%02x%02x-%02x%02x-%02x%02x%02x%02x%02x%02x", bytes[offset] & 0xFF, bytes[offset + 1] & 0xFF, bytes[offset + 2] & 0xFF, bytes[offset + 3] & 0xFF, bytes[offset + 4] & 0xFF, bytes[offset + 5] & 0xFF, bytes[offset + 6] & 0xFF, bytes[offset + 7] & 0xFF, bytes[offset + 8] & 0xFF, bytes[offset + 9] & 0xFF, bytes[offset + 10] & 0xFF, bytes[offset + 11] & 0xFF, bytes[offset + 12] & 0xFF, bytes[offset + 13] & 0xFF, bytes[offset + 14] & 0xFF, bytes[offset + 15] & 0xFF));
    }
}
