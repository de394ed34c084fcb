/*
 * Immutable value holding four ride totals as doubles, with value equality, a matching hash and a
 * readable string form.
 */
package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

import com.fenronor.jedai.core.internal.HashMixer;

public final class RideMetricsModel {
    final double amountRideDays;
    final double amountRides;
    final double summaryDuration;
    final double summaryDistance;

    public RideMetricsModel(
            double amountRideDays,
            double amountRides,
            double summaryDuration,
            double summaryDistance
    ) {
        this.amountRideDays = amountRideDays;
        this.amountRides = amountRides;
        this.summaryDuration = summaryDuration;
        this.summaryDistance = summaryDistance;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof RideMetricsModel)) return false;
        RideMetricsModel model = (RideMetricsModel) object;

        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(amountRideDays, model.amountRideDays) != 0) return false;
        if (Double.compare(amountRides, model.amountRides) != 0) return false;
        if (Double.compare(summaryDuration, model.summaryDuration) != 0) return false;
        return Double.compare(summaryDistance, model.summaryDistance) == 0;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order: the amountRideDays hash times 31 is mixed
        // with amountRides, that result is mixed with summaryDuration, and the summaryDistance
        // hash is added at the end.
        int result = HashMixer.mix(HashMixer.mix(Double.hashCode(amountRideDays) * 31, 31, amountRides), 31, summaryDuration);
        return Double.hashCode(summaryDistance) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        return "PeriodicMetricsRideModel(amountRideDays=" + amountRideDays +
                ", amountRides=" + amountRides +
                ", summaryDuration=" + summaryDuration +
                ", summaryDistance=" + summaryDistance + ")";
    }
}
