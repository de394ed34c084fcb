/*
 * Builds a fixed table of nine strings once, when the class is loaded, and exposes it through the
 * public strings array. The static initializer first calls init to set the lookup table, offset,
 * mode flags and four char keys. It then derives two interned helper strings with decodeIndexed
 * and joins each of nine decoded values with them through com.appsflyer.internal.k.b. Both decode
 * routines read these static parameters and hold separate shared locks, because their loop
 * counters live in static fields of IntLock and IntPair.
 */
package com.fenronor.jedai.core.internal;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.provider.BaseColumns;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.jetbrains.annotations.NotNull;

public final class DecodedStrings implements BaseColumns {
    /**
     * Holds nine entries, filled only by the static initializer; the reference is final but the
     * elements themselves stay writable.
     */
    @NotNull
    public static final String[] strings;

    /**
     * Starts at 1; the initializer's last step sets nextState to (1 + 59) % 128, which is 60.
     */
    private static int state = 1;
    private static int nextState;

    private static int offset;
    private static boolean useChars;
    private static char[] table;
    private static boolean useBytes;
    private static char keyB;
    private static char keyA;
    private static char keyC;
    private static char keyD;

    /**
     * Must run before either decode routine: with table unset, decodeIndexed would dereference
     * null, and zero keys would change every decodeString result.
     */
    public static void init() {
        offset = 219;
        useChars = true;
        table = new char[]{};
        useBytes = true;
        keyB = 42230;
        keyA = 33;
        keyC = 16178;
        keyD = 51273;
    }

    static {
        // Runs first so that every decode call below sees the parameters set by init.
        init();
        String[] arrayOfString = new String[9];
        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        String str1 = decodeIndexed("", null, null, 127 - (fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1))).intern();
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        String str2 = decodeIndexed("", null, null, (zoomTimeout > 0L ? 1 : (zoomTimeout == 0L ? 0 : -1)) + 126).intern();
        // Each entry joins one decoded value with the two helper strings; the slots mix
        // decodeString and decodeIndexed, with lengths and start indices derived from platform
        // calls.
        arrayOfString[0] = com.appsflyer.internal.k.b(decodeString("", 13 - TextUtils.lastIndexOf("", '0', 0)), str1, str2);
        arrayOfString[1] = com.appsflyer.internal.k.b(decodeIndexed("", null, null, KeyEvent.keyCodeFromString("") + 127), str1, str2);
        arrayOfString[2] = com.appsflyer.internal.k.b(decodeIndexed("", null, null, 127 - View.MeasureSpec.makeMeasureSpec(0, 0)), str1, str2);
        arrayOfString[3] = com.appsflyer.internal.k.b(decodeString("", (byte) KeyEvent.getModifierMetaStateMask() + 19), str1, str2);
        arrayOfString[4] = com.appsflyer.internal.k.b(decodeIndexed("", null, null, 127 + View.MeasureSpec.getMode(0)), str1, str2);
        long threadTime = SystemClock.currentThreadTimeMillis();
        arrayOfString[5] = com.appsflyer.internal.k.b(decodeString("", 6 - (threadTime > -1L ? 1 : (threadTime == -1L ? 0 : -1))), str1, str2);
        arrayOfString[6] = com.appsflyer.internal.k.b(decodeIndexed("", null, null, 128 + ImageFormat.getBitsPerPixel(0)), str1, str2);
        arrayOfString[7] = com.appsflyer.internal.k.b(decodeString("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4), str1, str2);
        arrayOfString[8] = com.appsflyer.internal.k.b(decodeString("", 9 - TextUtils.lastIndexOf("", '0', 0)), str1, str2);
        strings = arrayOfString;
        nextState = (state + 59) % 128;
    }

    /**
     * Decodes the input two chars at a time into an output of the same size, then keeps the first
     * length chars. The input length must be even, or the second read of a pair runs past the
     * array, and length must not exceed the input length.
     */
    private static String decodeString(String str, int length) {
        char[] charOne = (char[]) (str != null ? str.toCharArray() : str);
        // IntLock.index is a static cursor, so the lock stops concurrent callers from advancing it
        // for each other.
        synchronized (IntLock.lock) {
            char[] resChars = new char[charOne.length];
            IntLock.index = 0;
            final char[] chars = new char[2];
            while (IntLock.index < charOne.length) {
                chars[0] = charOne[IntLock.index++];
                chars[1] = charOne[IntLock.index++];
                // Each pair goes through 16 rounds: the second char is updated from the first,
                // then the first from the second, using two keys each and sum, and sum then drops
                // by 0x9e37. Results are stored back into chars, so they wrap to 16 bits.
                int sum = 0xe370;
                final int delta = 0x9e37;
                for (int i = 0; i < 16; i++) {
                    chars[1] -= ((chars[0] << (4)) + keyC) ^ (chars[0] + sum) ^ ((chars[0] >>> 5) + keyB);
                    chars[0] -= ((chars[1] << (4)) + keyD) ^ (chars[1] + sum) ^ ((chars[1] >>> 5) + keyA);
                    sum -= delta;
                }
                // The cursor has already moved past the pair, so the pair goes back at index - 2
                // and index - 1.
                resChars[IntLock.index - 2] = chars[0];
                resChars[IntLock.index - 1] = chars[1];
            }

            str = new String(resChars, 0, length);
            return str;
        }
    }

    /**
     * Maps each input value through the shared table, reading the input from its last element to
     * its first, and subtracts offset from the table entry. The branch is chosen by useBytes, then
     * useChars, then indices; init sets useBytes, so the byte branch runs and only buf is read.
     */
    private static String decodeIndexed(String buf, int[] indices, String str, int start) {
        try {
            char[] arr = (char[]) (str != null ? str.toCharArray() : str);
            byte[] byteArray = (byte[]) (buf != null ? buf.getBytes(" ".substring(0, 0)) : buf);
            synchronized (IntPair.lock) {
                char[] currentTable = DecodedStrings.table;
                int cachedOffset = DecodedStrings.offset;
                char[] result;

                if (DecodedStrings.useBytes) {
                    IntPair.length = byteArray.length;
                    result = new char[IntPair.length];
                    IntPair.index = 0;
                    while (IntPair.index < IntPair.length) {
                        // The table index is the byte value plus start: byte 3 with start 127
                        // reads table[130], and offset 219 is then subtracted from that entry.
                        result[IntPair.index] = (char) (currentTable[(int) byteArray[IntPair.length - 1 - IntPair.index] + start] - cachedOffset);
                        IntPair.index++;
                    }
                } else if (DecodedStrings.useChars) {
                    IntPair.length = arr.length;
                    result = new char[IntPair.length];
                    IntPair.index = 0;
                    while (IntPair.index < IntPair.length) {
                        // Here start is subtracted rather than added, so char 130 with start 127
                        // reads table[3].
                        result[IntPair.index] = (char) (currentTable[arr[IntPair.length - 1 - IntPair.index] - start] - cachedOffset);
                        IntPair.index++;
                    }
                } else {
                    IntPair.length = indices.length;
                    result = new char[IntPair.length];
                    IntPair.index = 0;
                    while (IntPair.index < IntPair.length) {
                        result[IntPair.index] = (char) (currentTable[indices[IntPair.length - 1 - IntPair.index] - start] - cachedOffset);
                        IntPair.index++;
                    }
                }

                return new String(result);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Erasure makes the cast a no-op, so any Throwable escapes without a throws clause. The method
     * never returns; its RuntimeException type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
