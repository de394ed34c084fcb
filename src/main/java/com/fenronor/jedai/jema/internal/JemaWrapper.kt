/*
 * Connects Jema to the core SDK. start subscribes to config updates, and the first update with
 * enabled set starts lambda listening, the campaign service, a timer, push listening and, when
 * allowed, report inventories, then marks the wrapper initialized. Until then, and after a
 * disabling update or stop, most public calls go through runSafely and are dropped with an error
 * log. Visit, activity, app, geofence and heartbeat events, campaign refreshes and simulations are
 * each launched as a coroutine on the main handler's immediate dispatcher, so they run inline when
 * the caller is already on that thread. Lambda events reach the event processor through one shared
 * listener instance.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.common.ApplicationEvent
import com.fenronor.jedai.common.activity.ActivityEvent
import com.fenronor.jedai.common.config.JedAISDKConfig
import com.fenronor.jedai.common.geofence.GeofenceEvent
import com.fenronor.jedai.common.heartbeat.HeartbeatEvent
import com.fenronor.jedai.common.pns.PnsEvent
import com.fenronor.jedai.common.visit.VisitEvent
import com.fenronor.jedai.core.api.JedAIApiInternal
import com.fenronor.jedai.core.config.ConfigListener
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.jema.CampaignModel
import com.fenronor.jedai.jema.api.JemaEventListener
import com.fenronor.jedai.jema.campaign.models.ManifestCampaign
import com.fenronor.jedai.jema.models.JemaUserInteractionEvent
import com.fenronor.jedai.lambda.IJedAILambda
import com.fenronor.jedai.lambda.api.LambdaEvent
import com.fenronor.jedai.lambda.api.LambdaEventListener
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.launch

internal class JemaWrapper constructor(
    private val jedAIApi: JedAIApiInternal,
    private val jemaEventPublisher: JemaEventHandler,
    internal val lambdaManager: JemaLambdaManager,
    private val jedaiLambda: IJedAILambda,
    internal val campaignManager: CampaignService,
    internal val mainHandlerDispatcher: HandlerDispatcher,
    private val campaignScheduledReportsInventory: ScheduledReportsInventory,
    private val jemaTriggerReportInventory: JemaTriggerReportInventory,
    private val jemaEventProcessor: EventListener
) : JemaInternal, ConfigListener {

    internal val logger = JedAILogger.getLogger(JemaWrapper::class.java)
    /**
     * Set to true only at the end of the enabling branch of onConfigUpdated, and reset by a
     * disabling update or stop; runSafely reads it to decide whether a call runs.
     */
    private var initialized = false

    /**
     * Kept in a field so the same instance is passed to registerListener and, later, to
     * unregisterListener.
     */
    private val lambdaEventListener = LambdaEventListener { lambdaEvent ->
        jemaEventProcessor.onLambdaEvent(lambdaEvent)
    }

    // Runs the block only once Jema is initialized; any failure is logged and yields null
    private fun <T> runSafely(block: () -> T?): T? {
        if (initialized) {
            // A throw inside block is caught and logged without the exception itself, and the
            // caller gets null, the same result as a block that returned null.
            return runCatching {
                block()
            }.onFailure {
                logger.error(ApiErrorMessage)
            }.getOrNull()
        } else {
            logger.error(NotInitializedMessage)
            return null
        }
    }

    override fun pulse() {
        setPaused(false)
    }

    override fun setPaused(enforce: Boolean) {
        logger.fine(SyncMessage(enforce))
        runSafely {
            // runSafely only covers the launch call, so an exception thrown inside the launched
            // coroutine is not caught by its runCatching.
            CoroutineScope(mainHandlerDispatcher.immediate).launch { CampaignRefreshCoroutine(this@JemaWrapper, enforce)() }
        }
    }

    override fun setEnabled(enabled: Boolean): Unit? {
        // The campaign service's result is discarded, and Unit is returned whether the call ran,
        // was skipped before initialization, or failed.
        runSafely { campaignManager.setEnabled(enabled) }
        return Unit
    }

    override val timerCallbackName: String get() = "JedAIJemaWrapper"

    override fun onConfigUpdated(config: JedAISDKConfig, enabled: Boolean) {
        if (enabled) {
            // Repeated enabled updates after initialization do nothing, so the listeners and
            // reports are registered once per enable cycle.
            if (!initialized) {
                val controlAccess = config.fenronorDefaultConfig.operational.controlAccess
                jedaiLambda.registerListener(lambdaEventListener)
                lambdaManager.subscribeLambdaEvents()
                campaignManager.start()
                jedAIApi.registerTimerListener(this, 600000L)
                jedAIApi.registerPnsListener(this)
                // Each report inventory is added before its factory id is scheduled, and both ids
                // are then marked mandatory; with reports disabled, none of these steps run.
                if (controlAccess.enableReports) {
                    jedAIApi.addReportsInventory(campaignScheduledReportsInventory)
                    jedAIApi.scheduleReport("JemaCampaignReportFactory")
                    jedAIApi.addReportsInventory(jemaTriggerReportInventory)
                    jedAIApi.scheduleReport("JemaTriggerReportFactory")
                    jedAIApi.addMandatoryReportsIds(
                        hashSetOf(
                            "JemaCampaignReportFactory",
                            "JemaTriggerReportFactory"
                        )
                    )
                } else {
                    logger.info(ReportsDisabledLog)
                }
                // Set last, so a throw in any step above leaves the wrapper uninitialized and the
                // next enabled update runs the whole sequence again.
                initialized = true
            }
        } else {
            // Only the lambda listener and the campaign service are torn down here, and the
            // service is stopped with force false.
            if (initialized) {
                jedaiLambda.unregisterListener(lambdaEventListener)
                campaignManager.stop(false)
                initialized = false
            }
        }
    }

    override fun onPnsEvent(event: PnsEvent) {
        // CampaignSync triggers a refresh with enforce true, SimulateCampaign passes its id to
        // SimulateCampaignTask, and any other event type is only logged.
        if (event is PnsEvent.CampaignSync) {
            setPaused(true)
        } else if (event is PnsEvent.SimulateCampaign) {
            runSafely {
                SimulateCampaignTask(this, event.id).invoke()
            }
        } else {
            logger.error(UnsupportedPnsEventMessage(event))
        }
    }

    override fun setup() {
        logger.fine(InitMessage)
    }

    override fun onVisit(visitEvent: VisitEvent) {
        runSafely {
            CoroutineScope(mainHandlerDispatcher.immediate).launch { lambdaManager.onVisitEvent(visitEvent) }
        }
    }

    override fun onActivity(activityEvent: ActivityEvent) {
        runSafely {
            CoroutineScope(mainHandlerDispatcher.immediate).launch { lambdaManager.onActivityEvent(activityEvent) }
        }
    }

    override fun onAppEvent(applicationEvent: ApplicationEvent) {
        runSafely {
            CoroutineScope(mainHandlerDispatcher.immediate).launch { lambdaManager.onApplicationEvent(applicationEvent) }
        }
    }

    override fun onGeofence(geofenceEvent: GeofenceEvent) {
        runSafely {
            CoroutineScope(mainHandlerDispatcher.immediate).launch { simulateGeofence(this@JemaWrapper, geofenceEvent) }
        }
    }

    override fun onHeartbeat(heartbeatEvent: HeartbeatEvent) {
        runSafely {
            CoroutineScope(mainHandlerDispatcher.immediate).launch { simulateHeartbeat(this@JemaWrapper, heartbeatEvent) }
        }
    }

    override fun onUserInteraction(interactionEvent: JemaUserInteractionEvent) {
        // Unlike the other event entry points, this call is not gated by runSafely and runs on the
        // caller's thread.
        jemaEventProcessor.onUserInteraction(interactionEvent)
    }

    override fun addListener(jemaEventListener: JemaEventListener) {
        CoroutineScope(mainHandlerDispatcher.immediate).launch {
            jemaEventPublisher.handleEvent(jemaEventListener)
        }
    }

    override fun removeListener(jemaEventListener: JemaEventListener) {
        jemaEventPublisher.registerListener(jemaEventListener)
    }

    /**
     * Sets up only the lambda module and the config subscription; real initialization waits for
     * onConfigUpdated with enabled true.
     */
    override fun start() {
        jedaiLambda.setup()
        jedAIApi.addConfigListener(this)
    }

    override fun stop(force: Boolean) {
        // Both listeners are removed even if the wrapper was never initialized, and the campaign
        // service is stopped with the caller's force flag.
        jedAIApi.removeConfigListener(this)
        jedAIApi.unregisterPnsListener(this)
        if (initialized) {
            jedaiLambda.unregisterListener(lambdaEventListener)
            campaignManager.stop(force)
            initialized = false
        }
    }

    /**
     * Each of these queries returns an empty collection instead of null when the wrapper is
     * uninitialized or the service throws.
     */
    override fun manifestCampaigns(): List<ManifestCampaign> =
        runSafely { campaignManager.getCampaigns() }
            ?: emptyList()

    override fun campaignNames(): List<String> =
        runSafely { campaignManager.getCampaignIds() }
            ?: emptyList()

    override fun eventCounts(campaignIdentifier: String): Map<String, Int> =
        runSafely { campaignManager.getCountersFor(campaignIdentifier) }
            ?: emptyMap()

    // Campaigns present in the manifest, with the manifest's date and version and their child campaigns attached
    override fun campaigns(): Map<String, CampaignModel> = runSafely {
        // A nested runSafely, so a failure here yields an empty map without aborting the outer
        // block.
        val mergedCampaigns: Map<String, CampaignModel> = runSafely { campaignManager.getMergedCampaigns() } ?: emptyMap()
        val campaignManifestsLookupTable = manifestCampaigns()

        // Only identifiers containing an underscore are candidate children. For example, with
        // merged {A, A_1, B}, only A_1 is a candidate.
        val filterCampaigns = mergedCampaigns.values
            .filter { mergedCampaign -> mergedCampaign.identifier.contains("_") }
            .associateBy { it.identifier }

        // With manifest [A, C] and merged {A, A_1, B}, C drops out because it has no merged entry,
        // and B drops out because it is not in the manifest. A is kept, with A_1 as a child if
        // isChildOf accepts "A". toMap keeps the comparator's order.
        campaignManifestsLookupTable
            .filter { manifestCampaign -> mergedCampaigns[manifestCampaign.identifier] != null }
            .mapNotNull { manifestCampaign ->
                mergedCampaigns[manifestCampaign.identifier]?.let { baseCampaign ->
                    val children = filterCampaigns.values.filter { it.isChildOf(baseCampaign.identifier) }
                    // copy keeps the merged model and takes only the date and version from the
                    // manifest entry, adding the filtered children.
                    baseCampaign.identifier to baseCampaign.copy(
                        modificationDate = manifestCampaign.modificationDate,
                        version = manifestCampaign.version,
                        serviceCampaigns = children
                    )
                }
            }
            .sortedWith(ModificationDateComparator<Pair<String, CampaignModel>>())
            .toMap()
    } ?: emptyMap()

    /**
     * Shows the campaign's notification now, as its script would, marked as a simulation so the
     * delivery checks (quotas, intervals) are skipped. A null or unknown campaign does nothing.
     */
    internal fun simulateCampaign(campaignIdentifier: String?) {
        // An empty string is rejected as well as null, so neither emits an event.
        if (campaignIdentifier.isNullOrEmpty()) return
        logger.info { "About to simulate campaign: $campaignIdentifier" }
        // Goes straight to the event processor as a synthetic lambda event, with the simulation
        // flag set in its payload.
        jemaEventProcessor.onLambdaEvent(
            LambdaEvent(
                "campaign_notification",
                mapOf("campaign_identifier" to campaignIdentifier, "campaign_simulation" to true)
            )
        )
    }

    override fun removeCampaignByName(campaignIdentifier: String?) {
        runSafely { SimulateCampaignTask(this, campaignIdentifier).invoke() }
    }

    override fun cleanLambdaLog(id: String) {
        lambdaManager.cleanLambdaLog(id)
    }

    /**
     * Log and state reads go directly to the lambda module and are not gated by initialization.
     */
    override fun readAllLogs(storage: String): File? {
        return jedaiLambda.readAllLogs(storage)
    }

    override fun readAllStates(storage: String): String? {
        return jedaiLambda.readAllStates(storage)
    }

    override fun cleanLambdaState(campaignId: String) {
        lambdaManager.cleanLambdaState(campaignId)
    }

}
