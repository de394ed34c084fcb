/*
 * Wraps a list of cells and keeps the same list reference it is given. Equality and hashing depend
 * on that list: a null list hashes to 0 and is equal only to another null list.
 */
package com.fenronor.jedai.common.schedule;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class Schedule {
    private List<Cell> mCells;

    public Schedule(final List<Cell> cells) {
        mCells = cells;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if ((null == o) || (getClass() != o.getClass())) return false;

        Schedule schedule = (Schedule) o;

        List<Cell> cells = mCells;
        if (null != cells) {
            // List equality compares cells in order using their own equals, so the same cells in a
            // different order make the schedules unequal.
            return cells.equals(schedule.getCells());
        }
        return (null == schedule.getCells());
    }

    public List<Cell> getCells() {
        return mCells;
    }

    @Override
    public int hashCode() {
        return (null != mCells) ? mCells.hashCode() : 0;
    }

    public void setCells(final List<Cell> cells) {
        this.mCells = cells;
    }

    public JSONArray toJson() throws JSONException {
        return ScheduleJsonConverter.toJson(this);
    }
}
