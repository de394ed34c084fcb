package com.altevik.android.common.models;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public abstract class FuelArticleCodeUtil {

    private static final Set<String> VALUES;

    // Builds an unmodifiable set of the codes, rejecting duplicates.
    static {
        Object[] codes = {"130630", "9439", "9009", "22242", "119620", "9018", "45290"};
        HashSet set = new HashSet<>(7);
        for (int i = 0; i < 7; i++) {
            Object code = codes[i];
            Objects.requireNonNull(code);
            // A repeated code fails class initialization, so every later use of this class throws
            // as well.
            if (!set.add(code)) {
                throw new IllegalArgumentException("duplicate element: " + code);
            }
        }
        VALUES = Collections.unmodifiableSet(set);
    }

    public static boolean isFuelArticleCode(String theCode) {
        // Null gives false instead of a lookup. Matching is exact, so surrounding whitespace or an
        // added leading zero also gives false.
        return theCode != null && VALUES.contains(theCode);
    }

}
