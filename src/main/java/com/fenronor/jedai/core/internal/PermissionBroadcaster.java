/*
 * Declares a sink that reports a size for a BroadcastTarget and writes an id, a timestamp and a
 * string. Decoder.check accepts only null metadata: any non-null value raises
 * UnsupportedOperationException with a decoded message. Otherwise it writes the given id and
 * timestamp with an empty string. decode builds text by XOR-ing chars of the static data array
 * with a per-position key and a caller-supplied char.
 */
package com.fenronor.jedai.core.internal;

import android.view.View;
import android.view.ViewConfiguration;

import org.jetbrains.annotations.NotNull;

public interface PermissionBroadcaster {
    long readSize(@NotNull BroadcastTarget target);

    void write(long id, long timestamp, @NotNull String str);

    final class Decoder {

        private static char[] data = {};
        private static int counterA = 0;
        private static int counterB = 1;

        private static long KEY = -5627274621434372475L;
        private static String decode(int length, int off, char extra) {
            // SharedLock.index is a static cursor, so the loop runs while holding SharedLock.lock.
            synchronized (SharedLock.lock) {
                final char[] dst = new char[length];
                SharedLock.index = 0;
                while (SharedLock.index < length) {
                    // Output char k is data[off + k] XOR (k * KEY) XOR extra, cut to 16 bits by
                    // the cast, so off + length must stay within data.
                    dst[SharedLock.index] = (char) (data[off + SharedLock.index] ^ SharedLock.index * KEY ^ extra);
                    ++SharedLock.index;
                }
                return new String(dst);
            }
        }
        public static void check(PermissionBroadcaster permissions, long id, long timestamp, Object metadata) {
            counterB = (counterA + 99) % 128;
            if (metadata != null) {
                throw new UnsupportedOperationException(
                    decode(81 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    View.resolveSize(0, 0),
                    (char) (52499 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                    .intern()
                );
            }
            // Reached only when metadata is null; the third argument written is the empty string.
            permissions.write(id, timestamp, "");
            int cnt = counterB + 89;
            counterA = cnt % 128;
            if (cnt % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
        }
    }
}
