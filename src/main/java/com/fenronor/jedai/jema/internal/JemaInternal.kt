package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.common.ApplicationEvent
import com.fenronor.jedai.common.activity.ActivityEvent
import com.fenronor.jedai.common.geofence.GeofenceEvent
import com.fenronor.jedai.common.heartbeat.HeartbeatEvent
import com.fenronor.jedai.common.pns.PnsEventListener
import com.fenronor.jedai.common.timer.TimerListener
import com.fenronor.jedai.common.visit.VisitEvent
import com.fenronor.jedai.jema.CampaignModel
import com.fenronor.jedai.jema.api.JemaEventListener
import com.fenronor.jedai.jema.campaign.models.ManifestCampaign
import com.fenronor.jedai.jema.models.JemaUserInteractionEvent
import java.io.File

/**
 * The JEMA engine as JedAIJema drives it (JemaWrapper): setup and lifecycle, the SDK's events in,
 * listeners for its campaign events, and the campaign queries of the debug screens.
 */
interface JemaInternal : TimerListener, PnsEventListener {
    fun setup()
    fun start()
    fun stop(force: Boolean)
    fun setPaused(enforce: Boolean)
    fun setEnabled(enabled: Boolean): Unit?
    fun onVisit(visitEvent: VisitEvent)
    fun onActivity(activityEvent: ActivityEvent)
    fun onAppEvent(applicationEvent: ApplicationEvent)
    fun onGeofence(geofenceEvent: GeofenceEvent)
    fun onHeartbeat(heartbeatEvent: HeartbeatEvent)
    fun onUserInteraction(interactionEvent: JemaUserInteractionEvent)
    fun addListener(jemaEventListener: JemaEventListener)
    fun removeListener(jemaEventListener: JemaEventListener)
    fun manifestCampaigns(): List<ManifestCampaign>
    fun campaignNames(): List<String>
    fun eventCounts(campaignIdentifier: String): Map<String, Int>
    fun campaigns(): Map<String, CampaignModel>
    fun removeCampaignByName(campaignIdentifier: String?)
    fun cleanLambdaLog(id: String)
    fun cleanLambdaState(campaignId: String)
    fun readAllLogs(storage: String): File?
    fun readAllStates(storage: String): String?
}
