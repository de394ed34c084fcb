/*
 * Immutable, serializable circle given by a centre point and a radius, compared and hashed by both
 * values.
 */
package com.fenronor.jedai.common.geofence;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.poi.Point;

import java.io.Serializable;

/**
 * Representation of a point with radius.
 */

public class GeofencePoint implements Serializable {

	private static final long serialVersionUID = 1L;
	private final Point mCenter;
	private final double mRadius;

	public GeofencePoint(@NonNull Point center, double radius) {
		mCenter = center;
		mRadius = radius;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		GeofencePoint point = (GeofencePoint) o;

		// Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
		// bit-based hash below.
		return Double.compare(point.mRadius, mRadius) == 0 && mCenter.equals(point.mCenter);

	}

	@NonNull
	public Point getCenter() {
		return mCenter;
	}

	public double getRadius() {
		return mRadius;
	}

	@Override
	public int hashCode() {
		int result = mCenter.hashCode();
		long temp;
		temp = Double.doubleToLongBits(mRadius);
		// Folds the radius's 64 bits into 32 by XOR of the high and low halves, the same rule
		// Double.hashCode uses.
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		return result;
	}

	@Override
	public String toString() {
		return "GeofencePoint{" +
				"mCenter=" + mCenter +
				", mRadius=" + mRadius +
				'}';
	}
}
