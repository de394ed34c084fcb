/*
 * Orders schedule cells by ascending start time; as a raw Comparator it casts each argument to
 * Cell.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.schedule.Cell;

import java.util.Comparator;

final class StartTimeComparator
implements Comparator {
    public StartTimeComparator() {
    }

    /**
     * Integer.compare avoids the overflow that subtracting start times could cause.
     */
    @Override
    public final int compare(Object object, Object object2) {
        Cell cell = (Cell) object;
        Cell other = (Cell) object2;
        return Integer.compare(cell.getStartTime(), other.getStartTime());
    }
}
