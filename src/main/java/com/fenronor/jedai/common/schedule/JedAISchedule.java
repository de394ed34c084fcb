package com.fenronor.jedai.common.schedule;

/**
 * Builds the user's typical day as a schedule of activity, place and "other" cells.
 */
public interface JedAISchedule {
    /**
     * Cells cover the minutes of the day from rangeStart to rangeEnd in slots of slotMinutes; a
     * cell needs at least minShare percent of its slot, shares are rounded to roundTo, and merge
     * joins neighbouring cells of the same kind.
     */
    Schedule getSchedule(int rangeStart, int rangeEnd, int minShare, int roundTo, int slotMinutes, boolean merge);
}
