/*
 * Holds one timeline entry of the visit kind: Line keeps the shared timing, name and open flag,
 * and this subclass adds a point-of-interest id and algorithm type, a latitude and longitude, and
 * two optional strings. All added fields are set once in the constructor and have no setters.
 * Equality and hashing start from Line's versions and then fold in the added fields.
 */
package com.fenronor.jedai.common.timeline;

import androidx.annotation.NonNull;

public class VisitLine extends Line {

	private long mPoiId;
	private int mPoiAlgorithmType;
	private double mLatitude;
	private double mLongitude;
	/**
	 * mType and mExtra may be null; equals treats two nulls as equal, and hashCode counts null as
	 * 0.
	 */
	private String mType;
	private String mExtra;

	public VisitLine(long id,
                     long startTimestamp,
                     long startTimestampLocal,
                     long stopTimestamp,
                     long stopTimestampLocal,
                     long duration,
                     boolean isOpen,
                     String name,
                     double latitude,
                     double longitude,
                     long poiId,
                     int poiAlgorithmType,
                     String type,
                     String extra) {
		super(id, startTimestamp, startTimestampLocal, stopTimestamp, stopTimestampLocal, duration, isOpen, name);
		mLatitude = latitude;
		mLongitude = longitude;
		mPoiId = poiId;
		mPoiAlgorithmType = poiAlgorithmType;
		mType = type;
		mExtra = extra;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other == null || getClass() != other.getClass()) {
			return false;
		}
		// Line checks the shared fields first; it passes its class check because the runtime
		// classes already matched here.
		if (!super.equals(other)) {
			return false;
		}

		VisitLine otherLine = (VisitLine) other;

		// Null on one side only makes the lines unequal, and null on both sides counts as a match.
		if (mExtra != null ? (!mExtra.equals(otherLine
				.getExtra())) : (otherLine.getExtra() != null)) {
			return false;
		}
		if (mType != null ? (!mType.equals(otherLine.getType()))
				: (otherLine.getType() != null)) {
			return false;
		}
		// Coordinates must match exactly, with no tolerance for rounding.
		if (mLatitude != otherLine.getLatitude()) {
			return false;
		}
		if (mLongitude != otherLine.getLongitude()) {
			return false;
		}
		if (mPoiId != otherLine.getPoiId()) {
			return false;
		}
		return mPoiAlgorithmType == otherLine.getPoiAlgorithmType();
	}

	public String getExtra() {
		return mExtra;
	}

	public double getLatitude() {
		return mLatitude;
	}

	public double getLongitude() {
		return mLongitude;
	}

	public int getPoiAlgorithmType() {
		return mPoiAlgorithmType;
	}

	public long getPoiId() {
		return mPoiId;
	}

	public String getType() {
		return mType;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		long temp;
		// Each coordinate's bit pattern is folded by XORing its high and low 32 bits, the same way
		// Line folds its long fields.
		temp = Double.doubleToLongBits(mLatitude);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(mLongitude);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		result = 31 * result + (mExtra != null ? mExtra.hashCode() : 0);
		result = 31 * result + (mType != null ? mType.hashCode() : 0);
		result = 31 * result + mPoiAlgorithmType;
		temp = mPoiId;
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		return result;
	}

	@NonNull
	@Override
	public String toString() {
		// The base fields are private to Line, so they are read through its getters.
		return "VisitLine{" +
				"mId=" + getId() +
				", mStartTimestamp=" + getStartTimestamp() +
				", mStartTimestampLocal=" + getStartTimestampLocal() +
				", mStopTimestamp=" + getStopTimestamp() +
				", mStopTimestampLocal=" + getStopTimestampLocal() +
				", mPoiId=" + mPoiId +
				", mPoiAlgorithmType=" + mPoiAlgorithmType +
				", mLatitude=" + mLatitude +
				", mLongitude=" + mLongitude +
				", mType=" + mType +
				", mExtra=" + mExtra +
				", mDuration=" + getDuration() +
				", mName=" + getName() +
				", isOpen=" + isOpen() +
				'}';
	}
}
