/*
 * Holds a latitude, a longitude and a fix time as an immutable value with field-by-field equality,
 * a matching hash and a readable text form.
 */
package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

import unnamed.SpacerHelper;

public final class LocationSignature {
    final double latitude;
    final long locationTime;
    final double longitude;

    public LocationSignature(double d, double d2, long j) {
        this.latitude = d;
        this.longitude = d2;
        this.locationTime = j;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationSignature)) {
            return false;
        }
        LocationSignature loc = (LocationSignature) other;
        // Double.compare treats NaN as equal to itself and tells 0.0 from -0.0, which keeps equals
        // consistent with the Double.hashCode values used in hashCode.
        return Double.compare( this.latitude, loc.latitude) == 0
                && Double.compare(this.longitude, loc.longitude) == 0
                && this.locationTime == loc.locationTime;
}

    @Override
    public final int hashCode() {
        // Uses the same three fields that equals compares, so equal signatures hash alike:
        // latitude's hash is multiplied by 31 and passed with longitude to
        // SpacerHelper.combineDoubleHash, then the time's hash is added.
        return Long.hashCode(this.locationTime) + SpacerHelper.combineDoubleHash(Double.hashCode(this.latitude) * 31, 31, this.longitude);
    }

    @Override
    @NotNull
    public final String toString() {
        // The text is labelled GLocation rather than with the class name.
        return "GLocation(lat=" + this.latitude + ", lon=" + this.longitude + ", locationTime=" + this.locationTime + ')';
    }
}
