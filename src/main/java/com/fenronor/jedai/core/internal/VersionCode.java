/*
 * Packs a major and minor version into one int as major times 100 plus minor, and splits such an
 * int back into the two parts.
 */
package com.fenronor.jedai.core.internal;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class VersionCode {
    /**
     * The value is public and mutable, so it may be changed after create without any check.
     */
    public int value;
    @NotNull
    public static final VersionCode.Companion Companion = new VersionCode.Companion((byte) 0);

    public static final class Companion {
        @NotNull
        public static VersionCode create(int major, int minor) {
            VersionCode versionCode = new VersionCode();
            // For example, create(3, 7) gives 307. A minor of 100 or more spills into the major
            // part: (1, 123) gives 223.
            versionCode.value = major * 100 + minor;
            return versionCode;
        }

        @NotNull
        public static Pair<Integer, Integer> split(int code) {
            // Integer division and remainder invert create only when minor is between 0 and 99:
            // split(307) returns (3, 7), and split(223) returns (2, 23). Negative codes truncate
            // toward zero, so -307 gives (-3, -7).
            return new Pair<>(code / 100, code % 100);
        }

        private Companion() {
        }

        /**
         * The byte argument is ignored; this constructor only forwards to the private one.
         */
        public Companion(byte marker) {
            this();
        }
    }
}
