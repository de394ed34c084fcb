/*
 * Gives subclasses a string form equal to the JSON they build. toString calls buildJson and
 * returns its text; on a JSONException it logs through the class logger and returns an empty
 * string. The static initializer fills the key table and creates the logger before any toString
 * runs, and the private block decoder builds the log message text from that table.
 */
package com.fenronor.jedai.core.internal;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fenronor.jedai.core.logger.JedAILogger;

import org.json.JSONException;

public abstract class JsonLoggable {

    private static int state;
    private static final JedAILogger logger;
    private static int counter;

    public static void initKeys() {
        keyTable = new int[]{};
    }

    @NonNull
    public abstract Object buildJson() throws JSONException;

    @Override
    @NonNull
    public String toString() {
        // With counter at its initial 0, i is 33, so state becomes 33 and parity is 1, which takes
        // the early return.
        int i = counter + 33;
        state = i % 128;
        int parity = i % 2;
        try {
            if (parity != 0) {
                return buildJson().toString();
            }
            buildJson().toString();
        } catch (JSONException e) {
            logger.error(e, decryptString(new int[]{}, TextUtils.indexOf("", "") + 35)
                    .intern());
            // The error is logged and swallowed, so JSONException never leaves toString.
            return "";
        }
        throw null;
    }

    private static int[] keyTable;

    // Decrypts the given blocks and returns the first stringLength characters.
    private static String decryptString(int[] message, int stringLength) {
        synchronized (BlockCipherState.lock) {
            char[] b = new char[4];
            char[] res = new char[message.length << 1];
            // Cloning lets transformKeys change k without touching the keyTable that later calls
            // start from; the lock guards the shared BlockCipherState fields.
            int[] k = keyTable.clone();
            BlockCipherState.index = 0;
            while (true) {
                int position = BlockCipherState.index;
                if (position >= message.length) {
                    return new String(res, 0, stringLength);
                }
                int word = message[position];
                char firstHigh = b[0] = (char) (word >> 16);
                char firstLow = b[1] = (char) word;
                char secondHigh = b[2] = (char) (message[position + 1] >> 16);
                position++;
                char secondLow = b[3] = (char) message[position];
                // Because char is unsigned, rejoining the halves gives back the word: 0x12345678
                // splits into 0x1234 and 0x5678 and rebuilds as 0x12345678.
                BlockCipherState.left = (firstHigh << 16) + firstLow;
                BlockCipherState.right = (secondHigh << 16) + secondLow;
                BlockCipherState.transformKeys(k);
                // Each of 16 rounds xors left with k[round], runs it through roundFunction, folds
                // in right, then swaps the halves.
                for (int round = 0; round < 16; round++) {
                    int mixed = BlockCipherState.roundFunction(BlockCipherState.left ^= k[round]) ^ BlockCipherState.right;
                    int previousLeft = BlockCipherState.left;
                    BlockCipherState.left = mixed;
                    BlockCipherState.right = previousLeft;
                }
                // Undoes the last swap and xors in k[16] and k[17], so k needs at least 18
                // entries.
                int previousLeft = BlockCipherState.left;
                int swappedLeft = BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = previousLeft;
                int finalRight = previousLeft ^ k[16];
                BlockCipherState.right = finalRight;
                int finalLeft = swappedLeft ^ k[17];
                BlockCipherState.left = finalLeft;
                b[0] = (char) (finalLeft >>> 16);
                b[1] = (char) finalLeft;
                b[2] = (char) (finalRight >>> 16);
                b[3] = (char) finalRight;
                BlockCipherState.transformKeys(k);
                int outIndex = BlockCipherState.index;
                // Two input ints give four chars, so res, sized at two chars per int, fills
                // exactly.
                res[outIndex << 1] = b[0];
                res[(outIndex << 1) + 1] = b[1];
                res[(outIndex << 1) + 2] = b[2];
                res[(outIndex << 1) + 3] = b[3];
                BlockCipherState.index = outIndex + 2;
            }
        }
    }

    static {
        // keyTable must be set before anything decodes, and logger, being final, has to be
        // assigned here.
        state = 1;
        initKeys();
        logger = JedAILogger.getLogger(JsonLoggable.class);
        state = (counter + 97) % 128;
    }
}
