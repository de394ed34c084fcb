/*
 * Selectable intervals that pair a display name with a length in seconds, e.g. ONE_DAY is 3600 ×
 * 24 = 86400.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

enum class TimeIntervals(val intervalName: String, val interval: Int) {
    FIVE_MIN("5 min", 300),
    ONE_HOUR("1 hour", 3600),
    SIX_HOURS("6 hours", 3600 * 6),
    ONE_DAY("1 day", 3600 * 24),
    TWO_DAYS("2 days", 3600 * 24 * 2)
}
