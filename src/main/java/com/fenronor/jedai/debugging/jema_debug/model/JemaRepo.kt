/*
 * Data contract for the campaign debug screens: syncing and loading campaigns, reading and
 * clearing per-campaign state and paged logs, storing a source value, and running simulated rule
 * events.
 */
package com.fenronor.jedai.debugging.jema_debug.model

import android.content.Context

import androidx.paging.PagedList

import com.fenronor.jedai.common.ApplicationEvent
import com.fenronor.jedai.common.JedAIEvent
import com.fenronor.jedai.jema.CampaignModel

interface JemaRepo {
    suspend fun sync(enforce: Boolean)
    suspend fun fetchData(): List<CampaignModel>
    suspend fun getCampaign(id: String): CampaignModel
    suspend fun clearState(id: String)
    suspend fun readStates(campaignId: String): String
    suspend fun clearLog(id: String)
    suspend fun readLogs(campaignId: String): PagedList<LogLine>
    suspend fun setSource(context: Context, source: String)
    suspend fun getSource(context: Context): String?
    suspend fun simulateRule(event: JedAIEvent)
    suspend fun simulateRule(event: ApplicationEvent)
}
