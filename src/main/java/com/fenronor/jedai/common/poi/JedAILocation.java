/*
 * Holds a point, an integer accuracy and a double altitude as a Serializable value. equals and
 * hashCode cover all three fields, so two locations with the same values compare equal and work as
 * hash keys.
 */
package com.fenronor.jedai.common.poi;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class JedAILocation implements Serializable {

    /**
     * Writer and reader must agree on this value; changing it makes data already serialized fail
     * to deserialize.
     */
    private static final long serialVersionUID = 3L;
    private Point mPoint;
    private int mAccuracy;
    private double mAltitude;

    public JedAILocation(final Point point, final int accuracy, final double altitude) {
        mPoint = point;
        mAccuracy = accuracy;
        mAltitude = altitude;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final JedAILocation jedAILocation = (JedAILocation) o;

        if (getAccuracy() != jedAILocation.getAccuracy()) {
            return false;
        }
        // Uses Double.compare rather than != so that two NaN altitudes count as equal and 0.0 and
        // -0.0 differ, consistent with doubleToLongBits in hashCode.
        if (Double.compare(jedAILocation.getAltitude(), getAltitude()) != 0) {
            return false;
        }
        return getPoint() != null
                ? getPoint().equals(jedAILocation.getPoint())
                : jedAILocation.getPoint() == null;
    }

    @Override
    public int hashCode() {
        int result = getPoint() != null ? getPoint().hashCode() : 0;
        result = 31 * result + getAccuracy();
        final long altitudeBits = Double.doubleToLongBits(getAltitude());
        // Folds the 64 altitude bits into 32 by XORing the high half into the low half, the same
        // scheme Double.hashCode uses.
        result = 31 * result + (int) (altitudeBits ^ (altitudeBits >>> 32));
        return result;
    }

    public int getAccuracy() {
        return mAccuracy;
    }

    public double getAltitude() {
        return mAltitude;
    }

    public Point getPoint() {
        return mPoint;
    }

    @NonNull
    @Override
    public String toString() {
        // String.valueOf prints "null" for a missing point instead of throwing.
        return String.valueOf(mPoint) + " " + getAccuracy() + " " + getAltitude();
    }
}
