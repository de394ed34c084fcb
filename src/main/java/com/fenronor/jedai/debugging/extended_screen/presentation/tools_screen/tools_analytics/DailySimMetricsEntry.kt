/*
 * Carries one day's SIM metrics: active and swapped counts, operator names and optional raw
 * data-usage JSON.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.tools_analytics

internal data class DailySimMetricsEntry(
    val date: String,
    val activeSimCount: Int,
    val simSwapCount: Int,
    val operatorNames: List<String>,
    val dataUsageJson: String?
)
