/*
 * Fills the public strings array once, during class loading, with eleven values. Each value comes
 * from one of two private decoding routines and is passed to k.b together with two shared decoded
 * values. The initializer first calls initialize, which sets the lookup table, subtraction shift,
 * mode flags and long key that both routines read. decode maps input elements through the table in
 * reverse order, while decodeXor mixes each character with a per-index mask and the key. Each
 * routine keeps its loop counters in shared static state and holds that state's lock for the whole
 * loop.
 */
package com.fenronor.jedai.core.internal;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.jetbrains.annotations.NotNull;

/**
 * Class for decoding encoded strings into clear text
 */
public final class StringDecoder {
    private static int counter = 1;
    private static int nextSlot = ((41 + counter) % 128);
    /**
     * Mixed into every character by decodeXor and set by initialize.
     */
    private static long key;
    /**
     * Alphabet that decode indexes with each shifted input element; initialize sets it.
     */
    private static char[] table;
    /**
     * Subtracted from each character decode reads out of the table.
     */
    private static int shift;
    /**
     * Together with useBytes, this selects decode's input: useBytes takes precedence, then
     * useChars, and otherwise the int codes array is used.
     */
    private static boolean useChars;
    private static boolean useBytes;
    /**
     * Final field with eleven entries, assigned once at the end of the static initializer.
     */
    @NotNull
    public static final String[] strings;

    /**
     * Sets every field that decode and decodeXor read. It must run before any decoding, or both
     * routines would read default values.
     */
    public static void initialize() {
        StringDecoder.shift = 268;
        StringDecoder.useChars = true;
        StringDecoder.table = new char[]{};
        StringDecoder.useBytes = true;
        StringDecoder.key = 4549355083501578722L;
    }

