/*
 * Holds one timeline entry of the activity kind: the shared timing, name and open flag live in
 * Line, and this subclass adds an activity type, a vehicle type, a role and the start and stop
 * coordinates. All values arrive through the constructor. Afterwards only the stop coordinates can
 * change here, and the base timing and open state can change through Line's setters. Equality and
 * hashing chain to Line first and then fold in the extra fields, so two entries match only when
 * every base and subclass field matches.
 */
package com.fenronor.jedai.common.timeline;

import androidx.annotation.NonNull;

public class ActivityLine extends Line {

    private int mActivityType;
    private double mStartLocationLatitude;
    private double mStartLocationLongitude;
    private double mStopLocationLatitude;
    private double mStopLocationLongitude;
    private int mVehicleType;
    private int mRole;

    /**
     * The shared fields go to Line before the subclass fields are set. The start coordinates are
     * fixed from here on, while the stop coordinates can still be updated through their setters.
     */
    public ActivityLine(long id,
                        long startTimestamp,
                        long startTimestampLocal,
                        long stopTimestamp,
                        long stopTimestampLocal,
                        long duration,
                        boolean open,
                        int activityType,
                        int vehicleType,
                        double startLocationLatitude,
                        double startLocationLongitude,
                        double stopLocationLatitude,
                        double stopLocationLongitude,
                        String name,
                        int role) {
        super(id, startTimestamp, startTimestampLocal, stopTimestamp, stopTimestampLocal, duration, open, name);
        mActivityType = activityType;
        mVehicleType = vehicleType;
        mStartLocationLatitude = startLocationLatitude;
        mStartLocationLongitude = startLocationLongitude;
        mStopLocationLatitude = stopLocationLatitude;
        mStopLocationLongitude = stopLocationLongitude;
        mRole = role;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The exact runtime class is compared rather than using instanceof. An ActivityLine
        // therefore never equals a VisitLine, even with identical base fields, and the comparison
        // stays symmetric with Line.equals.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        // The base timing, name and open flag are checked first. Line's own class check passes
        // here because the classes already matched above.
        if (!super.equals(other)) {
            return false;
        }

        ActivityLine otherLine = (ActivityLine) other;

        if (mActivityType != otherLine.getActivityType()) {
            return false;
        }
        if (mVehicleType != otherLine.getVehicleType()) {
            return false;
        }
        // Coordinates are compared exactly with no tolerance, so 52.0 and 52.0000001 make the
        // lines unequal.
        if (mStartLocationLatitude != otherLine
                .getStartLocationLatitude()) {
            return false;
        }
        if (mStartLocationLongitude != otherLine
                .getStartLocationLongitude()) {
            return false;
        }
        if (mStopLocationLatitude != otherLine
                .getStopLocationLatitude()) {
            return false;
        }
        if (mStopLocationLongitude != otherLine
                .getStopLocationLongitude()) {
            return false;
        }
        return mRole == otherLine.getRole();
    }

    public int getActivityType() {
        return mActivityType;
    }

    public int getRole() {
        return mRole;
    }

    public double getStartLocationLatitude() {
        return mStartLocationLatitude;
    }

    public double getStartLocationLongitude() {
        return mStartLocationLongitude;
    }

    public double getStopLocationLatitude() {
        return mStopLocationLatitude;
    }

    public double getStopLocationLongitude() {
        return mStopLocationLongitude;
    }

    public int getVehicleType() {
        return mVehicleType;
    }

    @Override
    public int hashCode() {
        // The hash starts from the base hash and multiplies by 31 before adding each field. The
        // field order here does not need to match equals, but every field compared there must feed
        // the hash.
        int result = super.hashCode();
        long temp;
        result = 31 * result + mActivityType;
        // Each double's bit pattern is folded to 32 bits by XORing its high and low halves. For
        // example, bits 0x0000000100000002 shifted right by 32 give 1, the XOR gives
        // 0x0000000100000003, and the int cast keeps 3.
        temp = Double.doubleToLongBits(mStartLocationLatitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mStartLocationLongitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mStopLocationLatitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mStopLocationLongitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + mVehicleType;
        result = 31 * result + mRole;
        return result;
    }

    /**
     * Both stop coordinates feed equals and hashCode. Changing them while the line sits in a
     * hash-based set or map leaves it filed under its old hash.
     */
    public void setStopLocationLatitude(double stopLocationLatitude) {
        mStopLocationLatitude = stopLocationLatitude;
    }

    public void setStopLocationLongitude(double stopLocationLongitude) {
        mStopLocationLongitude = stopLocationLongitude;
    }

    @NonNull
    @Override
    public String toString() {
        // The base fields are private to Line, so they are read through its getters.
        return "ActivityLine{" +
                "mId=" + getId() +
                ", mStartTimestamp=" + getStartTimestamp() +
                ", mStartTimestampLocal=" + getStartTimestampLocal() +
                ", mStopTimestamp=" + getStopTimestamp() +
                ", mStopTimestampLocal=" + getStopTimestampLocal() +
                ", mActivityType=" + mActivityType +
                ", mStartLocationLatitude=" + mStartLocationLatitude +
                ", mStartLocationLongitude=" + mStartLocationLongitude +
                ", mStopLocationLatitude=" + mStopLocationLatitude +
                ", mStopLocationLongitude=" + mStopLocationLongitude +
                ", mVehicleType=" + mVehicleType +
                ", mRole=" + mRole +
                ", mDuration=" + getDuration() +
                ", mName=" + getName() +
                ", isOpen=" + isOpen() +
                '}';
    }
}
