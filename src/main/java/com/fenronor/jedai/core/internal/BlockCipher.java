package com.fenronor.jedai.core.internal;

public final class BlockCipher {
    /**
     * Runs a Feistel network over one block made of two 32-bit halves.
     * @param v1 first half of the block.
     * @param v2 second half of the block.
     * @param isDecrypt when false, the subkeys are applied in reverse order.
     * @param encLen number of rounds.
     * @param subKey subkeys for the rounds and the final whitening.
     * @param s S-boxes used by the round function.
     * @param encryptedResult receives the two output halves.
     */
    public static void crypt(int v1, int v2, boolean isDecrypt, int encLen, int[] subKey, int[][] s, int[] encryptedResult) {
        if (!isDecrypt) {
            reverse(subKey);
        }
        for (int i = 0; i < encLen; i++) {
            int t = v1 ^ subKey[i];
            v1 = v2 ^ (s[0][(t >>> 24)] + s[1][(t >>> 16) & 0xFF] ^ s[2][(t >>> 8) & 0xFF]) + s[3][(t) & 0xFF];
            v2 = t;
        }
        int v22 = v1 ^ subKey[subKey.length - 2];
        int v11 = v2 ^ subKey[subKey.length - 1];

        if (!isDecrypt) {
            reverse(subKey);
        }
        encryptedResult[0] = v11;
        encryptedResult[1] = v22;
    }

    private static void reverse(int[] subKey) {
        for (int i = 0; i < subKey.length / 2; i++) {
            int v = subKey[i];
            subKey[i] = subKey[subKey.length - i - 1];
            subKey[subKey.length - i - 1] = v;
        }
    }
}
