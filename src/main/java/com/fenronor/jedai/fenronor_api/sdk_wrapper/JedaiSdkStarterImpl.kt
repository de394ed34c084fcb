/*
 * Brings up the underlying SDK and its companion modules from the loaded config, and relays their
 * callbacks to the app. start() sets up the core, then either continues at once or waits for the
 * thread-safe wrapper's initialization listener. The continuation sets the API key and Jema,
 * checks the enabled flag and the native QuickJS library, configures push, reports, analytics and
 * POI, and starts the services. It then attaches state listeners on the handler dispatcher.
 * Report, notification and campaign callbacks go to handlers registered on FenronorActiveImpl
 * and/or to the event emitter as Message objects. The companion flag isInitialized is shared by
 * all instances, so UI setup happens once per process.
 */
package com.fenronor.jedai.fenronor_api.sdk_wrapper

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle

import com.fenronor.jedai.fenronor_api.config.FenronorConfigLoader
import com.fenronor.jedai.fenronor_api.event_emitter.SdkFacadeEventEmitter
import com.fenronor.jedai.fenronor_api.exceptions.NoApiKeyException
import com.fenronor.jedai.fenronor_api.executor.ApiCallManager
import com.fenronor.jedai.fenronor_api.executor.ApiWrapperImpl
import com.fenronor.jedai.fenronor_api.implementations.FenronorActiveImpl
import com.fenronor.jedai.fenronor_api.model.FenronorConfig
import com.fenronor.jedai.fenronor_api.model.Message
import com.fenronor.jedai.fenronor_api.sdk_state_holder.FacadeSdkStateHolder
import com.fenronor.jedai.fenronor_api.utils.ApiKeyManager
import com.fenronor.jedai.fenronor_api.utils.toValue
import com.fenronor.jedai.common.config.MicrosegmentsSnapshotReportHandler
import com.fenronor.jedai.common.config.VariantValue
import com.fenronor.jedai.common.poi.config.PoiAlgorithmType1Config
import com.fenronor.jedai.core.api.JedAI
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe
import com.fenronor.jedai.core.common.JedAIUrlFactory
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.sdk_state.SdkState
import com.fenronor.jedai.core.sdk_state.SdkStateChangedListener
import com.fenronor.jedai.debugging.JedAIDebugging
import com.fenronor.jedai.extension.DeepMs
import com.fenronor.jedai.jema.JedAIJema
import com.fenronor.jedai.ui.JedaiUI

import java.util.logging.Level

import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.android.HandlerDispatcher

private const val DEFAULT_NOTIFICATION_CHANNEL_SUFFIX = "_EdgeChannel"

private const val NOTIFICATION_CHANNEL_ID = "EDGE_NOTIFICATION_CHANNEL"

private const val TAG = "JedaiSdkStarterImpl"

