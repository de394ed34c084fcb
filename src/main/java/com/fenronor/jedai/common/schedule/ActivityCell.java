/*
 * A schedule cell for an activity. It sets its cell type to ACTIVITY through the Cell constructor
 * and adds an integer activity type, which counts in equality, hashing and the text form.
 */
package com.fenronor.jedai.common.schedule;

import androidx.annotation.NonNull;

public class ActivityCell extends Cell {

    private int mActivityType;

    public ActivityCell(final String title,
                        final int startTime,
                        final int endTime,
                        final int share,
                        final int activityType) {
        super(CellType.ACTIVITY, title, startTime, endTime, share);
        mActivityType = activityType;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if ((null == o) || (getClass() != o.getClass())) return false;
        // Cell.equals already compares the title, times, share and cell type, so two activity
        // cells are equal only when all of those match as well as the activity type.
        if (!super.equals(o)) return false;

        ActivityCell that = (ActivityCell) o;

        return mActivityType == that.getActivityType();
    }

    public int getActivityType() {
        return mActivityType;
    }

    @Override
    public int hashCode() {
        // Uses the same 31 multiplier as Cell.hashCode, so cells that are equal under equals also
        // get the same hash.
        return (super.hashCode()*31 + (mActivityType));
    }

    public void setActivityType(final int activityType) {
        this.mActivityType = activityType;
    }

    @NonNull
    @Override
    public String toString() {
        return "ActivityCell{" +
                "mActivityType=" + mActivityType +
                ", mTitle=" + getTitle() +
                ", mStartDate=" + getStartTime() +
                ", mEndDate=" + getEndTime() +
                ", mShare=" + getShare() +
                '}';
    }
}
