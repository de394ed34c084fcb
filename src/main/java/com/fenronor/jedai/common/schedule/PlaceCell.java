/*
 * A schedule cell for a place, created with cell type PLACE. It adds a numeric id, a type string,
 * a latitude and a longitude, and includes these fields in the equality, hashing and text form it
 * takes from Cell.
 */
package com.fenronor.jedai.common.schedule;

import androidx.annotation.NonNull;

public class PlaceCell extends Cell {
    private long mId;
    private String mType;
    private double mLatitude;
    private double mLongitude;

    /**
     * The name argument becomes the cell title, and begin and end become the start and end times.
     */
    public PlaceCell(final long id,
                     final String name,
                     final String type,
                     final int begin,
                     final int end,
                     final int share,
                     final double latitude,
                     final double longitude) {
        super(CellType.PLACE, name, begin, end, share);

        mId = id;
        mType = type;
        mLatitude = latitude;
        mLongitude = longitude;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if ((null == o) || (getClass() != o.getClass())) return false;
        if (!super.equals(o)) return false;

        PlaceCell placeCell = (PlaceCell) o;

        if (mId != placeCell.mId) return false;
        if ((null != mType) ? !mType.equals(placeCell.getType()) : (null != placeCell.getType())) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // hashCode's use of doubleToLongBits, so equal cells still hash alike.
        if (Double.compare(placeCell.getLatitude(), mLatitude) != 0) return false; // NOLINT
        if (Double.compare(placeCell.getLongitude(), mLongitude) != 0) return false; // NOLINT

        return true;
    }

    public long getId() {
        return mId;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public String getType() {
        return mType;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        int xO = 31;
        result = super.hashCode();
        // Folds the 64-bit id into 32 bits by XOR-ing its two halves. For example, an id of 1L <<
        // 32 gives 0x100000001, and the int cast keeps 1.
        result = xO * result + (int) (mId ^ (mId >>> 32));
        // Latitude and longitude are folded the same way, starting from their raw bit patterns.
        temp = Double.doubleToLongBits(mLatitude);
        result = xO * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mLongitude);
        result = xO * result + (int) (temp ^ (temp >>> 32));
        result = xO * result + (null != mType ? mType.hashCode() : 0);
        return result;
    }

    /**
     * The id, type and coordinates all feed hashCode, so changing them while the cell is a key in
     * a hash-based collection leaves it under a stale hash.
     */
    public void setId(final long id) {
        this.mId = id;
    }

    public void setLatitude(final double latitude) {
        this.mLatitude = latitude;
    }

    public void setLongitude(final double longitude) {
        this.mLongitude = longitude;
    }

    public void setType(final String type) {
        this.mType = type;
    }

    @NonNull
    @Override
    public String toString() {
        return "PlaceCell{" +
                "mId=" + mId +
                ", mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                ", mType=" + mType +
                ", mTitle=" + getTitle() +
                ", mStartDate=" + getStartTime() +
                ", mEndDate=" + getEndTime() +
                ", mShare=" + getShare() +
                '}';
    }
}
