/*
 * Holds one telephony sample as a row type with nullable text fields, and exposes the matching
 * column names to Java callers.
 */
package com.fenronor.jedai.extension

class TelephonyColumns {

    data class RowData(
        val timestamp: Long,
        val sim_country: String?,
        val net_country: String?,
        val sim_operator: String?,
        val net_operator: String?,
        val technology: String?,
        val level: Int,
        val dbm: Int,
        val hotspot_enabled: Int
    )

    companion object {
        @JvmField
        val columnNames = arrayOf(
            "timestamp",
            "sim_country",
            "net_country",
            "sim_operator",
            "net_operator",
            "technology",
            "dbm",
            "level",
            "hotspot_enabled"
        )
    }
}