    /**
     * Builds the output from back to front, so output slot i reads input element length-1-i. For
     * an input a,b,c the result is table[c']-shift, table[b']-shift, table[a']-shift, where each
     * index is the element shifted by offset. Byte mode adds offset and the other two modes
     * subtract it. For example, an offset of 128 moves a signed byte of -128 to index 0 and 127 to
     * index 255.
     */
    private static String decode(String byteSource, int[] codes, String charSource, int offset) {
        try {
            char[] chars;
            if(charSource == null) {
                chars = null;
            }
            else {
                chars = charSource.toCharArray();
            }

            byte[] bytes;
            if(byteSource == null) {
                bytes = null;
            }
            else {
                bytes = byteSource.getBytes("");
            }

            // The lock covers the whole loop because index and length are shared static fields;
            // without it, two threads would overwrite each other's progress.
            synchronized(CharDecodeState.lock) {
                char[] alphabet = StringDecoder.table;
                int subtrahend = StringDecoder.shift;
                String decoded;
                // Only the source chosen by the flags is read, so the other two inputs may be null
                // in that mode.
                if(StringDecoder.useBytes) {
                    char[] result = new char[CharDecodeState.length = bytes.length];
                    CharDecodeState.index = 0;
                    while(CharDecodeState.index < CharDecodeState.length) {
                        result[CharDecodeState.index] = ((char)(alphabet[bytes[CharDecodeState.length - 1 - CharDecodeState.index] + offset] - subtrahend));
                        CharDecodeState.index = CharDecodeState.index + 1;
                    }

                    decoded = new String(result);
                }
                else if(StringDecoder.useChars) {
                    char[] result = new char[CharDecodeState.length = chars.length];
                    CharDecodeState.index = 0;
                    while(CharDecodeState.index < CharDecodeState.length) {
                        result[CharDecodeState.index] = ((char)(alphabet[chars[CharDecodeState.length - 1 - CharDecodeState.index] - offset] - subtrahend));
                        CharDecodeState.index = CharDecodeState.index + 1;
                    }

                    decoded = new String(result);
                }
                else {
                    char[] result = new char[CharDecodeState.length = codes.length];
                    CharDecodeState.index = 0;
                    while(CharDecodeState.index < CharDecodeState.length) {
                        result[CharDecodeState.index] = ((char)(alphabet[codes[CharDecodeState.length - 1 - CharDecodeState.index] - offset] - subtrahend));
                        CharDecodeState.index = CharDecodeState.index + 1;
                    }

                    decoded = new String(result);
                }

                return decoded;
            }
        }
        catch(Throwable thrown) {
            // Any failure, including the checked exception that getBytes(String) declares,
            // propagates unchanged through rethrow instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Each output char is input[i] ^ (mask*i) ^ key, cut to its low 16 bits. Java precedence binds
     * mask*i before both XORs, and the long key widens the expression before the casts. At i=0 the
     * mask term is 0, so the first char depends only on input[0] and the key.
     */
    private static String decodeXor(String source, int mask) {
        char[] chars;
        if(source == null) {
            chars = null;
        }
        else {
            chars = source.toCharArray();
        }

        // The mask is stored in shared state, so the lock must be held from that store until the
        // string is built.
        synchronized(DecodeState2.lock) {
            DecodeState2.mask = mask;
            char[] result = new char[chars.length];
            DecodeState2.index = 0;
            while(DecodeState2.index < chars.length) {
                result[DecodeState2.index] = ((char)(int)(chars[DecodeState2.index] ^ DecodeState2.mask * DecodeState2.index ^ StringDecoder.key));
                DecodeState2.index = DecodeState2.index + 1;
            }

            return new String(result);
        }
    }

    // Rethrows any throwable unchanged, including checked ones.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }

    static {
        // Must run first so the table, shift, flags and key are set before any decode call below.
        StringDecoder.initialize();
        // Eleven slots, indices 0 to 10, each set exactly once below.
        String[] values = new String[11];
        // primary and secondary are decoded once and reused as the second and third arguments of
        // every k.b call below. intern returns the pooled canonical copy.
        String primary = StringDecoder.decode("", null, null,
                ExpandableListView.getPackedPositionChild(0L) + 128).intern();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The ternary gives -1, 0 or 1 by the sign of the elapsed time, so the mask is the
        // constant plus that sign. A positive elapsedRealtimeNanos gives 37423.
        String secondary = StringDecoder.decodeXor("",
                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 37422).intern();
        // Each entry runs decode or decodeXor with its own offset or mask, then passes the result
        // with primary and secondary through k.b.
        values[0] = com.appsflyer.internal.k.b(StringDecoder.decode("", null, null,
                127 - TextUtils.getCapsMode("", 0, 0)), primary, secondary);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        values[1] = com.appsflyer.internal.k.b(StringDecoder.decode("", null, null,
                128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), primary, secondary);
        values[2] = com.appsflyer.internal.k.b(StringDecoder.decodeXor("",
                TextUtils.indexOf("", '0', 0, 0) + 6482), primary, secondary);
        values[3] = com.appsflyer.internal.k.b(StringDecoder.decode("", null, null,
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127), primary, secondary);
        values[4] = com.appsflyer.internal.k.b(StringDecoder.decode("", null, null,
                View.resolveSizeAndState(0, 0, 0) + 127), primary, secondary);
        float length = PointF.length(0.0F, 0.0F);
        values[5] = com.appsflyer.internal.k.b(StringDecoder.decodeXor("",
                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 9173), primary, secondary);
        values[6] = com.appsflyer.internal.k.b(StringDecoder.decode("", null, null,
                127 - TextUtils.indexOf("", "", 0, 0)), primary, secondary);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        values[7] = com.appsflyer.internal.k.b(StringDecoder.decodeXor("",
                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21936), primary, secondary);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Here the sign is subtracted, so a positive elapsedRealtime gives a mask of 47777.
        values[8] = com.appsflyer.internal.k.b(StringDecoder.decodeXor("",
                47778 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), primary, secondary);
        values[9] = com.appsflyer.internal.k.b(StringDecoder.decodeXor("",
                21089 - KeyEvent.keyCodeFromString("")), primary, secondary);
        values[10] = com.appsflyer.internal.k.b(StringDecoder.decodeXor("",
                24077 - KeyEvent.getDeadChar(0, 0)), primary, secondary);
        // The final field is assigned only after every slot has been filled.
        strings = values;
    }
}
