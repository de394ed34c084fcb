/*
 * Fills a table of eleven strings once, when the class is first loaded, by running each one
 * through one of two decoding routines and interning the result. The static block calls initKeys
 * first to set the shared key tables, offsets and flags, because both routines read that state, so
 * that call must stay ahead of every decrypt. Each routine locks its own state holder while it
 * works, so concurrent calls do not interleave their position, index and previous-char fields.
 */
package com.fenronor.jedai.core.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.provider.BaseColumns;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class ObfuscatedStrings implements BaseColumns {
    /**
     * Package-visible table of the decoded strings, indexed 0 to 10 in the order the static block
     * builds them.
     */
    static final String[] STRINGS;
    /**
     * useBytes and useChars select the path in the four-argument decrypt. useBytes wins over
     * useChars, and with neither set the int code array is used.
     */
    private static boolean useBytes;
    private static boolean useChars;
    /**
     * Lookup table for the four-argument decrypt: each output char is a table entry at the source
     * element plus or minus offset, less charShift.
     */
    private static char[] charKeys;
    /**
     * Added to firstChar to form the first char of every string built by the five-argument
     * decrypt.
     */
    private static int charOffset;
    private static int charShift;
    /**
     * Key table for the five-argument decrypt; when it is null, shortKeys is read instead.
     */
    private static byte[] byteKeys;
    /**
     * Added to lengthKey to give the output length; a sum of exactly -1 means the length is read
     * from the key table instead.
     */
    private static int keyBase;
    private static short[] shortKeys;
    /**
     * Shifts every keyIndex and read position into the key tables.
     */
    private static int keyOffset;
    private static int counter = 1;
    private static int index;

    static {
        initKeys();
        // Sized for exactly the eleven entries filled below; interning makes equal results share
        // one instance.
        String[] strings_temp = new String[11];
        float length = PointF.length(0.0F, 0.0F);
        strings_temp[0] = decrypt((byte) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                View.MeasureSpec.getSize(0) - 221529282, ImageFormat.getBitsPerPixel(0) + 389757388,
                -18 - TextUtils.indexOf("", ""), (short) (ExpandableListView.getPackedPositionGroup(0L) + 118)).intern();
        byte defaultSize = (byte) View.getDefaultSize(0, 0);
        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
        strings_temp[1] = decrypt(defaultSize, (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) - 221529293,
                389757389 - View.resolveSizeAndState(0, 0, 0), -18 - (android.os.Process.myTid() >> 22),
                (short) ((ViewConfiguration.getLongPressTimeout() >> 16) + 31)).intern();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        strings_temp[2] = decrypt((byte) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                -221529304 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                389757390 - TextUtils.lastIndexOf("", '0', 0, 0), TextUtils.getOffsetAfter("", 0) - 13,
                (short) (Color.alpha(0) + 68)).intern();
        // Entries 3 and 4 use the table-lookup decrypt, while the other nine entries use the
        // chained one.
        strings_temp[3] = decrypt("", null, null, 127 - TextUtils.indexOf("", "")).intern();
        strings_temp[4] = decrypt("", null, null, 128 + TextUtils.indexOf("", '0', 0)).intern();
        long packedGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        strings_temp[5] = decrypt((byte) (packedGroup1 < 0L ? -1 : packedGroup1 == 0L ? 0 : 1),
                ExpandableListView.getPackedPositionGroup(0L) - 221529309,
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 389757398,
                (ViewConfiguration.getScrollDefaultDelay() >> 16) - 13,
                (short) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 57)).intern();
        strings_temp[6] = decrypt((byte) View.resolveSize(0, 0), TextUtils.indexOf("", '0', 0, 0) - 221529303,
                389757405 - (KeyEvent.getMaxKeyCode() >> 16), -15 - TextUtils.indexOf("", '0'),
                (short) (57 - View.MeasureSpec.getSize(0))).intern();
        byte measureSpec = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
        float minVolume = AudioTrack.getMinVolume();
        strings_temp[7] = decrypt(measureSpec, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 221529304,
                View.MeasureSpec.getSize(0) + 389757411, -12 - KeyEvent.getDeadChar(0, 0),
                (short) (111 - View.MeasureSpec.getSize(0))).intern();
        byte decrypt_byte1 = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        strings_temp[8] = decrypt(decrypt_byte1, TextUtils.indexOf("", '0') - 221529306,
                389757419 - (ViewConfiguration.getTouchSlop() >> 8), -14 - android.os.Process.getGidForName(""),
                (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 94)).intern();
        byte repeatTimeout = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int repeatFirstChar = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 221529300;
        int repeatKeyIndex = 389757425 - ExpandableListView.getPackedPositionChild(0L);
        float maxVolume = AudioTrack.getMaxVolume();
        long threadTime = SystemClock.currentThreadTimeMillis();
        strings_temp[9] = decrypt(repeatTimeout, repeatFirstChar, repeatKeyIndex,
                -12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                (short) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 30)).intern();
        byte metaState = (byte) KeyEvent.normalizeMetaState(0);
        int firstChar = -221529295 - android.os.Process.getGidForName("");
        float maxVolume1 = AudioTrack.getMaxVolume();
        int keyIndex = (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 389757432;
        strings_temp[10] = decrypt(metaState, firstChar, keyIndex,
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 14,
                (short) (View.resolveSizeAndState(0, 0, 0) + 124)).intern();
        // The table is assigned to STRINGS only after all eleven entries are set.
        STRINGS = strings_temp;
        int nextCounter = counter + 85;
        index = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            throw null;
        }
    }

    // Rebuilds a string from the byte or short key table, each char chained on the previous one.
    private static String decrypt(byte seed, int firstChar, int keyIndex, int lengthKey, short counterKey) {
        String result = null;
        // Locking ByteCipherState.lock keeps two threads from sharing the static position, seed,
        // previous and count fields partway through a string.
        synchronized (ByteCipherState.lock) {
            StringBuilder stringBuilder = new StringBuilder();
            // When keyBase + lengthKey is -1 (for example keyBase 21 and lengthKey -22), the
            // length is read from the key table at keyOffset + keyIndex. fromTable then becomes 1,
            // which moves the start of reading one slot further along.
            int length = keyBase + lengthKey;
            int fromTable = length == -1 ? 1 : 0;
            if (fromTable != 0) {
                length = byteKeys != null ? (byte) (keyBase + byteKeys[keyOffset + keyIndex]) : (short) (keyBase + shortKeys[keyOffset + keyIndex]);
            }
            // A length of zero or less skips all the work and yields an empty string.
            if (length > 0) {
                // Reading starts at keyIndex + length - 2, plus keyOffset and fromTable, and moves
                // backwards, so a string's keys are stored last char first. A string of length n
                // uses n - 1 key entries.
                ByteCipherState.position = (keyIndex + length) - 2;
                ByteCipherState.position += keyOffset;
                ByteCipherState.position += fromTable;
                ByteCipherState.seed = seed;
                // The first char needs no key: it is firstChar + charOffset, cut to 16 bits by the
                // char cast.
                stringBuilder.append(ByteCipherState.current = (char) (firstChar + charOffset));
                ByteCipherState.previous = ByteCipherState.current;
                ByteCipherState.count = 1;
                while (ByteCipherState.count < length) {
                    if (byteKeys != null) {
                        byte keyByte = byteKeys[ByteCipherState.position];
                        ByteCipherState.position--;
                        // Each next char is (key + counterKey, cast to byte) XOR seed, added to
                        // the previous char. For example, key 3, counterKey 2, seed 0 and a
                        // previous 'a' (97) give 5 + 97 = 102, which is 'f'. A byte sum above 127
                        // wraps negative.
                        ByteCipherState.current = (char) (((byte) (keyByte + counterKey) ^ ByteCipherState.seed) + ByteCipherState.previous);
                    } else {
                        short keyShort = shortKeys[ByteCipherState.position];
                        ByteCipherState.position--;
                        // This is the same step on the short table, where the sum wraps at 16 bits
                        // instead of 8.
                        ByteCipherState.current = (char) (((short) (keyShort + counterKey) ^ ByteCipherState.seed) + ByteCipherState.previous);
                    }
                    stringBuilder.append(ByteCipherState.current);
                    ByteCipherState.previous = ByteCipherState.current;
                    ByteCipherState.count++;
                }
            }
            result = stringBuilder.toString();
        }
        return result;
    }

    // Maps the given codes, read in reverse, through the char table.
    private static String decrypt(String byteSource, int[] codes, String charSource, int offset) {
        try {
            String result;
            // Null sources stay null, so only the array for the path that runs has to be non-null.
            char[] chars = (char[]) (charSource != null ? charSource.toCharArray() : charSource);
            byte[] bytes = (byte[]) (byteSource != null ? byteSource.getBytes("") : byteSource);
            synchronized (CharCipherState.lock) {
                char[] table = charKeys;
                int shift = charShift;
                // useBytes is checked first, so when both flags are set the byte path runs and
                // charSource is ignored.
                if (useBytes) {
                    char[] decoded = new char[bytes.length];
                    CharCipherState.length = decoded.length;
                    CharCipherState.index = 0;
                    while (CharCipherState.index < CharCipherState.length) {
                        // Output position i reads source element length-1-i, so the result comes
                        // out reversed. The byte path adds offset to the index, while the char and
                        // int paths subtract it, and every looked-up char is lowered by charShift.
                        // For example, with offset 0, shift 68 and table[5] equal to 'x' (120), a
                        // source element of 5 yields 52, which is '4'.
                        decoded[CharCipherState.index] = (char) (table[bytes[(((CharCipherState.length - 1) - CharCipherState.index) + 0) - 0] + offset] - shift);
                        CharCipherState.index++;
                    }
                    result = new String(decoded);
                } else if (useChars) {
                    char[] decoded = new char[chars.length];
                    CharCipherState.length = decoded.length;
                    CharCipherState.index = 0;
                    while (CharCipherState.index < CharCipherState.length) {
                        decoded[CharCipherState.index] = (char) (table[chars[(((CharCipherState.length - 1) - CharCipherState.index) + 0) - 0] - offset] - shift);
                        CharCipherState.index++;
                    }
                    result = new String(decoded);
                } else {
                    char[] decoded = new char[codes.length];
                    CharCipherState.length = decoded.length;
                    CharCipherState.index = 0;
                    while (CharCipherState.index < CharCipherState.length) {
                        decoded[CharCipherState.index] = (char) (table[codes[(((CharCipherState.length - 1) - CharCipherState.index) + 0) - 0] - offset] - shift);
                        CharCipherState.index++;
                    }
                    result = new String(decoded);
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets all of the key state at once, replacing both tables with new arrays on every call.
     */
    public static void initKeys() {
        charOffset = 221529377;
        byteKeys = new byte[]{};
        keyOffset = -389757387;
        keyBase = 21;
        charShift = 68;
        useChars = true;
        charKeys = new char[]{};
        useBytes = true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared as returning RuntimeException so callers can write throw sneakyThrow(...), but
        // it never returns: the unchecked cast to T lets a checked exception escape without a
        // throws clause.
        throw (T) thrown;
    }
}
