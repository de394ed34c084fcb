package com.fenronor.jedai.extension.sim_detection.model

/** Summary metrics for one day. */
data class SimMetricsDailyEntry(
    val date: String,
    val activeSimCount: Int,
    val simSwapCount: Int,
    val operatorNames: String,
    val dataUsageJson: String
)
