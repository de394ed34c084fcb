package com.fenronor.jedai.jema

import android.content.Context

import com.fenronor.jedai.common.ApplicationEvent
import com.fenronor.jedai.common.activity.ActivityEvent
import com.fenronor.jedai.common.geofence.GeofenceEvent
import com.fenronor.jedai.common.heartbeat.HeartbeatEvent
import com.fenronor.jedai.common.stats.Stats
import com.fenronor.jedai.common.visit.VisitEvent
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe
import com.fenronor.jedai.jema.api.JemaEventListener
import com.fenronor.jedai.jema.campaign.models.ManifestCampaign
import com.fenronor.jedai.jema.internal.EventSink
import com.fenronor.jedai.jema.internal.JemaEventListenerRegistry
import com.fenronor.jedai.jema.internal.JemaInternal
import com.fenronor.jedai.jema.internal.PlaceDetectorConfigFactory
import com.fenronor.jedai.jema.models.JemaUserInteractionEvent
import com.fenronor.jedai.lambda.di.DaggerLambdaComponent

import java.io.File

/**
 * The main entry point for the JEMA engine.
 * This singleton handles setup, lifecycle management, and event forwarding
 * to the JEMA core.
 */
object JedAIJema {

    /**
     * Created once with the object and handed to every component that setup builds, so repeated
     * setup calls share one publisher.
     */
    private var jemaEventPublisher = JemaEventListenerRegistry()
    /**
     * Both lateinit fields are assigned only inside the runnable that setup posts. Any direct call
     * below that runs before that runnable has finished throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var jedAIJemaWrapper : JemaInternal
    private lateinit var jemaEndpoint : EventSink

    /**
     * Passes the event straight to the engine on the calling thread.
     */
    fun simulateRule(visitEvent: VisitEvent) {
        // Runs at once on the caller's thread rather than being posted, so setup's runnable must
        // already have run.
        jedAIJemaWrapper.onVisit(visitEvent)
    }

    /**
     * Passes the event straight to the engine on the calling thread.
     */
    fun simulateRule(activityEvent: ActivityEvent) {
        jedAIJemaWrapper.onActivity(activityEvent)
    }

    /**
     * Passes the event straight to the engine on the calling thread.
     */
    fun simulateRule(geofenceEvent: GeofenceEvent) {
        jedAIJemaWrapper.onGeofence(geofenceEvent)
    }

    /**
     * Passes the event straight to the engine on the calling thread.
     */
    fun simulateRule(heartbeatEvent: HeartbeatEvent) {
        jedAIJemaWrapper.onHeartbeat(heartbeatEvent)
    }

    /**
     * Passes the event straight to the engine on the calling thread.
     */
    fun simulateRule(applicationEvent: ApplicationEvent) {
        jedAIJemaWrapper.onAppEvent(applicationEvent)
    }


    /**
     * Registers a listener to receive JEMA events.
     */
    fun registerListener(jemaEventListener: JemaEventListener) {
        // Posted calls queue behind setup's runnable on the same handler, so they can be made
        // right after setup returns.
        JedAIApiWrapperThreadSafe.getInstance().jedAIHandler.post {
            jedAIJemaWrapper.addListener(jemaEventListener)
        }
    }

    /**
     * Posts a user interaction event to the engine on the JedAI handler.
     */
    fun sendEvent(interactionEvent: JemaUserInteractionEvent) {
        JedAIApiWrapperThreadSafe.getInstance().jedAIHandler.post {
            jedAIJemaWrapper.onUserInteraction(interactionEvent)
        }
    }

    /**
     * Syncs campaigns.
     */
    fun syncCampaigns(enforce: Boolean = false) {
        jedAIJemaWrapper.setPaused(enforce)
    }

    fun clearLog(id: String) {
        JedAIApiWrapperThreadSafe.getInstance().jedAIHandler.post {
            jedAIJemaWrapper.cleanLambdaLog(id)
        }
    }

    fun clearState(campaignId: String) {
        JedAIApiWrapperThreadSafe.getInstance().jedAIHandler.post {
            jedAIJemaWrapper.cleanLambdaState(campaignId)
        }
    }

    fun configureActiveMicrosegments(activeMicrosegments: List<Stats.Type>){
        // Does not touch the wrapper, so this works before setup has run.
        JedAIApiWrapperThreadSafe.getInstance().configureActiveMicrosegmentsConsumer1(activeMicrosegments)
    }

