/*
 * String helpers: a trimmed-length count and a blank check that treat every char up to ' ' as
 * whitespace, number parsing with fixed fallback values, and removal of trailing whitespace.
 */
package com.altevik.android.presentation.toolbox.util;

import android.text.TextUtils;

public abstract class TextUtil {
    public static int getTrimmedLength(CharSequence s) {
        int start = 0;
        int len = s.length();

        // Chars at or below ' ' count as whitespace. For "  ab " the loops end with start at 2 and
        // len at 4, so the result is 2.
        while (start < len && s.charAt(start) <= ' ') {
            start++;
        }

        while (start < len && s.charAt(len - 1) <= ' ') {
            len--;
        }

        return len - start;
    }

    public static boolean isEmpty(CharSequence str) {
        // Null, empty and whitespace-only input all count as empty.
        return str == null || str.length() == 0 || getTrimmedLength(str) == 0;
    }

    /**
     * Null or empty input gives 0, and text that does not parse gives -1.
     */
    public static double parseDouble(String s) {
        double result = 0D;
        if (!TextUtils.isEmpty(s)) {
            try {
                result = Double.parseDouble(s);
            } catch (NumberFormatException e) {
                result = -1D;
            }
        }
        return result;
    }

    /**
     * Follows the same fallback rules as parseDouble: 0 for null or empty input, -1 for unparsable
     * text.
     */
    public static float parseFloat(String s) {
        float result = 0F;
        if (!TextUtils.isEmpty(s)) {
            try {
                result = Float.parseFloat(s);
            } catch (NumberFormatException e) {
                result = -1F;
            }
        }
        return result;
    }

    public static CharSequence trimTrailingWhitespace(CharSequence source) {
        // Null input gives an empty string, not null.
        if (source == null) return "";
        int i = source.length();

        // loop back to the last non-whitespace character
        while (--i >= 0 && Character.isWhitespace(source.charAt(i))) {
        }

        // i stops on the last non-whitespace index, or at -1 when everything is whitespace, which
        // yields an empty sequence. For "ab  ", i is 1 and the result is "ab".
        return source.subSequence(0, i + 1);
    }
}
