/*
 * Keeps a fixed set of fuel article codes, built once when the class loads, and answers membership
 * checks against it.
 */
package com.altevik.android.common.models;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public abstract class FuelArticleCodeUtil {

    private static final Set<String> VALUES;

    // Builds an unmodifiable set of the codes, rejecting duplicates.
    static {
        Object[] codes = {FuelTypes.ADD_BLUE, FuelTypes.LIQUEFIED_GAS, FuelTypes.A_95_EURO5_E5, FuelTypes.PULLS_A_95_EURO5_E5, FuelTypes.PULLS_A_100, FuelTypes.DP_L_EURO5_V0_OR_DP_Z_EURO5_V0, FuelTypes.PULLS_DP_L_EURO5_V0_OR_PULLS_DP_A_EURO5_V0};
        HashSet set = new HashSet<>(7);
        // The bound 7 must match the array length; adding a code without raising it would leave
        // the extra code out of the set.
        for (int i = 0; i < 7; i++) {
            Object code = codes[i];
            // A null constant makes class initialisation fail here instead of letting null into
            // the set.
            Objects.requireNonNull(code);
            if (!set.add(code)) {
                throw new IllegalArgumentException("duplicate element: " + code);
            }
        }
        VALUES = Collections.unmodifiableSet(set);
    }

    public static boolean isFuelArticleCode(String theCode) {
        // A null code returns false without reaching contains.
        return theCode != null && VALUES.contains(theCode);
    }

}
