/*
 * Wraps JedAIJema.simulateCampaign as a no-argument action, passing the possibly null identifier
 * unchanged.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.jema.JedAIJema

internal class SimulateCampaignAction(private val campaignIdentifier: String?) : () -> Unit {
    override fun invoke() {
        JedAIJema.simulateCampaign(campaignIdentifier)
    }
}
