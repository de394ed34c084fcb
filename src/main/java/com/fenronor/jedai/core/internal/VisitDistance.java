/*
 * Immutable pairing of a geofence visit with a distance, whose getters and toString also step two
 * shared static counters modulo 128. toString builds its text from two decoded prefixes, the
 * visit, the distance and a closing brace. decode turns pairs of ints back into chars with an
 * 18-word subkey schedule, serialised on BlockCipherState.lock because its working values are
 * static.
 */
package com.fenronor.jedai.core.internal;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

public final class VisitDistance {

    private final com.fenronor.jedai.core.geofence.GeofenceVisit visit;

    private final double distance;
    /**
     * counter and sequence are shared by every instance and updated without locking.
     */
    private static int counter = 0;
    private static int sequence = 1;
    /**
     * Subkey schedule; decode works on a clone, so the shared table itself is never passed to
     * mixKey.
     */
    private static int[] keyTable = new int[]{};

    @NonNull
    public final com.fenronor.jedai.core.geofence.GeofenceVisit getVisit() {
        // The branch depends on parity: with sequence 1, next is 86, even, so the else branch
        // runs, counter becomes 86, following is 159 and sequence becomes 31; 159 is odd, so the
        // visit is returned.
        int next = sequence + 85;
        int current = counter = next % 128;
        com.fenronor.jedai.core.geofence.GeofenceVisit result;
        if (next % 2 != 0) {
            result = this.visit;
            int trap = 73 / 0;
        } else {
            result = this.visit;
        }
        int following = current + 73;
        sequence = following % 128;
        if (following % 2 == 0) {
            throw null;
        }
        return result;
    }

    public final double getDistance() {
        // Only counter changes here; with sequence 1, next is 110, which is even, so the stored
        // distance is returned directly.
        int next = sequence + 109;
        counter = next % 128;
        if (next % 2 != 0) {
            double result = this.distance;
            int trap = 55 / 0;
            return result;
        }
        return this.distance;
    }

    public VisitDistance(@NonNull com.fenronor.jedai.core.geofence.GeofenceVisit visit, double d) {
        this.visit = visit;
        this.distance = d;
    }

    @Override
    @NonNull
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Each decode call receives its length as a constant adjusted by a platform call's result.
        sb.append(decode(new int[]{}, 30 - TextUtils.indexOf("", "", 0)).intern());
        sb.append(this.visit);
        sb.append(decode(new int[]{}, 12 - View.combineMeasuredStates(0, 0)).intern());
        sb.append(this.distance);
        sb.append('}');
        String result = sb.toString();
        // counter is updated only after the text is built, from sequence plus 85 modulo 128.
        counter = (sequence + 85) % 128;
        return result;
    }

    // Decrypts pairs of ints as 64-bit blocks with a 16-round Feistel cipher.
    private static String decode(int[] blocks, int length) {
        // Each block is two ints split into four 16-bit chars, so output holds twice as many chars
        // as blocks has ints and the result is cut to length; blocks needs an even count and
        // length at most twice its size.
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            char[] output = new char[blocks.length << 1];
            int[] key = keyTable.clone();
            BlockCipherState.index = 0;
            while (true) {
                int index = BlockCipherState.index;
                if (index >= blocks.length) {
                    return new String(output, 0, length);
                }
                int first = blocks[index];
                char c0 = block[0] = (char) (first >> 16);
                char c1 = block[1] = (char) first;
                char c2 = block[2] = (char) (blocks[index + 1] >> 16);
                index++;
                char c3 = block[3] = (char) blocks[index];
                // left and right rebuild the two input ints exactly, because each char cast keeps
                // 16 unsigned bits.
                BlockCipherState.left = (c0 << 16) + c1;
                BlockCipherState.right = (c2 << 16) + c3;
                BlockCipherState.mixKey(key);
                // Each round XORs left with key[round], combines roundFunction of it with right,
                // then swaps the halves.
                for (int round = 0; round < 16; round++) {
                    int mixed = BlockCipherState.roundFunction(BlockCipherState.left ^= key[round]) ^ BlockCipherState.right;
                    int previousLeft = BlockCipherState.left;
                    BlockCipherState.left = mixed;
                    BlockCipherState.right = previousLeft;
                }
                // The final swap is undone and key[16] and key[17] whiten the halves, so key must
                // hold at least 18 entries.
                int lastLeft = BlockCipherState.left;
                int swappedLeft = BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = lastLeft;
                int newRight = lastLeft ^ key[16];
                BlockCipherState.right = newRight;
                int newLeft = swappedLeft ^ key[17];
                BlockCipherState.left = newLeft;
                block[0] = (char) (newLeft >>> 16);
                block[1] = (char) newLeft;
                block[2] = (char) (newRight >>> 16);
                block[3] = (char) newRight;
                BlockCipherState.mixKey(key);
                int outIndex = BlockCipherState.index;
                output[outIndex << 1] = block[0];
                output[(outIndex << 1) + 1] = block[1];
                output[(outIndex << 1) + 2] = block[2];
                output[(outIndex << 1) + 3] = block[3];
                // index advances by two ints per block, and outIndex << 1 places the block's
                // chars: the second block, at index 2, fills chars 4 to 7.
                BlockCipherState.index = outIndex + 2;
            }
        }
    }
}
