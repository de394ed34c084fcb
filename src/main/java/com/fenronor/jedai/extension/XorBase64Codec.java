package com.fenronor.jedai.extension;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

// XORs UTF-8 text with a 64-entry key and wraps the result in Base64.
public final class XorBase64Codec {
    public static final int[] KEY = { /* 64-entry key */ };

    public static String encode(final String str) {
        if (str != null && str.length() > 0) {
            final byte[] in = str.getBytes(StandardCharsets.UTF_8);
            final int length = in.length;
            final byte[] buffer = new byte[length];

            for (int i = 0; i < length; i++) {
                buffer[i] = (byte) (in[i] ^ KEY[i % 64]);
            }

            return Base64.encodeToString(buffer, Base64.DEFAULT);
        } else {
            return "";
        }
    }

    public static String decode(final String str) {
        try {
            if (str != null && str.length() > 0) {
                final byte[] buffer = Base64.decode(str, Base64.DEFAULT);
                final int length = buffer.length;
                final byte[] out = new byte[length];

                for (int i = 0; i < length; i++) {
                    out[i] = (byte) (buffer[i] ^ KEY[i % 64]);
                }

                return new String(out, StandardCharsets.UTF_8);
            } else {
                return "";
            }
        } catch (Exception ex) {
            ex.toString();
            return "";
        }
    }
}
