/*
 * Function object returning a day's Wi-Fi traffic as received plus sent Wi-Fi bytes.
 */
package com.fenronor.jedai.extension.traffic.calculator

import com.fenronor.jedai.extension.traffic.models.DailyTraffic

object DailyWifiBytesSelector : (DailyTraffic) -> Long {
    override fun invoke(day: DailyTraffic): Long = day.receivedWifiBytes + day.sentWifiBytes
}
