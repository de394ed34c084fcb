/*
 * A LocationTask whose constructor hands its superclass two decoded strings and whose label
 * returns a third. Each string comes from the private table decoder, called with a key offset
 * built from platform calls. The decoder and label share static fields: the table, the subtracted
 * key and two mode flags choose how input is read, while stateCurrent and stateNext are a counter
 * pair that label advances modulo 128. All decoding runs under the lock of TableDecoderState,
 * whose static length and index fields hold the loop position.
 */
package com.fenronor.jedai.core.internal;

import android.location.LocationManager;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class ConfigStrings extends LocationTask {
    /**
     * Counter pair reduced modulo 128 on each update. label writes stateCurrent and only reads
     * stateNext, so stateCurrent stays in 0 to 127.
     */
    private static int stateCurrent = 0;
    private static int stateNext = 1;
    /**
     * Subtracted from each table entry after the decoder has picked that entry by index.
     */
    private static int key = 268;
    /**
     * Checked first. While it is true, the decoder reads its input from the bytes of otpKey, and
     * the char and int-array paths are not reached.
     */
    private static boolean isBytes = true;
    /**
     * Picks the char path over the int-array path, but only when isBytes is false.
     */
    private static boolean isCharArray = true;
    private static char[] table = {};

    /**
     * Passes deviceProperties, locationManager and both filters straight through to the
     * superclass. The two strings between them come from the decoder and are interned, so equal
     * results share one instance.
     */
    public ConfigStrings(com.fenronor.jedai.core.common.DeviceProperties deviceProperties, LocationManager locationManager, RuleFilter ruleFilter, LocationFilter locationFilter) {
        super(deviceProperties, locationManager,
                unscramble("", null, null, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127).intern(),
                unscramble("", null, null, TextUtils.indexOf("", '0', 0) + 128).intern(),
                ruleFilter, locationFilter);
    }


    /**
     * Sets stateCurrent twice from stateNext, reducing each result modulo 128, then returns the
     * decoded and interned string. With stateNext at 1, the first value is 84 and next is 98.
     */
    @Override
    public final String label() {
        stateCurrent = (stateNext + 83) % 128;
        String manifestPlace = unscramble("", null, null, 0x7F + ExpandableListView.getPackedPositionType(0L)).intern();
        int next = stateNext + 97;
        stateCurrent = next % 128;
        if (next % 2 != 0) {
            int trap = 72 / 0;
        }
        return manifestPlace;
    }

    // Decodes an obfuscated string by reverse lookup in the char table.
    private static String unscramble(String otpKey, int[] encrypted, String encryptedString, int keyOffset) {
        // Any throwable from the body, including the checked exception getBytes can throw, is
        // rethrown as is through sneakyThrow, so the method needs no throws clause.
        try {
            // Null inputs stay null here. Only the path chosen by the flags dereferences its own
            // input.
            char[] data = (char[]) (encryptedString != null ? encryptedString.toCharArray() : encryptedString);
            byte[] outerKey = (byte[]) (otpKey != null ? otpKey.getBytes("") : otpKey);

            // Every decode is serialised here because length and index are shared static fields of
            // TableDecoderState. Without the lock, two threads decoding at once would overwrite
            // each other's loop position.
            synchronized (TableDecoderState.lock) {
                char[] resultArray;
                char[] encryptionKey = ConfigStrings.table;
                int decryptCharOffset = ConfigStrings.key;
                if (ConfigStrings.isBytes) {
                    resultArray = new char[TableDecoderState.length = outerKey.length];
                    TableDecoderState.index = 0;
                    while (TableDecoderState.index < TableDecoderState.length) {
                        // Output is built in reverse: position i takes input element length-1-i,
                        // adds keyOffset on this path, looks that index up in the table and
                        // subtracts key. For a two-byte input, output[0] comes from byte 1.
                        resultArray[TableDecoderState.index] = (char) (encryptionKey[outerKey[TableDecoderState.length - 1 - TableDecoderState.index] + keyOffset] - decryptCharOffset);
                        ++TableDecoderState.index;
                    }
                    return new String(resultArray);
                }
                if (ConfigStrings.isCharArray) {
                    resultArray = new char[TableDecoderState.length = data.length];
                    TableDecoderState.index = 0;
                    while (TableDecoderState.index < TableDecoderState.length) {
                        // Unlike the byte path, this path subtracts keyOffset from each char
                        // before the table lookup.
                        resultArray[TableDecoderState.index] = (char) (encryptionKey[data[TableDecoderState.length - 1 - TableDecoderState.index] - keyOffset] - decryptCharOffset);
                        ++TableDecoderState.index;
                    }
                    return new String(resultArray);
                }
                // Reached only when both flags are false. It reads the int array the same way the
                // char path reads chars.
                resultArray = new char[TableDecoderState.length = encrypted.length];
                TableDecoderState.index = 0;
                while (TableDecoderState.index < TableDecoderState.length) {
                    resultArray[TableDecoderState.index] = (char) (encryptionKey[encrypted[TableDecoderState.length - 1 - TableDecoderState.index] - keyOffset] - decryptCharOffset);
                    ++TableDecoderState.index;
                }
                return new String(resultArray);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // as itself. The declared RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
