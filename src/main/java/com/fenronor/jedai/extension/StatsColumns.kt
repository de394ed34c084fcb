package com.fenronor.jedai.extension

/**
 * The columns of stats_data. recreateTablesIfNeeded rebuilds the tables when the table on disk has
 * other columns.
 */
object StatsColumns {
    @JvmField
    val NAMES = arrayOf(
        "TimeStamp",
        "TimeStampLocal",
        "Name",
        "Index1",
        "Index2",
        "TimeRange",
        "StringValue",
        "DecimalValue",
        "IntegerValue"
    )
}
