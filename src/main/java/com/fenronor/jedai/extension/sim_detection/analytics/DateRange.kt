package com.fenronor.jedai.extension.sim_detection.analytics

/**
 * The periods of the SIM metrics. DateRangeHelper maps them by ordinal to 1, 7 and 30 days ending
 * yesterday; label is the time range the stats are stored under.
 */
enum class DateRange(val label: String) {
    YESTERDAY("yesterday"),
    LAST_7_DAYS("last7Days"),
    LAST_30_DAYS("last30Days");

    companion object {
        @JvmField
        val ranges: List<DateRange> = entries
    }
}
