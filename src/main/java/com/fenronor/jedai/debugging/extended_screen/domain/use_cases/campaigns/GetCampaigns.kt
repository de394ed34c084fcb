package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.campaigns

import android.content.Context
import com.fenronor.jedai.jema.JedAIJema
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

class GetCampaigns(private val context: Context) {

    operator fun invoke(): Flow<List<CampaignModelUI>> {
        // Both lists are read once when invoke runs, so the flow emits one combined list and never
        // updates.
        return flowOf(JedAIJema.getAllCampaigns()).combine(
            flowOf(JedAIJema.loadActiveCampaigns())
        ) { allCampaign, activeCampaign ->
            allCampaign.toCampaignModelUI(context, activeCampaign)
        }
    }
}
