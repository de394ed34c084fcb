/*
 * Immutable value holder for year, month and count integers, with equality, hashing and a readable
 * string form based on all three fields.
 */
package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

import unnamed.CommonUtils;
import unnamed.MiscUtils;

public final class FlightModel {
    public final int year;
    public final int month;
    public final int count;

    public FlightModel(int year, int month, int count) {
        this.year = year;
        this.month = month;
        this.count = count;
    }

    /**
     * Two instances are equal only when year, month and count all match; objects of any other type
     * are never equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlightModel)) {
            return false;
        }
        FlightModel flightModel = (FlightModel) obj;
        if (this.year != flightModel.year) {
            return false;
        }
        if (this.month != flightModel.month) {
            return false;
        }
        return this.count == flightModel.count;
    }

    @Override
    public final int hashCode() {
        // Combines all three fields and uses no other state, so objects that are equal under
        // equals always produce the same hash.
        return Integer.hashCode(this.count) + MiscUtils.combineIntHash(this.month, Integer.hashCode(this.year) * 31, 31);
    }

    @Override
    @NotNull
    public final String toString() {
        int year = this.year;
        int month = this.month;
        // Year and month are passed to the builder helper along with their labels, then count and
        // the closing parenthesis are appended.
        return CommonUtils.appendIntAndString(CommonUtils.newBuilderWithInts(year, month, "FlightModel(year=", ", month=", ", count="), ")", this.count);
    }
}
