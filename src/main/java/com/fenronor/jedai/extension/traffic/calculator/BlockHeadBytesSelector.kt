/*
 * Function object giving a six-hour block's Wi-Fi total, received plus sent bytes, summed as Long.
 */
package com.fenronor.jedai.extension.traffic.calculator

import com.fenronor.jedai.extension.traffic.models.SixHourBlockTraffic

object BlockHeadBytesSelector : (SixHourBlockTraffic) -> Long {
    override fun invoke(block: SixHourBlockTraffic): Long =
        block.receivedWifiBytes + block.sentWifiBytes
}
