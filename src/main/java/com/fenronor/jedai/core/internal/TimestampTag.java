/*
 * Two timestamp variants, Background and Foreground, each wrapping one long. Equality and hash
 * codes depend only on the concrete variant and its timestamp, so Background(5) never equals
 * Foreground(5) even though their hash codes match. getTimeStamp() gives callers the value without
 * needing to know which variant they hold.
 */
package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

abstract class TimestampTag {
    private TimestampTag() {
    }

    /**
     * The marker byte is ignored; this constructor only chains to the private no-argument one, and
     * both nested variants pass 0.
     */
    public TimestampTag(byte marker) {
        this();
    }

    public abstract long getTimeStamp();

    public static final class Background extends TimestampTag {
        private final long timeStamp;

        public Background(long timeStamp) {
            super((byte) 0);
            this.timeStamp = timeStamp;
        }

        @Override
        public final long getTimeStamp() {
            return this.timeStamp;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Because Background is final, this instanceof test accepts exactly Background
            // instances and rejects Foreground ones.
            if (!(obj instanceof Background)) {
                return false;
            }
            return this.timeStamp == ((Background) obj).timeStamp;
        }

        @Override
        public final int hashCode() {
            // Long.hashCode XORs the upper and lower 32 bits of the timestamp. For example, 5
            // hashes to 5, matching equals, which compares only this value.
            return Long.hashCode(this.timeStamp);
        }

        @Override
        @NotNull
        public final String toString() {
            return "Background(timeStamp=" + this.timeStamp + ")";
        }
    }

    public static final class Foreground extends TimestampTag {
        private final long timeStamp;

        public Foreground(long timeStamp) {
            super((byte) 0);
            this.timeStamp = timeStamp;
        }

        @Override
        public final long getTimeStamp() {
            return this.timeStamp;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Because Foreground is final, this instanceof test accepts exactly Foreground
            // instances and rejects Background ones.
            if (!(obj instanceof Foreground)) {
                return false;
            }
            return this.timeStamp == ((Foreground) obj).timeStamp;
        }

        @Override
        public final int hashCode() {
            return Long.hashCode(this.timeStamp);
        }

        @Override
        @NotNull
        public final String toString() {
            return "Foreground(timeStamp=" + this.timeStamp + ")";
        }
    }
}
