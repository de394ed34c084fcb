package com.fenronor.jedai.core.internal;

public final class Permuter {
    public static final Object LOCK = new Object();

    public static int count1;
    public static int count2;

    // Moves up to four chars whose mask bit equals bit to the front; the rest follow from index 4.
    public static char[] permute(long mask, char[] array, int bit) {
        final char[] array2 = new char[array.length];
        int i = 0;
        int j = 4;
        for (int k = 0; k < array.length; k++) {
            if ((mask >>> k & 1L) == bit && i < 4 || j >= array2.length) {
                array2[i] = array[k];
                ++i;
            } else {
                array2[j] = array[k];
                ++j;
            }
        }
        return array2;
    }
}