    fun unregisterListener(jemaEventListener: JemaEventListener) {
        JedAIApiWrapperThreadSafe.getInstance().jedAIHandler.post {
            jedAIJemaWrapper.removeListener(jemaEventListener)
        }
    }

    suspend fun suspendSyncCampaigns(enforce: Boolean = false) {
        jedAIJemaWrapper.setEnabled(enforce)
    }

    /**
     * Starts the JEMA orchestration in the background.
     * Executed inside JedAIHandler.
     */
    fun start() {
        JedAIApiWrapperThreadSafe.getInstance().jedAIHandler.post {
            jedAIJemaWrapper.start()
        }
    }

    fun setSource(source: String) {
        JedAIApiWrapperThreadSafe.getInstance().jedAIHandler.post {
            jemaEndpoint.logWarning(source)
        }
    }

    fun stop(wipeData: Boolean = false) {
        // Posted to the handler, so it runs after any start or setup runnables already queued.
        JedAIApiWrapperThreadSafe.getInstance().jedAIHandler.post {
            jedAIJemaWrapper.stop(wipeData) // Executes the teardown
        }
    }

    fun setup(context: Context,
              reportBaseUrl: String = "https://api.service.example/reports/",
              manifestUrl: String = "https://campaigns.service.example/") {
        // The package name serves as the client name, and poiUrl keeps its default.
        setup(context.packageName, reportBaseUrl, manifestUrl)
    }

    fun setup(
        clientName: String,
        reportBaseUrl: String = "https://api.service.example/reports/",
        manifestUrl: String = "https://campaigns.service.example/",
        poiUrl: String = "https://api.service.example/poi"
        ) {
        val jedAIApiWrapper = JedAIApiWrapperThreadSafe.getInstance()
        // put a runnable for initialization in the event queue
        jedAIApiWrapper.jedAIHandler.post {
            // This runs on the jedAIHandler thread
            val apiComponent = jedAIApiWrapper.apiComponent
            // Built first because the JEMA component below takes it as a dependency.
            val lambdaComponent = DaggerLambdaComponent.builder()
                .apiComponent(apiComponent)
                .build()

            val jemaComponent = DaggerJemaComponent.builder()
                .eventPublisher(jemaEventPublisher)
                .apiComponent(jedAIApiWrapper.apiComponent)
                .lambdaComponent(lambdaComponent)
                .build()
            val wrapper = jemaComponent.wrapper()
            // Replaces the wrapper and endpoint left by any earlier setup call.
            jedAIJemaWrapper = wrapper
            jemaEndpoint = jemaComponent.endpoint()
            jemaEndpoint.logInfo(clientName)
            jemaEndpoint.logWarning(manifestUrl)
            jemaEndpoint.logError(reportBaseUrl)
            wrapper.setup()
            // Assigned only after wrapper.setup() returns, so anything setup reads from
            // PlaceDetectorConfig.poiUrl sees the earlier value.
            setPoiUrl(poiUrl)
        }
    }

    private fun setPoiUrl(poiUrl: String) {
        PlaceDetectorConfigFactory.poiUrl = poiUrl
    }

    fun getAllCampaigns(): List<ManifestCampaign> {
        // Read on the calling thread without the handler, so setup's runnable must already have
        // run.
        return jedAIJemaWrapper.manifestCampaigns()
    }

    fun getFeatureSet(): List<String> {
        return jedAIJemaWrapper.campaignNames()
    }

    fun getCampaignStats(campaignId: String): Map<String, Int>  {
        return jedAIJemaWrapper.eventCounts(campaignId)
    }

    fun readAllState(storage: String): String {
        return jedAIJemaWrapper.readAllStates(storage).orEmpty()
    }

    fun readAllLogs(storage: String): File {
        // No log file before the engine is initialized: an empty path then.
        return jedAIJemaWrapper.readAllLogs(storage) ?: File("")
    }

    fun loadActiveCampaigns(): Map<String, CampaignModel> {
        return jedAIJemaWrapper.campaigns()
    }

    fun simulateCampaign(campaignIdentifier: String?) {
         jedAIJemaWrapper.removeCampaignByName(campaignIdentifier)
    }
}
