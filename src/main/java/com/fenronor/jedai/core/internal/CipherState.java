/*
 * Holds the left half, right half and word index that LocationTask.decodeString changes while it
 * holds LOCK, along with the round function and the subkey reversal it calls.
 */
package com.fenronor.jedai.core.internal;

public final class CipherState {
    public static int position;


    public static final Object LOCK = new Object();
    public static final Object lock = LOCK;

    public static int left;
    public static int right;
    public static int index;

    /**
     * Feeds each byte of v into one of KeySchedule's four S-boxes; the top byte needs no mask
     * because >>> 24 already gives 0 to 255.
     */
    public static int subst(int v) {
        return
            ((KeySchedule.INSTANCE.sBoxes[0][(v >>> 24)]
                    + KeySchedule.INSTANCE.sBoxes[1][(v >>> 16) & 0xFF]
                    ^ KeySchedule.INSTANCE.sBoxes[2][(v >>> 8) & 0xFF])
                    + KeySchedule.INSTANCE.sBoxes[3][(v) & 0xFF])
                ;
    }

    /**
     * Reverses in place; in an odd-length array the middle element stays where it is.
     */
    public static void reverse(int[] subKey) {
        final int n = subKey.length / 2;
        for (int i = 0; i < n; i++) {
            int v = subKey[i];
            subKey[i] = subKey[subKey.length - i - 1];
            subKey[subKey.length - i - 1] = v;
        }
    }
}
