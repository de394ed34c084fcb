/*
 * True only when now minus since exceeds threshold by owner's clock: since 1000, threshold 500,
 * now 1501 gives true.
 */
package com.fenronor.jedai.jema.internal

internal class ElapsedTimeCheck(
    private val owner: CampaignDeliveryGate
) : (Long, Long) -> Boolean {

    override fun invoke(threshold: Long, since: Long): Boolean {
        val now = owner.systemTime.currentTimeMillis()
        return now - since > threshold
    }
}
