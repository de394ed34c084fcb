package com.fenronor.jedai.extension.traffic.models

/** Traffic estimated for the hours a day's snapshots miss (see estimateForwardDelta/estimateBackwardDelta). */
data class TrafficDelta(
    val wifiBytes: Long,
    val mobileBytes: Long,
    val wifiMillis: Long,
    val wifiSessions: Long,
)
