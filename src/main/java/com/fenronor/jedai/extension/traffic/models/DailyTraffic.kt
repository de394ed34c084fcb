/*
 * Plain value holder for one day's traffic totals, split by network and direction, with per-block
 * breakdowns.
 */
package com.fenronor.jedai.extension.traffic.models

data class DailyTraffic(
    val daysAgo: Int,
    val dayOfWeek: Int,
    val receivedWifiBytes: Long,
    val receivedMobileBytes: Long,
    val sentWifiBytes: Long,
    val sentMobileBytes: Long,
    val sixHourBlocks: Map<Int, SixHourBlockTraffic>
)
