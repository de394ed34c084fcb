/*
 * Function object giving a six-hour block's mobile total, received plus sent bytes, summed as
 * Long.
 */
package com.fenronor.jedai.extension.traffic.calculator

import com.fenronor.jedai.extension.traffic.models.SixHourBlockTraffic

object BlockTailBytesSelector : (SixHourBlockTraffic) -> Long {
    override fun invoke(block: SixHourBlockTraffic): Long =
        block.receivedMobileBytes + block.sentMobileBytes
}
