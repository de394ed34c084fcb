/*
 * Base class for schedule entries. It holds a cell type, a title, a start time, an end time and a
 * share, and its equality and hashing use all five fields; subclasses add their own fields to
 * both. The cell type is set only by the constructor, since there is no setter for it.
 */
package com.fenronor.jedai.common.schedule;

import androidx.annotation.NonNull;

import java.util.Objects;

public abstract class Cell {
    /**
     * Must not be null, because hashCode calls its hashCode without a null check.
     */
    @NonNull private CellType mCellType;
    private String mTitle;
    private int mStartTime;
    private int mEndTime;
    private int mShare;

    public Cell(final @NonNull CellType cellType,
                final String title,
                final int startDate,
                final int endTime,
                final int share) {
        mCellType = cellType;
        mTitle = title;
        mStartTime = startDate;
        mEndTime = endTime;
        mShare = share;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if ((null == o) || (getClass() != o.getClass())) return false;

        Cell cell = (Cell) o;

        if (!Objects.equals(mCellType, cell.getCellType())) return false;
        // Compares titles without failing on null: two null titles are equal, but a null and a
        // non-null title are not.
        if ((null != mTitle) ? !mTitle.equals(cell.getTitle()) : (null != cell.getTitle())) return false;
        if (mStartTime != cell.getStartTime()) return false;
        if (mEndTime != cell.getEndTime()) return false;
        if (cell.getShare() != mShare) return false;

        return true;
    }

    public CellType getCellType() {
        return mCellType;
    }

    public int getEndTime() {
        return mEndTime;
    }

    public int getShare() {
        return mShare;
    }

    public int getStartTime() {
        return mStartTime;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals compares, starting at 17 and multiplying by 31. The
        // title, times and share have setters, so changing them while the cell is in a hash-based
        // set or map leaves it under a stale hash.
        int result = 17;
        result = 31 * result + (mCellType.hashCode());
        result = 31 * result + ((null != mTitle) ? mTitle.hashCode() : 0);
        result = 31 * result + mStartTime;
        result = 31 * result + mEndTime;
        result = 31 * result + mShare;
        return result;
    }

    public void setEndTime(final int endTime) {
        this.mEndTime = endTime;
    }

    public void setShare(final int share) {
        this.mShare = share;
    }

    public void setStartTime(final int startTime) {
        this.mStartTime = startTime;
    }

    public void setTitle(final String title) {
        this.mTitle = title;
    }
}
