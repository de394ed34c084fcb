package com.fenronor.jedai.common.schedule;

/**
 * What a schedule cell stands for: an activity, a place, or the remainder of a slot ("other").
 */
public enum CellType {
    ACTIVITY,
    PLACE,
    OTHER
}
