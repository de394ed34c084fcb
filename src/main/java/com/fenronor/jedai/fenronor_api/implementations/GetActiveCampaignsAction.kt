/*
 * Returns JedAIJema's active campaigns as a string-keyed map, taken straight from its static
 * loader with no null check.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.jema.CampaignModel
import com.fenronor.jedai.jema.JedAIJema

internal object GetActiveCampaignsAction : () -> Map<String, CampaignModel> {
    override fun invoke():Map<String, CampaignModel> {
        return JedAIJema.loadActiveCampaigns()
    }
}
