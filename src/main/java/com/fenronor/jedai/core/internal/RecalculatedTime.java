/*
 * Immutable value that pairs a current and a previous time-in-gas reading; equality, hashing and
 * the string form are all derived from both longs.
 */
package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

public final class RecalculatedTime {
    final long timeInGas;
    final long lastTimeInGas;

    public RecalculatedTime(long timeInGas, long lastTimeInGas) {
        this.timeInGas = timeInGas;
        this.lastTimeInGas = lastTimeInGas;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecalculatedTime)) return false;
        RecalculatedTime recalculatedTime = (RecalculatedTime) o;
        // Two instances are equal only when both fields match; a differing timeInGas
        // short-circuits before lastTimeInGas is compared.
        if (timeInGas != recalculatedTime.timeInGas) {
            return false;
        }
        return lastTimeInGas == recalculatedTime.lastTimeInGas;
    }

    @Override
    public final int hashCode() {
        // Combines both fields with a 31 multiplier, so objects equal under equals() hash alike;
        // for example, (1, 2) gives 1*31 + 2 = 33.
        return (Long.hashCode(this.timeInGas) * 31) + Long.hashCode(this.lastTimeInGas);
    }

    @Override
    @NotNull
    public final String toString() {
        return "RecalculatedTime(timeInGas=" + this.timeInGas + ", lastTimeInGas=" + this.lastTimeInGas + ")";
    }
}
