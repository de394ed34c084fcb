/*
 * Declares a start, stop and update contract for a CPU statistics source, plus a nested Strings
 * helper. Strings.updateProvider forwards a timestamp and event type to a provider's update, with
 * enabled set to true, when the marker is null. For any other marker it throws
 * UnsupportedOperationException, whose message decode rebuilds from an int array. decode works
 * under CipherState.lock because it keeps its block halves and position in CipherState's static
 * fields.
 */
package com.fenronor.jedai.core.common;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.fenronor.jedai.core.internal.CipherState;

@Keep
public interface CpuStatsProvider {

    void start();

    void stop();

    /**
     * Within this file it is reached only through updateProvider, which always passes enabled as
     * true.
     */
    void update( long timestamp,  boolean enabled, String source);
    final   class Strings{
        
        private static int branchSeed;
        private static int branchState = 1;
        // decoding key (placeholder)
        private static int[] cipherKey = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

        public static void updateProvider( CpuStatsProvider provider, long timeStamp, String eventType,  Object marker){
            int next = branchSeed + 25;
            branchState = next % 128;
            if (next % 2 == 0) {
                int trap = 81 / 0;
            }
            // Only a null marker reaches the provider, and every non-null marker ends in the
            // exception below.
            if (marker == null) {
                provider.update( timeStamp, true, eventType);
                int after = branchSeed + 81;
                branchState = after % 128;
                if (after % 2 == 0) throw null;
                return;
            }
            // The decoded text is interned before it becomes the exception message.
            throw new UnsupportedOperationException(decode(new int[]{ 712232154, 413073164, -1189726718, 1946572585, 1836700018, 917062093, -1514091518, -2024060499, -900573185, -1047778809, -691696200, 1895523195, 10328461, 1590880898, 1401347771, -1828579787, 1272169325, -223949721, -1811657660, 455004578, 734092221, -1599482759, -749719099, 1782578515, -596195534, 757418250, -1871377718, 86364332, 307073686, 161998797, 1930957146, 1443891031, -619211352, -340616577, 101776250, -1434080776, 2037678213, 326702222, 998449636, -2123083445, 1556774330, 711634961 }, 81 - TextUtils.getCapsMode("", 0, 0)).intern());
        }

        /**
         * Each pass reads two ints as one 64-bit block, splitting each int into two 16-bit chars,
         * so output holds two chars per input int. encoded needs an even length, because position
         * + 1 is read on every pass. length then trims output, so it must not exceed twice
         * encoded.length.
         */
        private static String decode(int[] encoded, int length) {
            // Serializes callers, because left, right and position are shared static fields. Two
            // threads decoding at once would otherwise overwrite each other's block.
            synchronized (CipherState.lock) {
                char[] block = new char[4];
                char[] output = new char[(encoded.length << 1)];
                // Works on a clone, so whatever reverse does to the array never touches cipherKey
                // itself.
                int[] key = (int[]) cipherKey.clone();
                CipherState.position = 0;
                while (CipherState.position < encoded.length) {
                    block[0] = (char) (encoded[CipherState.position] >> 16);
                    block[1] = (char) encoded[CipherState.position];
                    block[2] = (char) (encoded[CipherState.position + 1] >> 16);
                    block[3] = (char) encoded[CipherState.position + 1];
                    CipherState.left = (block[0] << 16) + block[1];
                    CipherState.right = (block[2] << 16) + block[3];
                    CipherState.reverse(key);
                    // Sixteen rounds: each XORs the left half with the next subkey, runs it
                    // through subst, mixes the result into the right half and swaps the halves.
                    for (int i = 0; i < 16; i++) {
                        CipherState.left ^= key[i];
                        int next = CipherState.subst(CipherState.left) ^ CipherState.right;
                        CipherState.right = CipherState.left;
                        CipherState.left = next;
                    }
                    // undo the last swap, then apply the final two subkeys
                    int previousLeft = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = previousLeft ^ key[16];
                    CipherState.left = CipherState.left ^ key[17];
                    block[0] = (char) (CipherState.left >>> 16);
                    block[1] = (char) CipherState.left;
                    block[2] = (char) (CipherState.right >>> 16);
                    block[3] = (char) CipherState.right;
                    CipherState.reverse(key);
                    // The output index is position times two because each int yields two chars.
                    // For example, position 4 writes chars 8 through 11.
                    output[CipherState.position << 1] = block[0];
                    output[(CipherState.position << 1) + 1] = block[1];
                    output[(CipherState.position << 1) + 2] = block[2];
                    output[(CipherState.position << 1) + 3] = block[3];
                    CipherState.position += 2;
                }
                return new String(output, 0, length);
            }
        }
    }
}
