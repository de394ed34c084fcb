/*
 * Holds a latitude/longitude pair that is not changed after construction and serves as a polygon
 * vertex and as the point tested by Polygon.contains. equals uses Double.compare and hashCode
 * hashes the same bit patterns, so NaN matches NaN, 0.0 differs from -0.0, and equal points hash
 * alike.
 */
package com.fenronor.jedai.common.poi;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class Point implements Serializable {
    private static final long serialVersionUID = 3L;

    private double mLatitude;
    private double mLongitude;

    public Point(double latitude, double longitude) {
        this.mLatitude = latitude;
        this.mLongitude = longitude;
    }

    /**
     * Defaults to latitude 0.0, longitude 0.0.
     */
    public Point() {
        this(0.0, 0.0);
    }

    public Point(Point point) {
        mLatitude = point.mLatitude;
        mLongitude = point.mLongitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Point point = (Point) o;

        if (Double.compare(point.getLatitude(), getLatitude()) != 0) return false;
        return Double.compare(point.getLongitude(), getLongitude()) == 0;

    }

    @Override
    public int hashCode() {
        long temp;
        temp = Double.doubleToLongBits(mLatitude);
        int result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mLongitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints latitude and longitude separated by a space, for example "1.5 2.0".
        return mLatitude + " " + mLongitude;
    }
}
