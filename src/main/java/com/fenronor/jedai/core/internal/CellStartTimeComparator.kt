package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.schedule.Cell

/**
 * Compares two [Cell] by start time.
 */
internal class CellStartTimeComparator : Comparator<Cell> {

    override fun compare(c1: Cell, c2: Cell): Int {
        return Integer.compare(c1.startTime, c2.startTime)
    }
}
