/*
 * Immutable value holding a latitude, a longitude and a location time, with equality, hashing and
 * the text form all derived from those three fields.
 */
package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

public final class PGLocation {
    final double lat;
    final double lon;
    final long locationTime;

    public PGLocation(double lat, double lon, long locationTime) {
        this.lat = lat;
        this.lon = lon;
        this.locationTime = locationTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PGLocation) {
                PGLocation pGLocation = (PGLocation) obj;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==, so equality stays consistent with Double.hashCode.
                if (Double.compare(this.lat, pGLocation.lat) == 0 && Double.compare(this.lon, pGLocation.lon) == 0) {
                    if (this.locationTime == pGLocation.locationTime) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes with multiplier 31: lat hash times 961, plus lon hash times 31, plus
        // the time hash, with int overflow wrapping.
        return (((Double.hashCode(this.lat) * 31) + Double.hashCode(this.lon)) * 31) + Long.hashCode(this.locationTime);
    }

    @Override
    @NotNull
    public final String toString() {
        // Yields text such as PGLocation(lat=1.5, lon=2.0, locationTime=10).
        StringBuilder sb = new StringBuilder("PGLocation(lat=");
        sb.append(this.lat);
        sb.append(", lon=");
        sb.append(this.lon);
        sb.append(", locationTime=");
        sb.append(this.locationTime);
        sb.append(")");
        return sb.toString();
    }
}
