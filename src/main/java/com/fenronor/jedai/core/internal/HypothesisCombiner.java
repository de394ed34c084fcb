package com.fenronor.jedai.core.internal;

import android.text.TextUtils;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import java.util.Collection;

/**
 * Combines {@link Hypothesis} entries by keeping the size and version of the largest one.
 */
public final class HypothesisCombiner implements Combiner {
    private static long decodeKey = -2527390550645609190L;

    @Override
    public final Combinable combine(@NonNull Collection<Combinable> hypotheses, @NonNull Combinable toBeCombined) {
        int max = 0;
        int version = 0;
        // find the hypothesis with the largest size in the set
        for (Combinable h : hypotheses) {
            if (!(h instanceof Hypothesis)) {
                throw new IllegalStateException(decode("",
                        TextUtils.lastIndexOf("", '0', 0, 0) + 23790).intern());
            }

            Hypothesis hypothesis = (Hypothesis) h;
            int size = hypothesis.getSize();
            if (size > max) {
                max = size;
                // keep the version of the hypothesis with the largest size
                version = hypothesis.getVersion();
            }
        }

        // compare the newly introduced hypothesis and update if needed
        Hypothesis hypToCombine = (Hypothesis) toBeCombined;
        int size = hypToCombine.getSize();
        if (size > max) {
            max = size;
            version = hypToCombine.getVersion();
        }
        return new Hypothesis(max, version);
    }

    @Override
    public final Combinable pick(@NonNull Collection<Combinable> hypotheses, @NonNull Combinable toBeRemoved) {
        int max = 0;
        int version = 0;
        // find the hypothesis with the largest size in the set, skipping the removed one
        for (Combinable h : hypotheses) {
            if (!(h instanceof Hypothesis)) {
                throw new IllegalStateException(decode("",
                        ExpandableListView.getPackedPositionType(0L) + 23789).intern());
            }
            Hypothesis hypothesis = (Hypothesis) h;

            if (h != toBeRemoved) {
                int size = hypothesis.getSize();
                if (size > max) {
                    max = size;
                    version = hypothesis.getVersion();
                }
            }
        }
        return new Hypothesis(max, version);
    }

    // Decodes an obfuscated string literal with a position dependent xor key.
    private static String decode(String s, int key) {
        char[] source = s != null ? s.toCharArray() : null;
        synchronized (XorDecoderState.lock) {
            XorDecoderState.key = key;
            char[] result = new char[source.length];
            XorDecoderState.index = 0;
            while (true) {
                int index = XorDecoderState.index;
                if (index >= source.length) {
                    return new String(result);
                }
                result[index] = (char) (int) (source[index] ^ XorDecoderState.key * index ^ decodeKey);
                XorDecoderState.index++;
            }
        }
    }
}
