/*
 * Function object returning a day's mobile traffic as received plus sent mobile bytes.
 */
package com.fenronor.jedai.extension.traffic.calculator

import com.fenronor.jedai.extension.traffic.models.DailyTraffic

object DailyMobileBytesSelector : (DailyTraffic) -> Long {
    override fun invoke(day: DailyTraffic): Long = day.receivedMobileBytes + day.sentMobileBytes
}
