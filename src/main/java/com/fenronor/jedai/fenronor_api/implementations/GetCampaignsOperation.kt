/*
 * Lists every campaign from JedAIJema as a two-entry map of title and identifier, in the order the
 * source yields them.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.jema.JedAIJema

internal object GetCampaignsOperation : () -> List<Map<String, String>> {
    override fun invoke():List<Map<String, String>> {
        val campaigns = ArrayList<Map<String, String>>()
        for (campaign in JedAIJema.getAllCampaigns()) {
            // All other campaign fields are dropped, and an empty source gives an empty list.
            campaigns.add(mapOf("title" to campaign.title, "identifier" to campaign.identifier))
        }
        return campaigns
    }
}
