/*
 * Handles a watchdog alarm broadcast. It reads the intent action and builds a log message from
 * static tables through a character-chaining decoder. It then logs the action at finer level,
 * tells the shared API instance about the alarm, and asks it to check the watchdog. The static
 * initializer fills the tables before creating the logger, so decode has data on the first
 * broadcast. The decoder keeps its working values in StringDecoderState under that class's lock,
 * so concurrent calls do not interleave.
 */
package com.fenronor.jedai.core.watchdog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;
import com.fenronor.jedai.core.internal.StringDecoderState;
import com.fenronor.jedai.core.logger.JedAILogger;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Source values for decode whenever this is non-null; shortData is read only when this is
     * null.
     */
    private static byte[] byteData;
    /**
     * Starts at 1 and is kept in 0..127 by the modulo-128 arithmetic in onReceive and the static
     * block.
     */
    private static int branchCounter = 1;
    /**
     * Added to every table index, so callers pass offsets that cancel it out.
     */
    private static int indexOffset;
    private static short[] shortData;
    /**
     * Added to the length argument; a sum of exactly -1 makes decode read the length from the
     * table instead.
     */
    private static int valueOffset;
    /**
     * Added to firstChar to produce the first output character.
     */
    private static int charOffset;
    private static final JedAILogger logger;
    private static int branchState;

    // Decodes an obfuscated string from the static tables.
    private static String decode(byte key, int firstChar, int offset, int length, short shift) {
        // The lock is held for the whole call because the loop state lives in StringDecoderState's
        // static fields.
        synchronized (StringDecoderState.lock) {
            StringBuilder builder;
            builder = new StringBuilder();
            // With valueOffset 78, the length argument -79 used in onReceive sums to -1, which
            // selects the table-supplied length.
            length = valueOffset + length;
            boolean lengthFromData;
            if (length == -1) {
                lengthFromData = true;
            } else {
                lengthFromData = false;
            }
            if (lengthFromData && byteData != null) {
                // The length is the table entry at the offset plus valueOffset, so the stored
                // entry is not the length itself.
                length = (byte) (byteData[indexOffset + offset] + valueOffset);
            } else if (lengthFromData) {
                length = (short) (shortData[indexOffset + offset] + valueOffset);
            }

            // A length of zero or less skips the loop and returns an empty string.
            if (length > 0) {
                // Reading starts at the far end and walks backward. With the table-supplied
                // length, the +1 makes the length-1 reads end at offset+1, just past the entry
                // that held the length.
                StringDecoderState.index = offset + length - 2 + indexOffset + (lengthFromData ? 1 : 0);
                StringDecoderState.key = key;

                // The first character comes from firstChar plus charOffset, not from the table;
                // the char cast keeps only the low 16 bits of the int sum.
                char current = (char) (firstChar + charOffset);
                StringDecoderState.current = current;
                builder.append(current);
                char previous = current;
                StringDecoderState.previous = current;
                int dataIndex;

                // Each later character is the previous one plus a table value shifted by shift and
                // XORed with key. A wrong entry therefore shifts every character after it.
                for (StringDecoderState.count = 1; StringDecoderState.count < length; ++StringDecoderState.count) {
                    if (byteData != null) {
                        dataIndex = StringDecoderState.index--;
                        // The byte cast wraps the shifted value into -128..127 before the XOR.
                        current = (char) (previous + ((byte) (byteData[dataIndex] + shift) ^ StringDecoderState.key));
                        StringDecoderState.current = current;
                    } else {
                        dataIndex = StringDecoderState.index--;
                        current = (char) (previous + ((short) (shortData[dataIndex] + shift) ^ StringDecoderState.key));
                        StringDecoderState.current = current;
                    }

                    builder.append(current);
                    previous = current;
                    StringDecoderState.previous = current;
                }
            }

            return builder.toString();
        }
    }

    /**
     * Must run before any decode call, since decode reads these fields; the static block calls it
     * first.
     */
    public static void initTables() {
        charOffset = 1375249876;
        byteData = new byte[]{-31, 77, -75, 91, -26, -57, 10, 73, -78, -1, 6, -11, 17, 2, 65, -82, 13, -17, 13, 4, 2, -2, 19, -27, -5, 17, -11, 43, 33, -78, 5, 73, -84, 6, 9, -15, 6, 5, 73, -68, -1, -17, 13, 4, 2, -2, 19};
        indexOffset = 2118382337;
        valueOffset = 78;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or a null action becomes an empty string, so the logger always gets a
        // non-null argument.
        String action = null;
        if (intent != null) {
            action = intent.getAction();
        }
        // intern() returns the canonical String, so repeated broadcasts share one instance of the
        // message.
        String message = decode((byte) (TextUtils.lastIndexOf("", '0', 0) + 1), -1375249794 - Color.alpha(0),
                TextUtils.indexOf("", "", 0) - 2118382337, -79 - TextUtils.getOffsetBefore("", 0),
                (short) (ViewConfiguration.getTouchSlop() >> 8)).intern();
        if (action == null) {
            branchCounter = ((branchState = (branchCounter + 95) % 128) + 97) % 128;
            action = "";
        }
        // Logs at finer level, with the action as the message argument.
        logger.finer(message, action);
        JedAIApiWrapperThreadSafe.getInstance().onWatchdogAlarm();
        JedAIApiWrapperThreadSafe.getInstance().checkWatchdog();
    }

    static {
        // The tables are filled before anything else, so decode never sees them unset.
        AlarmReceiver.initTables();
        logger = JedAILogger.getLogger(AlarmReceiver.class);
        // branchCounter is 1 at this point, so counter is 74, which is even, and the throw branch
        // is not taken.
        int counter = branchCounter + 73;
        branchState = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

}
