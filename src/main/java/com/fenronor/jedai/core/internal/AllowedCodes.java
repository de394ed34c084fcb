/*
 * Holds a fixed, two-element set of integer codes, filled once in the static initializer through a
 * Kotlin set builder.
 */
package com.fenronor.jedai.core.internal;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

public final class AllowedCodes {

    @NotNull
    public static final Set<Integer> CODES;

    static {
        Set<Integer> set = SetsKt.createSetBuilder();
        set.add(1032);
        set.add(1056);
        CODES = SetsKt.build(set);
    }
}
