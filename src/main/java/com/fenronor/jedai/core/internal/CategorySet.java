package com.fenronor.jedai.core.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;

import java.util.HashSet;
import java.util.Set;

import unnamed.CommonUtils;

/**
 * Wrapper for a {@code Set} of categories which will implement the method declared in {@link Combinable}
 */
public final class CategorySet implements Combinable {
    private static char[] decodeTable = {};
    private static char tableWidth = '\u0005';

    private Set<String> categories;

    public CategorySet(Set<String> other) {
        categories= new HashSet<>(other);
    }

    @Override
    public final boolean matches(Combinable other) {
        if (!(other instanceof CategorySet)) {
            throw new IllegalStateException(decodeString((byte) (115 - ImageFormat.getBitsPerPixel(0)),
                    "",
                    Color.green(0) + 27).intern());
        }

        return ((CategorySet) other).getCategories().equals(categories);
    }

    public final Set<String> getCategories() {
        return categories;
    }

    // Decodes an obfuscated string literal, two characters at a time, through the lookup table.
    private static String decodeString(byte offset, String s, int length) {
        char[] source = s != null ? s.toCharArray() : null;
        String decoded;
        synchronized (DigraphDecoderState.lock) {
            char[] table = decodeTable;
            char width = tableWidth;
            char[] result = new char[length];
            int pairedLength;
            if (length % 2 != 0) {
                pairedLength = length - 1;
                result[pairedLength] = (char) (source[pairedLength] - offset);
            } else {
                pairedLength = length;
            }
            if (pairedLength > 1) {
                DigraphDecoderState.index = 0;
                while (true) {
                    int index = DigraphDecoderState.index;
                    if (index >= pairedLength) {
                        break;
                    }
                    DigraphDecoderState.first = source[index];
                    DigraphDecoderState.second = source[DigraphDecoderState.index + 1];
                    if (DigraphDecoderState.first == DigraphDecoderState.second) {
                        result[DigraphDecoderState.index] = (char) (DigraphDecoderState.first - offset);
                        result[DigraphDecoderState.index + 1] = (char) (DigraphDecoderState.second - offset);
                    } else {
                        DigraphDecoderState.firstRow = DigraphDecoderState.first / width;
                        DigraphDecoderState.firstColumn = DigraphDecoderState.first % width;
                        DigraphDecoderState.secondRow = DigraphDecoderState.second / width;
                        DigraphDecoderState.secondColumn = DigraphDecoderState.second % width;
                        if (DigraphDecoderState.firstColumn == DigraphDecoderState.secondColumn) {
                            DigraphDecoderState.firstRow = CommonUtils.rotate(DigraphDecoderState.firstRow, width, 1, width);
                            DigraphDecoderState.secondRow = CommonUtils.rotate(DigraphDecoderState.secondRow, width, 1, width);
                            int firstPosition = DigraphDecoderState.firstRow * width + DigraphDecoderState.firstColumn;
                            int secondPosition = DigraphDecoderState.secondRow * width + DigraphDecoderState.secondColumn;
                            int target = DigraphDecoderState.index;
                            result[target] = table[firstPosition];
                            result[target + 1] = table[secondPosition];
                        } else if (DigraphDecoderState.firstRow == DigraphDecoderState.secondRow) {
                            DigraphDecoderState.firstColumn = CommonUtils.rotate(DigraphDecoderState.firstColumn, width, 1, width);
                            DigraphDecoderState.secondColumn = CommonUtils.rotate(DigraphDecoderState.secondColumn, width, 1, width);
                            int firstPosition = DigraphDecoderState.firstRow * width + DigraphDecoderState.firstColumn;
                            int secondPosition = DigraphDecoderState.secondRow * width + DigraphDecoderState.secondColumn;
                            int target = DigraphDecoderState.index;
                            result[target] = table[firstPosition];
                            result[target + 1] = table[secondPosition];
                        } else {
                            int firstPosition = DigraphDecoderState.firstRow * width + DigraphDecoderState.secondColumn;
                            int secondPosition = DigraphDecoderState.secondRow * width + DigraphDecoderState.firstColumn;
                            int target = DigraphDecoderState.index;
                            result[target] = table[firstPosition];
                            result[target + 1] = table[secondPosition];
                        }
                    }
                    DigraphDecoderState.index += 2;
                }
            }
            for (int i = 0; i < length; i++) {
                result[i] ^= 0x359a;
            }
            decoded = new String(result);
        }
        return decoded;
    }
}
