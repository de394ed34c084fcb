package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.schedule.Cell;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class LoggerRegistry {
    public static LoggerRegistry instance;
    public ConcurrentMap<String, com.fenronor.jedai.core.logger.JedAILogger> loggers = new ConcurrentHashMap<>();

    // Index of a cell with the same share and title that ends where the given cell starts, or -1.
    public static int findPrecedingCell(List<Cell> cells, Cell cell) {
        // Returns the first match in list order.
        for (Cell candidate : cells) {
            // Titles match when both are null or when they are equal. A null title never matches a
            // non-null one. Shares must be identical, and end must equal start exactly.
            if (candidate.getShare() == cell.getShare() && (candidate.getTitle() == null && cell.getTitle() == null
                    || candidate.getTitle() != null && candidate.getTitle().equals(cell.getTitle()))
                    && candidate.getEndTime() == cell.getStartTime()) {
                return cells.indexOf(candidate);
            }
        }
        return -1;
    }
}
