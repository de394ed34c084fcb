package com.fenronor.jedai.common.schedule;

import java.util.List;

/**
 * The remainder of a slot: the share that no activity or place reached alone, with the minor
 * cells it gathers.
 */
public class OtherCell extends Cell {
    private final List<Cell> mCells;

    public OtherCell(final String title,
                     final int startTime,
                     final int endTime,
                     final int share,
                     final List<Cell> cells) {
        super(CellType.OTHER, title, startTime, endTime, share);
        mCells = cells;
    }

    public List<Cell> getCells() {
        return mCells;
    }
}
