/*
 * Saves a single string into Android SharedPreferences by way of a PreferencesProvider. save
 * builds both the preferences file name and the entry key at run time through decode, then writes
 * the value with apply. decode maps characters through the static alphabet table. It chooses among
 * three input sources in a fixed order set by two static flags. It holds ReverseDecoderState.lock
 * while it uses the shared length and index fields of ReverseDecoderState.
 */
package com.fenronor.jedai.core.internal;

import android.text.TextUtils;

@Deprecated
public final class SettingsStore implements ValueSaver {
    // Control-flow counters left in by the obfuscation
    private static int flowState = 1;
    private static int flowBase;
    /**
     * Subtracted from every char looked up in the table during decode.
     */
    private static int charOffset = 61;
    /**
     * These flags pick decode's source. The encoded bytes win when decodeFromBytes is true;
     * otherwise the key chars are used when decodeFromKey is true; otherwise the codes array is
     * used.
     */
    private static boolean decodeFromKey = true;
    private static char[] alphabet = {};
    private static boolean decodeFromBytes = true;
    private final PreferencesProvider preferencesProvider;

    public SettingsStore(PreferencesProvider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    // Restores a hidden string by walking the source back to front and looking each code up in the alphabet table
    private static String decode(String encoded, int[] codes, String key, int shift) {
        try {
            // A null input leaves its array null, so the path that reads that array needs its
            // input to be non-null.
            char[] keyChars = key != null ? key.toCharArray() : null;
            byte[] bytes = encoded != null ? encoded.getBytes("") : null;
            String result;
            synchronized (ReverseDecoderState.lock) {
                char[] table = alphabet;
                int offset = charOffset;
                if (decodeFromBytes) {
                    char[] out = new char[ReverseDecoderState.length = bytes.length];
                    ReverseDecoderState.index = 0;
                    while (ReverseDecoderState.index < ReverseDecoderState.length) {
                        int position = ReverseDecoderState.index;
                        int last = ReverseDecoderState.length - 1;
                        int current = ReverseDecoderState.index;
                        // Output is built back to front: with three source bytes, position 0 reads
                        // bytes[2] and position 2 reads bytes[0]. Each char is table[byte + shift]
                        // minus charOffset.
                        out[position] = (char) (table[bytes[last - current] + shift] - offset);
                        ReverseDecoderState.index = current + 1;
                    }
                    return new String(out);
                }
                if (decodeFromKey) {
                    char[] out = new char[ReverseDecoderState.length = keyChars.length];
                    ReverseDecoderState.index = 0;
                    while (ReverseDecoderState.index < ReverseDecoderState.length) {
                        int position = ReverseDecoderState.index;
                        int last = ReverseDecoderState.length - 1;
                        int current = ReverseDecoderState.index;
                        // Same reverse walk as the byte path, but shift is subtracted from the
                        // source value before the table lookup instead of added.
                        out[position] = (char) (table[keyChars[last - current] - shift] - offset);
                        ReverseDecoderState.index = current + 1;
                    }
                    return new String(out);
                }
                char[] out = new char[ReverseDecoderState.length = codes.length];
                ReverseDecoderState.index = 0;
                while (ReverseDecoderState.index < ReverseDecoderState.length) {
                    int position = ReverseDecoderState.index;
                    int last = ReverseDecoderState.length - 1;
                    int current = ReverseDecoderState.index;
                    out[position] = (char) (table[codes[last - current] - shift] - offset);
                    ReverseDecoderState.index = current + 1;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void save(String data) {
        flowState = (flowBase + 17) % 128;
        // Both the file name and the key come from decode and are interned. apply updates the
        // in-memory preferences at once and writes to disk asynchronously, so save does not wait
        // for the write.
        preferencesProvider.getPreferences(decode("",
                null, null, android.os.Process.getGidForName("") + 128).intern()).edit()
                .putString(decode("",
                null, null, 126 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), data).apply();
        flowState = (flowBase + 97) % 128;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
