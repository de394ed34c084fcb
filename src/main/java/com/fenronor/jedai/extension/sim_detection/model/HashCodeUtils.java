/*
 * Passes the value, the running hash and the multiplier to CommonUtils.INSTANCE.combineLongHash
 * and returns its result.
 */
package com.fenronor.jedai.extension.sim_detection.model;

import unnamed.CommonUtils;

public final class HashCodeUtils {
    public static int combineHash(long value, int resultIn, int multiplier) {
        return CommonUtils.INSTANCE.combineLongHash(value, resultIn, multiplier);
    }
}
