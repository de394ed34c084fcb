/*
 * Builds a public table of ten strings once, at class load, from two private decoders. The static
 * block runs init to set the key table, character table, offset and mode flags, then derives two
 * shared strings, first and second, and passes each of ten decoded parts with them to k.b.
 * decryptString runs a sixteen-round block decoder over pairs of ints under the BlockCipherState
 * lock, while decode maps values through charTable under the CharDecodeState lock. Both locks
 * exist because the working position, length and halves live in shared static fields.
 */
package com.fenronor.jedai.core.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.provider.BaseColumns;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.jetbrains.annotations.NotNull;

public final class StringDecryptor implements BaseColumns {
    private static int[] keyTable;
    /**
     * Field initializers run before the static block, so initCounter is already 1 when that
     * block's closing parity check reads it.
     */
    private static int initCounter = 1;
    private static char[] charTable;
    private static int offset;
    private static boolean useBytesMode;
    private static boolean useCharMode;
    @NotNull
    public static final String[] strings;
    private static int counterState;

    static {
        // init has to run first, since both decoders read the tables and flags it sets.
        init();
        String[] values = new String[10];
        int[] codes = {};
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign term is 0 and 21 characters are kept.
        String first = decryptString(codes, 21 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern();
        String second = decode("",
                null, null, TextUtils.lastIndexOf("", '0') + 128).intern();
        // Each entry is k.b applied to its own decoded part together with first and second. The
        // platform calls inside the length arguments reduce to fixed values: a double-tap timeout
        // under 65536 ms shifted right by 16 is 0, giving 14.
        values[0] = com.appsflyer.internal.k.b(decryptString(new int[]{}, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 14), first, second);
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        values[1] = com.appsflyer.internal.k.b(decode("",
                null, null, 127 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1)),
                first, second);
        values[2] = com.appsflyer.internal.k.b(decryptString(new int[]{},
                View.MeasureSpec.getMode(0) + 19), first, second);
        values[3] = com.appsflyer.internal.k.b(decryptString(new int[]{},
                18 - (ViewConfiguration.getFadingEdgeLength() >> 16)), first, second);
        values[4] = com.appsflyer.internal.k.b(decryptString(new int[]{},
                7 - TextUtils.getOffsetBefore("", 0)), first, second);
        values[5] = com.appsflyer.internal.k.b(decryptString(new int[]{}, 10 - View.resolveSizeAndState(0, 0, 0)), first, second);
        values[6] = com.appsflyer.internal.k.b(decode("", null, null,
                127 - View.resolveSize(0, 0)), first, second);
        // Color.alpha(0) is 0, so three characters are kept.
        values[7] = com.appsflyer.internal.k.b(decryptString(new int[]{}, 3 - Color.alpha(0)), first, second);
        values[8] = com.appsflyer.internal.k.b(decryptString(new int[]{},
                ExpandableListView.getPackedPositionGroup(0L) + 4), first, second);
        values[9] = com.appsflyer.internal.k.b(decode("",
                null, null, Color.red(0) + 127), first, second);
        strings = values;
        // With initCounter at 1, i is 44 and counterState becomes 44; 44 is even, so the block
        // completes.
        int i = initCounter + 43;
        counterState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    // Sets up the tables and flags used by the decoders.
    public static void init() {
        keyTable = new int[]{};
        // offset is subtracted from every charTable lookup in decode.
        offset = 73;
        useCharMode = true;
        charTable = new char[]{};
        // With both flags true, decode takes its byte branch, which is checked first.
        useBytesMode = true;
    }

    // Maps each source value, read from the end, through the character table.
    private static String decode(String byteSource, int[] encByte, String charSource, int index) {
        String decodedRate;

        char key[];
        int key2;

        // A source passed as null stays null, and the branch chosen below reads only its own
        // source, so the caller must supply the one that matches the flags.
        char[] key_array = null;
        byte[] msg_bytes_array = null;

        try {
            if (charSource != null) {
                key_array = charSource.toCharArray();
            }
            if (byteSource != null) {
                msg_bytes_array = byteSource.getBytes("");
            }

            // The lock is needed because the loop index and length are static fields on
            // CharDecodeState, shared by all callers.
            synchronized (CharDecodeState.lock) {
                key = StringDecryptor.charTable;
                key2 = StringDecryptor.offset;
                if (StringDecryptor.useBytesMode) {
                    char[] decodedChars = new char[CharDecodeState.length = msg_bytes_array.length];
                    CharDecodeState.index = 0;
                    while (CharDecodeState.index < CharDecodeState.length) {
                        // Reads from the end: for a three-byte source, step 0 takes byte 2 and
                        // step 2 takes byte 0, so the output is reversed. Each value plus index
                        // selects a charTable entry, and offset is then subtracted.
                        decodedChars[CharDecodeState.index] = (char) (key[msg_bytes_array[msg_bytes_array.length - 1 - CharDecodeState.index] + index] - key2);
                        CharDecodeState.index++;
                    }

                    decodedRate = new String(decodedChars);
                    return decodedRate;
                }

                if (StringDecryptor.useCharMode) {
                    char[] decodedChars = new char[CharDecodeState.length = key_array.length];
                    CharDecodeState.index = 0;
                    while (CharDecodeState.index < CharDecodeState.length) {
                        // The char and int branches subtract index instead of adding it before the
                        // table lookup.
                        decodedChars[CharDecodeState.index] = (char) (key[key_array[key_array.length - 1 - CharDecodeState.index] - index] - key2);
                        CharDecodeState.index++;
                    }

                    decodedRate = new String(decodedChars);
                    return decodedRate;
                }

                char[] decodedChars = new char[CharDecodeState.length = encByte.length];
                CharDecodeState.index = 0;
                while (CharDecodeState.index < CharDecodeState.length) {
                    decodedChars[CharDecodeState.index] = (char) (key[encByte[encByte.length - 1 - CharDecodeState.index] - index] - key2);
                    CharDecodeState.index++;
                }

                decodedRate = new String(decodedChars);
            }
            return decodedRate;
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves through rethrow as the same throwable.
            throw rethrow(throwable);
        }
    }

    // Decrypts the given blocks and returns the first stringLength characters.
    private static String decryptString(int[] message, int stringLength) {
        synchronized (BlockCipherState.lock) {
            char[] b = new char[4];
            char[] res = new char[message.length << 1];
            // Each call copies keyTable so transformKeys never alters the table that other calls
            // start from.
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
                // Each pass also reads message[position + 1], so message must hold an even number
                // of ints.
                char secondHigh = b[2] = (char) (message[position + 1] >> 16);
                position++;
                char secondLow = b[3] = (char) message[position];
                BlockCipherState.left = (firstHigh << 16) + firstLow;
                BlockCipherState.right = (secondHigh << 16) + secondLow;
                BlockCipherState.transformKeys(k);
                // Sixteen rounds, each xoring the left half with k[round], passing it through
                // roundFunction, folding in the right half, then swapping the halves.
                for (int round = 0; round < 16; round++) {
                    int mixed = BlockCipherState.roundFunction(BlockCipherState.left ^= k[round]) ^ BlockCipherState.right;
                    int previousLeft = BlockCipherState.left;
                    BlockCipherState.left = mixed;
                    BlockCipherState.right = previousLeft;
                }
                // Reverses the final swap and xors in k[16] and k[17], so keyTable needs 18 or
                // more entries.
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
                // Block n fills chars 2n to 2n+3 because index steps by 2 per block; stringLength
                // then trims the result.
                res[outIndex << 1] = b[0];
                res[(outIndex << 1) + 1] = b[1];
                res[(outIndex << 1) + 2] = b[2];
                res[(outIndex << 1) + 3] = b[3];
                BlockCipherState.index = outIndex + 2;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...); the method
        // never returns.
        throw (T) thrown;
    }
}