internal class JedaiSdkStarterImpl(
    private val context: Context,
    private val apiKeyManager: ApiKeyManager,
    private val appMetaData: Bundle,
    private val fenronorConfigLoader: FenronorConfigLoader,
    private val eventEmitter: SdkFacadeEventEmitter,
    private val sdkStateHolder: FacadeSdkStateHolder,
    private val handlerDispatcher: HandlerDispatcher,
    private val apiCallManager: ApiCallManager
) : JedaiSdkStarter, SdkStateChangedListener {

    private val sLogger: JedAILogger by lazy {
        JedAILogger.getLogger("com.fenronor.jedai.fenronor_api.sdk_wrapper.JedaiSdkStarterImpl")
    }

    /**
     * Built once, when the starter is constructed, so it captures the poiUrl present at that
     * moment. It is passed to configurePoi only when configurePoi is true.
     */
    private val poiProvidersConfig = listOf(
        PoiAlgorithmType1Config.Builder()
            .url(fenronorConfigLoader.fenronorConfig.poiUrl)
            .build()
    )

    /**
     * Per instance; set from the result of registering this listener, so if registration returns
     * false the next start posts the attach again.
     */
    private var isSdkStateObserved = false

    /**
     * setPlaybackMode and JedAI.setup run on every call, before the initialization check; internal
     * logging is enabled only when the config asks for it.
     */
    override fun start() {
        val config = fenronorConfigLoader.fenronorConfig
        setPlaybackMode()
        val jedAIUrlFactory =
            JedAIUrlFactory(config.remoteConfigUrl, config.pnsUrl, config.poiUrl)
        JedAI.setup(context, jedAIUrlFactory, config.toExternalPolicy())
        sLogger.info("setup with config: $config")
        if (config.enableInternalLog) {
            setInternalLogs(config.poiUrl)
        }
        // After the first initialization in the process the rest runs synchronously; otherwise it
        // is deferred to the listener, which also does the one-time UI setup.
        if (isInitialized) {
            proceedWithStart(config, jedAIUrlFactory)
        } else {
            // The listener is assigned before getInstance() is called, and initializeAndProceed
            // runs only from this listener.
            JedAIApiWrapperThreadSafe.sdkInitializationListener = {
                initializeAndProceed(
                    config,
                    jedAIUrlFactory
                )
            }
            JedAIApiWrapperThreadSafe.getInstance()
        }
    }

    private fun initializeAndProceed(
        pluginConfig: FenronorConfig,
        jedAIUrlFactory: JedAIUrlFactory
    ) {
        // Marked before the UI setup, so a later start() takes the direct path and does not repeat
        // setupJedaiUI.
        isInitialized = true
        setupJedaiUI(context, pluginConfig)
        proceedWithStart(pluginConfig, jedAIUrlFactory)
    }

    private fun proceedWithStart(
        pluginConfig: FenronorConfig,
        jedAIUrlFactory: JedAIUrlFactory
    ) {
        // Each early return skips everything after it. A missing API key stops before Jema is set
        // up, while a disabled SDK or a missing native library stops after Jema is already set up.
        if (!setApiKey()) return
        setupJema(pluginConfig, jedAIUrlFactory)
        if (!sdkStateHolder.isSdkEnabled()) {
            sLogger.warning { "Fenronor SDK not enabled, cancel SDK start" }
            return
        }

        if (libraryIsNotAvailable()) {
            sLogger.warning { "QuickJs is not available, cancel SDK start" }
            return
        }
        setupPns(pluginConfig)
        // Check if not null and set report url
        pluginConfig.reportBaseUrl?.let {
            // No separator is added, so reportBaseUrl must end with one; for example a base ending
            // in "reports/" yields "reports/usage/periodical".
            val usageReportUrl = it + "usage/periodical"
            JedAI.getInstance()?.configureUsageReportUrl(usageReportUrl)
        }
        // All of these settings are skipped if JedAI.getInstance() returns null, but
        // startFenronorSdk still runs below.
        JedAI.getInstance()?.apply {
            updateSignalControlAccess(pluginConfig.toExternalPolicy().controlAccess)
            configureAudienceAnalytics(pluginConfig.enableAudienceAnalytics)
            setInVehicleLocationRate(
                pluginConfig.inVehicleLocationRateSec,
                pluginConfig.vehicleHighAccuracy
            )
            // The mapping returns only the level's localized name and ignores the second argument.
            enableIntegrationLogs { level, _ -> level.localizedName }
            setMicrosegmentsSnapshotReportHandler(object : MicrosegmentsSnapshotReportHandler {
                override fun onEncodedEnrichmentReport(report: Map<String, List<Double>>) {
                    sLogger.info { "MicrosegmentsSnapshotReportHandler onEncodedEnrichmentReport: $report" }
                    onEncodedEnrichmentReportReady(report)
                }

                override fun onReport(snapshot: Map<String, VariantValue>) {
                    onSnapshotReady(snapshot)
                }
            })
            if (pluginConfig.configurePoi) {
                sLogger.info { "Configuring poi" }
                configurePoi(poiProvidersConfig)
            }
        }
        startFenronorSdk(pluginConfig)
        // Attachment is posted to the handler dispatcher's executor rather than run inline; the
        // flag is only updated once that task runs.
        if (!isSdkStateObserved) {
            handlerDispatcher.asExecutor().execute {
                attachSdkStateListeners()
            }
        }
        sLogger.info { "JedAI SDK Started with config: $pluginConfig" }
    }

    private fun onEncodedEnrichmentReportReady(report: Map<String, List<Double>>) {
        // Either-or: a registered encodedEnrichmentHandler receives the report and nothing is
        // emitted. Only when no handler is registered does the emitter get an
        // OnEncodedEnrichmentReport message.
        FenronorActiveImpl.encodedEnrichmentHandler?.let {
            it.onEncodedEnrichment(report)
        } ?: run {
            eventEmitter.onNewMessage(Message.OnEncodedEnrichmentReport(report))
        }
    }

    private fun onSnapshotReady(snapshot: Map<String, VariantValue>) {
        sLogger.info { "onSnapshotReady: $snapshot" }
        // Each VariantValue becomes a single-entry map built from the pair returned by toValue(),
        // so every snapshot key maps to a one-entry map.
        val modifiedSnapshot = snapshot.mapValues {
            mapOf(it.value.toValue())
        }
        // Same either-or rule as the enrichment report: a registered snapshot handler takes
        // precedence over the event emitter.
        FenronorActiveImpl.snapshotHandler?.let {
            it.onReportSnapshot(modifiedSnapshot)
        } ?: run {
            eventEmitter.onNewMessage(Message.OnSnapshotReport(modifiedSnapshot))
        }
    }

    /**
     * Returns true when loading fails, the inverse of a success flag. Every Throwable is caught,
     * so a load failure cancels the start instead of crashing it. The library is requested on
     * every start.
     */
    private fun libraryIsNotAvailable(): Boolean {
        return try {
            System.loadLibrary("quickjs-android")
            sLogger.info("library loaded")
            false
        } catch (e: UnsatisfiedLinkError) {
            e.printStackTrace()
            sLogger.warning { "QuickJS Library is not loaded" }
            true
        } catch (e: Throwable) {
            e.printStackTrace()
            sLogger.warning { "QuickJS Library is not loaded ${e.message}" }
            true
        }
    }

    /**
     * purge is forwarded to all three modules in this order. JedaiUI is not stopped and
     * isInitialized stays true, so a later start skips UI setup.
     */
    override fun stop(purge: Boolean) {
        DeepMs.stop(context, purge)
        JedAI.getInstance()?.stop(purge)
        JedAIJema.stop(purge)
    }

    private fun setupPns(pluginConfig: FenronorConfig) {
        // Both branches act, so turning remote notifications off in the config actively
        // unsubscribes on the next start instead of leaving an earlier subscription in place.
        if (pluginConfig.remoteNotificationEnabled) {
            JedAI.getInstance()?.subscribeToPushNotifications()
            sLogger.fine("Subscribed to push notifications")
        } else {
            JedAI.getInstance()?.unsubscribeFromPushNotifications()
            sLogger.fine("Unsubscribed from push notifications")
        }
    }

    private fun setupJedaiUI(
        context: Context,
        pluginConfig: FenronorConfig,
    ) {
        // Runs only from initializeAndProceed, so once per process; it registers three JedaiUI
        // callbacks that route to this instance's forwarding methods.
        sLogger.fine("initJedaiUi: ")
        val channelId = createNotificationChannelId(context, pluginConfig)
        sLogger.info { "initJedaiUi: notification channel: $channelId" }
        JedaiUI.setup(context, channelId)
        JedaiUI.setCampaignNotificationApprovementHandler { callbackObject ->
            approveNotification(callbackObject)
        }
        JedaiUI.setCampaignNotificationClickActionHandler { isPositive, clickAction, callbackObject ->
            forwardNotificationClicked(isPositive, clickAction, callbackObject)
        }

        JedaiUI.setCampaignTriggerActionHandler { campaignId, campaignProperties ->
            forwardCampaignTriggered(campaignId, campaignProperties)
        }
    }

    private fun setupJema(config: FenronorConfig, jedaiUrlFactory: JedAIUrlFactory) {
        var clientName: String? = config.clientName
        val reportBaseUrl = config.reportBaseUrl
        val manifestUrl = config.manifestUrl
        // Custom setup needs both reportBaseUrl and manifestUrl. If either is null, clientName is
        // ignored and Jema is set up from the context alone. A null clientName falls back to the
        // package name, which is what makes the !! below hold.
        if (reportBaseUrl != null && manifestUrl != null) {
            sLogger.fine("startJema: setConfig client name: $clientName, reportBaseUrl: $reportBaseUrl, manifestUrl: $manifestUrl")
            if (clientName == null) {
                clientName = context.packageName
            }
            JedAIJema.setup(
                clientName!!,
                reportBaseUrl,
                manifestUrl,
                jedaiUrlFactory.poiBaseUrl
            )
            return
        }
        sLogger.fine("startJema with default configuration")
        JedAIJema.setup(context)
    }

    private fun approveNotification(callbackObject: Map<String, Any?>): Boolean {
        sLogger.fine("setCampaignNotificationApprovalHandler: ")
        // Approval defaults to true, so notifications are approved unless a registered
        // approvalHandler returns false.
        var approved = true

        FenronorActiveImpl.approvalHandler?.let {
            approved = it.onNotificationApproval(callbackObject)
            sLogger.fine("Use app ApprovalHandler: approved: $approved")
        } ?: sLogger.fine("No CampaignNotificationApprovalHandler defined.. approval set to true")
        return approved
    }

    private fun forwardNotificationClicked(
        isPositive: Boolean,
        clickAction: String?,
        callbackObject: Map<String, Any?>
    ) {
        // Unlike the report paths, both the app handler and the event emitter receive the click;
        // the emitted message is built by handleNotificationExecution.
        sLogger.fine("onNotificationClicked, forward to event listeners")
        FenronorActiveImpl.notificationClickedHandler?.let {
            it.onNotificationClicked(isPositive, clickAction, callbackObject)
        }

        handleNotificationExecution(
            isPositive,
            clickAction,
            callbackObject
        )
    }

    private fun forwardCampaignTriggered(
        campaignId: String?,
        campaignProperties: Map<String, Any?>
    ) {
        sLogger.fine("onCampaignTriggered, forward to event listeners")
        // The registered campaignTriggeredHandler, if any, is called first, and the
        // OnCampaignTriggered message is emitted regardless.
        FenronorActiveImpl.campaignTriggeredHandler?.let {
            it.onCampaignTriggered(campaignId, campaignProperties)
        }

        eventEmitter.onNewMessage(
            Message.OnCampaignTriggered(
                campaignId,
                campaignProperties
            )
        )
    }

    private fun createNotificationChannelId(context: Context, fenronorConfig: FenronorConfig): String {
        // Precedence is the config value, then the EDGE_NOTIFICATION_CHANNEL manifest meta-data
        // entry, then a name derived from the package: "com.example.app" becomes
        // "COM_EXAMPLE_APP_EdgeChannel".
        return fenronorConfig.notificationChannelId
            ?: appMetaData.getString("EDGE_NOTIFICATION_CHANNEL")
            ?: (context.applicationInfo.packageName.uppercase().replace(".", "_") + "_EdgeChannel")
    }

    /**
     * Start the SDK services using default configuration or preloaded config
     *
     * @param config FenronorConfig to setup SDK
     */
    private fun startFenronorSdk(config: FenronorConfig) {
        // Core start comes first; Jema and UI start only when campaigns are enabled. DeepMs always
        // starts, and a debuggable app also forces a config refresh.
        JedAI.getInstance()?.start()
        if (config.enableCampaigns) {
            JedAIJema.start()
            JedaiUI.start()
        }
        DeepMs.start(context)
        updateConfigIfRequired(context)
    }

    private fun updateConfigIfRequired(context: Context) {
        // Only debuggable builds force a remote config update. It is handed to
        // apiCallManager.runAsyncSafe, wrapped in an ApiWrapperImpl, rather than called directly.
        if (isAppDebuggable(context)) {
            sLogger.fine { "startFenronorSdk Debuggable, force config update" }
            apiCallManager.runAsyncSafe(
                ApiWrapperImpl({
                    JedAIApiWrapperThreadSafe.getInstance().forceConfigUpdate()
                })
            )
        }
    }

    private fun setPlaybackMode() {
        // Playback is set up only when the package name equals this exact value; it runs before
        // JedAI.setup because start() calls setPlaybackMode first.
        if (context.packageName == "com.fenronor.jedai.demoplayback") {
            JedAIDebugging.setupPlayback(context)
        }
    }

    private fun setApiKey(): Boolean {
        // Only NoApiKeyException is turned into false, which makes proceedWithStart abort; any
        // other exception from readApiKey or setApiKey propagates to the caller.
        return try {
            JedAI.setApiKey(apiKeyManager.readApiKey())
            true
        } catch (e: NoApiKeyException) {
            sLogger.error { "Edge SDK API Key invalid, ${e.message}" }
            false
        }
    }

    private fun isAppDebuggable(context: Context): Boolean {
        // FLAG_DEBUGGABLE is a single bit in applicationInfo.flags, so it is tested with a mask
        // rather than equality.
        val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        sLogger.info { "isAppDebuggable: $debuggable" }
        return debuggable
    }

    private fun setInternalLogs(poiUrl: String) {
        // The entries are filled in the init block of an anonymous HashMap subclass. Logging goes
        // to both console and files at FINEST, and the transportation type URL reuses poiUrl.
        JedAI.getInstance()?.setInternal(
            object : HashMap<String, Any>() {
                init {
                    put("Secret", 7469474534568041410L);
                    put("LogToConsole", 1);
                    put("LogToFiles", 1);
                    put("Level", Level.FINEST);
                    put("TransportationTypeUrl", poiUrl);
                }
            }
        )
    }

    private fun attachSdkStateListeners() {
        // The apiCallManager listener is registered before this one, and isSdkStateObserved
        // reflects only whether this starter's own registration succeeded.
        val jedai = JedAIApiWrapperThreadSafe.getInstance()
        jedai.addSdkStateChangeListener(apiCallManager)
        isSdkStateObserved = jedai.addSdkStateChangeListener(this)
    }

    override fun onPluginAttached() {
        // Emits the current status on attach, so a newly attached plugin gets a state without
        // waiting for a change.
        emitJedaiStatus()
    }

    override fun onPluginDetached() = Unit

    override fun onSdkStateChanged(state: SdkState) {
        sLogger.info { "onSdkStateChanged: $state" }
        // The holder is updated before emitting because emitJedaiStatus reads
        // sdkStateHolder.sdkState; the reverse order would publish the previous state.
        sdkStateHolder.onRemoteConfigUpdated(state)
        emitJedaiStatus()
    }

    private fun emitJedaiStatus() {
        // The emitted value is the holder's effective state, which reads DISABLED whenever the SDK
        // is not enabled, whatever the remote state says.
        eventEmitter.onNewMessage(
            Message.OnSdkStatusChanged(
                sdkStateHolder.sdkState
            )
        )
    }

    private fun handleNotificationExecution(
        isPositive: Boolean,
        clickAction: String?,
        callbackObject: Map<String, Any?>
    ) {
        sLogger.fine("handleNotificationExecution: $callbackObject")

        // A LinkedHashMap keeps the callback's key order, and the two keys written after putAll
        // override any same-named keys in callbackObject. Example: callbackObject {id=7},
        // isPositive false and clickAction null give {id=7, executed=false}, with no action key.
        val resultMap: MutableMap<String, Any?> = LinkedHashMap()
        resultMap.putAll(callbackObject)
        resultMap["executed"] = isPositive
        clickAction?.let { resultMap["action"] = clickAction }

        eventEmitter.onNewMessage(
            Message.OnNotificationClicked(
                isPositive,
                resultMap
            )
        )
    }

    companion object {
        /**
         * Held in the companion, so it is shared by all instances for the process lifetime; stop()
         * never clears it.
         */
        private var isInitialized = false
    }
}
