package com.fenronor.jedai.fenronor_api.implementations

import android.content.Context
import com.fenronor.jedai.common.ApplicationEvent
import com.fenronor.jedai.common.config.ControlAccess
import com.fenronor.jedai.common.poi.Poi
import com.fenronor.jedai.common.stats.Stats
import com.fenronor.jedai.common.stats.TimeRange
import com.fenronor.jedai.common.timeline.JedAITimeline
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.sdk_state.SdkState
import com.fenronor.jedai.extension.BestMomentInterface
import com.fenronor.jedai.extension.DeepMs
import com.fenronor.jedai.fenronor_api.callbacks.EncodedEnrichmentReportHandler
import com.fenronor.jedai.fenronor_api.callbacks.FenronorSdkMessageListener
import com.fenronor.jedai.fenronor_api.callbacks.OnError
import com.fenronor.jedai.fenronor_api.callbacks.OnSuccess
import com.fenronor.jedai.fenronor_api.callbacks.PluginCampaignTriggeredHandler
import com.fenronor.jedai.fenronor_api.callbacks.PluginNotificationApprovalHandler
import com.fenronor.jedai.fenronor_api.callbacks.PluginNotificationClickedHandler
import com.fenronor.jedai.fenronor_api.callbacks.PluginReportSnapshotHandler
import com.fenronor.jedai.fenronor_api.config.FenronorConfigLoader
import com.fenronor.jedai.fenronor_api.di.CustomKoinComponent
import com.fenronor.jedai.fenronor_api.event_emitter.SdkFacadeEventEmitter
import com.fenronor.jedai.fenronor_api.exceptions.NoApiKeyException
import com.fenronor.jedai.fenronor_api.executor.ApiCallManager
import com.fenronor.jedai.fenronor_api.executor.ApiWrapperImpl
import com.fenronor.jedai.fenronor_api.model.FenronorConfig
import com.fenronor.jedai.fenronor_api.sdk_state_holder.FacadeSdkStateHolder
import com.fenronor.jedai.fenronor_api.sdk_wrapper.JedaiSdkStarter
import com.fenronor.jedai.fenronor_api.signal_access.SignalAccessHelper
import com.fenronor.jedai.fenronor_api.storage.Storage
import com.fenronor.jedai.fenronor_api.utils.ApiKeyManager
import com.fenronor.jedai.fenronor_api.utils.activityTypeMapper
import com.fenronor.jedai.jema.CampaignModel
import com.fenronor.jedai.jema.models.JemaUserInteractionEvent
import org.koin.core.Koin

/**
 * Private to this file, so other files need their own tag constant.
 */
private const val TAG = "FenronorApi"

/**
 * This implements FenronorImplementationAPI. Most methods wrap an operation and its callbacks in
 * ApiWrapperImpl and pass it to apiCallManager. Dependencies are resolved from the Koin instance
 * given to the constructor.
 */
class FenronorActiveImpl(koin: Koin) : CustomKoinComponent(koin), FenronorImplementationAPI {

    /**
     * Both loggers are built on first use. Onboarding-related calls log through iLogger, and the
     * rest log through sLogger.
     */
    private val sLogger: JedAILogger by lazy { createSLogger() }
    private val iLogger: JedAILogger by lazy { createILogger() }

    /**
     * Koin's inject() is lazy, so each dependency is looked up on first access rather than at
     * construction. A missing binding fails at that first use.
     */
    private val sdkWrapper: JedaiSdkStarter by lazy(JedaiSdkStarterLookup(this, null, null))

    private val storage: Storage by lazy(StorageLookup(this, null, null))

    private val eventEmitter: SdkFacadeEventEmitter by lazy(SdkFacadeEventEmitterLookup(this, null, null))

    private val fenronorConfigLoader: FenronorConfigLoader by lazy(FenronorConfigLoaderLookup(this, null, null))

    private val apiCallManager: ApiCallManager by lazy(ApiCallManagerLookup(this, null, null))

    private val apiKeyManager: ApiKeyManager by lazy(ApiKeyManagerLookup(this, null, null))

    private val sdkStateHolder: FacadeSdkStateHolder by lazy(FacadeSdkStateHolderLookup(this, null, null))

    private val signalAccessHelper: SignalAccessHelper by lazy(SignalAccessHelperLookup(this, null, null))

    /**
     * These handlers live in the companion object, so all instances share them and the last setter
     * call wins. The setters in this class take non-null handlers, so they can replace a handler
     * but never clear it.
     */
    companion object {
        internal var approvalHandler: PluginNotificationApprovalHandler? = null
        internal var campaignTriggeredHandler: PluginCampaignTriggeredHandler? = null
        internal var encodedEnrichmentHandler: EncodedEnrichmentReportHandler? = null
        internal var notificationClickedHandler: PluginNotificationClickedHandler? = null
        internal var snapshotHandler: PluginReportSnapshotHandler? = null
    }

    /**
     * Sends a user interaction event for a campaign.
     *
     * @param campaignIdentifier The campaign ID.
     * @param activityType      The activity type string (e.g. "DISMISSED", "CLICKED", "TIMEOUT", "TRIGGERED", "CONVERSION").
     * @param onError            Callback invoked with an error if the operation fails.
     * @param onSuccess         Callback invoked on success.
     */
    override fun sendUserInteractionEvent(
        campaignIdentifier: String,
        activityType: String,
        onError: OnError?,
        onSuccess: OnSuccess<Unit>?
    ) {
        // A null result means the activity type or campaign identifier was rejected. Such an event
        // is never queued through apiCallManager.
        val event = activityTypeMapper(activityType, campaignIdentifier)
        if (event != null) {
            // A valid mapped event takes the same async path as the typed overload, so both
            // overloads report results the same way.
            sendUserInteractionEvent(event, onError, onSuccess)
        } else {
            // The invalid-input path runs on the calling thread. The same message is logged and
            // passed to onError, and onSuccess is not called.
            sLogger.error(invalidUserInteractionLog("Invalid user interaction event details: make sure you supplied valid campaign identifier and supported activity type:\n{'DISMISSED', 'CLICKED', 'TIMEOUT', 'TRIGGERED', 'CONVERSION'}"))
            onError?.accept(Error("Invalid user interaction event details: make sure you supplied valid campaign identifier and supported activity type:\n{'DISMISSED', 'CLICKED', 'TIMEOUT', 'TRIGGERED', 'CONVERSION'}"))
        }

    }

    /**
     * Sends a typed user interaction event.
     *
     * @param activityType Jema user interaction event object.
     * @param onError           Callback invoked with an error if the operation fails.
     * @param onSuccess         Callback invoked on success.
     */
    override fun sendUserInteractionEvent(
        activityType: JemaUserInteractionEvent,
        onError: OnError?,
        onSuccess: OnSuccess<Unit>?
    ) =
        apiCallManager.runAsyncSafe(
            ApiWrapperImpl(
                sendUserInteractionEventOperation(activityType),
                onError, onSuccess
            )
        )



    // =========================================================================
    //  Private helpers
    // =========================================================================

    /**
     * Wraps access-control operations to reduce boilerplate.
     * Executes the operation, then optionally refreshes config, stops and restarts the SDK.
     *
     * @param restartOnChange if true, stops and restarts SDK to apply access control changes
     * @param function the access control operation to perform
     */
    private fun executeAccessControlOperation(
        restartOnChange: Boolean = false,
        function: () -> Unit
    ) {
        // The operation runs before any restart, so the new access setting is already stored when
        // restartSdk() refreshes the config and starts the SDK again. When restartOnChange is
        // false, only the helper call happens and the running SDK is neither stopped nor started
        // here.
        function()
        if (restartOnChange) {
            restartSdk()
        }
    }

    /**
     * Refreshes config, stops, and restarts the SDK.
     * Use this when a configuration change requires a full SDK restart.
     */
    private fun restartSdk(purge: Boolean = false) {
        // The config is refreshed before stop and start, so the start that follows works from the
        // refreshed control-access settings. This path never consults isSdkEnabled() or the
        // "sdk_enabled" flag, unlike startFenronorSdk() and stopFenronorSdk().
        fenronorConfigLoader.refreshConfigWithControlAccess()
        // purge defaults to false, and every caller in this class uses the default. A config or
        // access-control change restarts the SDK without purging local data.
        sdkWrapper.stop(purge)
        sdkWrapper.start()
    }

    // =========================================================================
    //  Interface methods
    // =========================================================================

    /**
     * Deletes a personal place.
     *
     * @param placeId  The ID of the place to delete.
     * @param onError                  Callback invoked with an error if the operation fails.
     * @param onSuccess                Callback invoked on success.
     */
    override fun deletePersonalPlace(
        placeId: String,
        onError: OnError?,
        onSuccess: OnSuccess<Boolean>?) {
        // The place ID is logged on the calling thread before the deletion is queued. The Boolean
        // result comes only through onSuccess.
        sLogger.info(deletePersonalPlaceLog(placeId))
        apiCallManager.runAsyncSafe(ApiWrapperImpl(deletePersonalPlaceOperation(placeId), onError, onSuccess))
    }

    /**
     * Marks entry to a page or section.
     *
     * @param pageName The name of the page being entered.
     * @param onError           Callback invoked with an error if the operation fails.
     * @param onSuccess          Callback invoked on success.
     */

    override fun enterPage(
        pageName: String,
        onError: OnError?,
        onSuccess: OnSuccess<Unit>?)=
        apiCallManager.runAsyncSafe(
            ApiWrapperImpl(
                enterPageOperation(pageName),
                onError, onSuccess
            )
        )

    /**
     * Marks exit from a page or section.
     *
     * @param onError           Callback invoked with an error if the operation fails.
     * @param onSuccess          Callback invoked on success.
     */
    override fun exitPage(
        onError: OnError?,
        onSuccess: OnSuccess<Unit>?) =
        apiCallManager.runAsyncSafe(
            ApiWrapperImpl(
                exitPageOperation(),
                onError, onSuccess
            )
        )

    /**
     * Exports data enrichment for the current user based on requested metrics.
     *
     * @param requestedMetrics List of metric names to export.
     * @param onError               Callback invoked with an error if the operation fails.
     * @param onSuccess              Callback invoked with a map of metric names to values.
     */
    override fun exportDataEnrichment(
        requestedMetrics: List<String>?,
        onError: OnError?,
        onSuccess: OnSuccess<Map<String, Any>>?
    ) =
        apiCallManager.runAsyncSafe(
            ApiWrapperImpl(
                exportDataEnrichmentOperation(requestedMetrics),
                onError, onSuccess
            )
        )



    /**
     * Fires a micromoment event.
     *
     * @param microMoment    The micromoment event to fire.
     * @param onError     Callback invoked with an error if the operation fails.
     * @param onSuccess    Callback invoked on success.
     */
    override fun fireMicromoment(
        microMoment: ApplicationEvent,
        onError: OnError?,
        onSuccess: OnSuccess<Unit>?) {
        sLogger.info(fireMicromomentLog(microMoment))
        // Micromoments, forced reports, feedback, campaign queries, snapshot reports and share go
        // through runAsyncIfFullyRunning. The other async calls here use runAsyncSafe, so these
        // two groups are dispatched differently.
        apiCallManager.runAsyncIfFullyRunning(ApiWrapperImpl(fireMicromomentOperation(microMoment), onError, onSuccess))
    }

    /**
     * Forces immediate scheduling of report generation.
     *
     * @param onError     Callback invoked with an error if the operation fails.
     * @param onSuccess    Callback invoked on success.
     */
    override fun forceScheduleReports(
        onError: OnError?,
        onSuccess: OnSuccess<Unit>?) {
        sLogger.info(forceScheduleReportsLog)
        apiCallManager.runAsyncIfFullyRunning(ApiWrapperImpl(forceScheduleReportsOperation(), onError, onSuccess))
    }
    /**
     * The generated feedback string arrives through onSuccess. Like the other
     * runAsyncIfFullyRunning calls, it is not dispatched through runAsyncSafe.
     */
    override fun generateFeedback(
        onError: OnError?,
        onSuccess: OnSuccess<String>?) =
        apiCallManager.runAsyncIfFullyRunning(
            ApiWrapperImpl(
                generateFeedbackOperation(),
                onError, onSuccess
            )
        )

    /**
     * Returns a map of currently active campaigns.
     *
     * @param onError           Callback invoked with an error if the operation fails.
     * @param onSuccess          Callback invoked with the map of active campaigns.
     */
    override fun getActiveCampaigns(
        onError: OnError?,
        onSuccess: OnSuccess<Map<String, CampaignModel>>?
    ) =
        apiCallManager.runAsyncIfFullyRunning(
            ApiWrapperImpl(
                getActiveCampaignsOperation(),
                onError, onSuccess
            )
        )

    /**
     * Returns a list of campaign dictionary data.
     *
     * @param onError     Callback invoked with an error if the operation fails.
     * @param onSuccess    Callback invoked with the raw campaign metadata.
     */
    override fun getCampaigns(
        onError: OnError?,
        onSuccess: OnSuccess<List<Map<String, String>>>) {
        sLogger.info(getCampaignsLog)
        apiCallManager.runAsyncIfFullyRunning(ApiWrapperImpl(getCampaignsOperation(), onError, onSuccess))
    }

    /**
     * Returns the current control access settings from the loaded config.
     *
     * @param onError Callback invoked with an error if the operation fails.
     * @param onSuccess Callback invoked with the current [ControlAccess] object.
     */
    override fun getControlAccess(onError: OnError?, onSuccess: OnSuccess<ControlAccess>?){
        // The interface's default implementation runs first. The value is then read from the
        // loaded config and handed to onSuccess on the calling thread, without apiCallManager.
        // onError is never invoked from this method.
        super.getControlAccess(onError, onSuccess)
        val controlAccess = fenronorConfigLoader.fenronorConfig.toExternalPolicy().controlAccess
        onSuccess?.accept(controlAccess)
    }

    /**
     * Returns the user's home location.
     *
     * @param onError     Callback invoked with an error if the operation fails.
     * @param onSuccess    Callback invoked with the home [Poi].
     */
    override fun getHome(
        onError: OnError?,
        onSuccess: OnSuccess<Poi>) {
        sLogger.info(getHomeLog)
        apiCallManager.runAsyncSafe(ApiWrapperImpl(getHomeOperation(), onError, onSuccess))
    }

    /**
     * Returns the current SDK state.
     *
     * @return The current status.
     */
    override fun getJedAIStatus(): SdkState {
        sLogger.info(getJedAIStatusLog)
        // The state is returned on the calling thread straight from sdkStateHolder, with no
        // queuing.
        return sdkStateHolder.sdkState
    }

    /**
     * Returns the user's primary office location.
     *
     * @param onError     Callback invoked with an error if the operation fails.
     * @param onSuccess    Callback invoked with the office [Poi].
     */
    override fun getPrimaryOffice(
        onError: OnError?,
        onSuccess: OnSuccess<Poi>) {
        sLogger.info(getPrimaryOfficeLog)
        apiCallManager.runAsyncSafe(ApiWrapperImpl(getPrimaryOfficeOperation(), onError, onSuccess))
    }

    /**
     * Returns statistics for the given name.
     *
     * @param name                          The statistics name.
     * @param index1                         Optional first index for filtering.
     * @param index2                         Optional second index for filtering.
     * @param timeRange                     Optional time range for filtering.
     * @param onError     Callback invoked with an error if the operation fails.
     * @param onSuccess    Callback invoked with the requested [Stats].
     */
    override fun getStats(
        name: String,
        index1: String?,
        index2: String?,
        timeRange: TimeRange?,
        onError: OnError?,
        onSuccess: OnSuccess<Stats>) {
        sLogger.info(getStatsLog(name))
        apiCallManager.runAsyncSafe(ApiWrapperImpl(getStatsOperation(name, index1, index2, timeRange), onError, onSuccess))
    }

    /**
     * Returns the user timeline.
     *
     * @param onError     Callback invoked with an error if the operation fails.
     * @param onSuccess    Callback invoked with the [JedAITimeline].
     */
    override fun getTimeLine(
        onError: OnError?,
        onSuccess: OnSuccess<JedAITimeline>) {
        sLogger.info(getTimeLineLog)
        apiCallManager.runAsyncSafe(ApiWrapperImpl(getTimeLineOperation(), onError, onSuccess))
    }

    /**
     * Returns a user-defined decimal value by name.
     *
     * @param name                    The name of the decimal.
     * @param onError     Callback invoked with an error if the operation fails.
     * @param onSuccess    Callback invoked with the decimal value.
     */
    override fun getUserDefinedDecimal(
        name: String,
        onError: OnError?,
        onSuccess: OnSuccess<Double>) {
        sLogger.info(getUserDefinedDecimalLog(name))
        apiCallManager.runAsyncSafe(ApiWrapperImpl(getUserDefinedDecimalOperation(name), onError, onSuccess))
    }

    /**
     * Returns a user-defined integer value by name.
     *
     * @param name                    The name of the integer.
     * @param onError     Callback invoked with an error if the operation fails.
     * @param onSuccess    Callback invoked with the integer value.
     */
    override fun getUserDefinedInteger(
        name: String,
        onError: OnError?,
        onSuccess: OnSuccess<Int>) {
        sLogger.info(getUserDefinedIntegerLog(name))
        apiCallManager.runAsyncSafe(ApiWrapperImpl(getUserDefinedIntegerOperation(name), onError, onSuccess))
    }

    /**
     * Returns a user-defined string value by name.
     *
     * @param name                    The name of the string.
     * @param onError     Callback invoked with an error if the operation fails.
     * @param onSuccess    Callback invoked with the string value.
     */
    override fun getUserDefinedString(
        name: String,
        onError: OnError?,
        onSuccess: OnSuccess<String>) {
        sLogger.info(getUserDefinedStringLog(name))
        apiCallManager.runAsyncSafe(ApiWrapperImpl(getUserDefinedStringOperation(name), onError, onSuccess))
    }

    /**
     * Returns the SDK version string.
     *
     * @param onError     Callback invoked with an error if the operation fails.
     * @param onSuccess    Callback invoked with the version string.
     */
    override fun getVersion(
        onError: OnError?,
        onSuccess: OnSuccess<String>) {
        sLogger.info(getVersionLog)
        apiCallManager.runAsyncSafe(ApiWrapperImpl(getVersionOperation(), onError, onSuccess))
    }

    /**
     * Marks the onboarding flow as completed.
     *
     * @param onError     Callback invoked with an error if the operation fails.
     * @param onSuccess    Callback invoked on success.
     */
    override fun markAsCompletedOnboarding(
        onError: OnError?,
        onSuccess: OnSuccess<Unit>?
    ) {
        iLogger.info("OnBoarding interface did invoke. ${"(markAsCompleted)"}")
        // Onboarding operations go through runAsyncSafe, so their results arrive via onError and
        // onSuccess rather than as return values.
        apiCallManager.runAsyncSafe(ApiWrapperImpl(markAsCompletedOnboardingOperation(), onError, onSuccess))
    }


    /**
     * Subscribes a message listener to receive SDK events and messages.
     *
     * @param pluginMessageListener The listener that will receive plugin messages.
     */
    override fun obtainEventStream(pluginMessageListener: FenronorSdkMessageListener) {
        sLogger.info(obtainEventStreamLog)
        // The listener is registered before the wrapper is told a plugin attached, so anything
        // emitted in response to the attach already has a receiver.
        eventEmitter.setMessageListener(pluginMessageListener)
        sdkWrapper.onPluginAttached()
    }

    /**
     * Processes a received push notification in the background.
     *
     * @param data     Notification payload data.
     * @param onError     Callback invoked with an error if the operation fails.
     * @param onSuccess    Callback invoked on success.
     */
    override fun onPushNotificationReceived(
        data: Map<String, String>,
        onError: OnError?,
        onSuccess: OnSuccess<Unit>?
    ) {
        sLogger.info(onPushNotificationReceivedLog)
        // The payload map goes into the operation as is, and the work is queued through
        // runAsyncSafe.
        apiCallManager.runAsyncSafe(ApiWrapperImpl(onPushNotificationReceivedOperation(data), onError, onSuccess))
    }

    /**
     * Reports that the onboarding flow has been completed.
     *
     * @param onError     Callback invoked with an error if the operation fails.
     * @param onSuccess    Callback invoked on success.
     */
    override fun onboardingCompleted(
        onError: OnError?,
        onSuccess: OnSuccess<Unit>?
    ) {
        iLogger.info("OnBoarding interface did invoke. ${"(complete)"}")
        apiCallManager.runAsyncSafe(ApiWrapperImpl(onboardingCompletedOperation(), onError, onSuccess))
    }

    /**
     * Opens the debugging screen.
     *
     * @param context                 Android context from the calling Activity or Fragment.
     * @param args                    Optional map of arguments.
     * @param onError     Callback invoked with an error if the operation fails.
     * @param onSuccess    Callback invoked on success.
     */
    override fun openDebuggingScreen(
        context: Context,
        args: Map<String, String>?,
        onError: OnError?,
        onSuccess: OnSuccess<Unit>?
    ) =
        apiCallManager.runAsyncSafe(
            ApiWrapperImpl(
                openDebuggingScreenOperation(context, args),
                onError, onSuccess
            )
        )
    /**
     * Detaches a previously attached message listener.
     *
     * @param listener The listener to remove from the event stream.
     */
    override fun removeEventListener(listener: FenronorSdkMessageListener) {
        // The listener is removed before the detach notice. The detach is signalled whether or not
        // this listener was registered.
        eventEmitter.removeMessageListener(listener)
        sdkWrapper.onPluginDetached()
    }

    /**
     * Requests encoded enrichment reports for the current user.
     *
     * @param onError     Callback invoked with an error if the operation fails.
     * @param onSuccess    Callback invoked on success.
     */
    override fun requestEncodedEnrichment(
        onError: OnError?,
        onSuccess: OnSuccess<Unit>?
    ) {
        sLogger.info(requestEncodedEnrichmentLog)
        // The encoded reports are delivered to encodedEnrichmentHandler, not to onSuccess.
        // onSuccess only confirms the request.
        apiCallManager.runAsyncSafe(ApiWrapperImpl(requestEncodedEnrichmentOperation(), onError, onSuccess))
    }


    /**
     * Requests a microsegments snapshot report for the current user.
     *
     * @param onError     Callback invoked with an error if the operation fails.
     * @param onSuccess    Callback invoked on success.
     */
    override fun requestMicrosegmentsSnapshotReport(
        onError: OnError?,
        onSuccess: OnSuccess<Unit>?
    ) {
        sLogger.info(requestMicrosegmentsSnapshotReportLog)
        // The snapshot is only requested here. The report itself is delivered to the handler
        // stored in snapshotHandler.
        apiCallManager.runAsyncIfFullyRunning(ApiWrapperImpl(requestMicrosegmentsSnapshotReportOperation(), onError, onSuccess))
    }

    /**
     * Resets the onboarding state.
     *
     * @param onError     Callback invoked with an error if the operation fails.
     * @param onSuccess    Callback invoked on success.
     */
    override fun resetOnboarding(
        onError: OnError?,
        onSuccess: OnSuccess<Unit>?
    ) {
        iLogger.info("OnBoarding interface did invoke. ${"(reset)"}")
        apiCallManager.runAsyncSafe(ApiWrapperImpl(resetOnboardingOperation(), onError, onSuccess))
    }


    /**
     * Saves push notification data for best-moment handling.
     *
     * @param data Notification payload data.
     * @param onError Not invoked.
     * @param onSuccess Callback invoked with the result of saving the data.
     */
    override fun saveNotificationDataForBestMoment(
        data: Map<String, String>,
        onError: OnError?,
        onSuccess: OnSuccess<Boolean>?
    ) {
        // This is synchronous and bypasses apiCallManager. onError is never called, and a false
        // result is reported through onSuccess like a true one.
        val result = DeepMs.setBestMomentNotificationData(data)
        onSuccess?.accept(result)
    }

    /**
     * Sets the FenronorSDK configuration and restarts the SDK.
     *
     * @param config The [FenronorConfig] to apply.
     */
    override fun setFenronorConfig(config: FenronorConfig) {
        sLogger.info(setFenronorConfigLog(config))
        // The new config is stored before restartSdk(), so the refresh inside the restart reads
        // it. Every call restarts the SDK, even if the config is equal to the current one.
        fenronorConfigLoader.updateConfig(config)
        restartSdk()
    }

    /**
     * Sets the API key used by the SDK.
     *
     * @param apiKey     The API key string.
     * @param onError     Callback invoked with an error if the operation fails.
     * @param onSuccess    Callback invoked on success.
     */
    override fun setApiKey(
        apiKey: String,
        onError: OnError?,
        onSuccess: OnSuccess<Unit>?
    ) {
        sLogger.info(setApiKeyLog(apiKey))
        // This runs on the calling thread, not through apiCallManager. Only NoApiKeyException is
        // turned into onError, and any other exception reaches the caller.
        try {
            apiKeyManager.setApiKey(apiKey)
            // OnSuccess<Unit> is called with Unit here; a listener should not rely on receiving
            // the Unit instance.
            onSuccess?.accept(Unit)
        } catch (e: NoApiKeyException) {
            // e.message may be null, so the Error passed to onError can carry no message.
            onError?.accept(Error(e.message))
        }
    }

    /**
     * Sets the best-moment callback handler.
     *
     * @param handler The [BestMomentInterface] implementation.
     */
    override fun setBestMomentNotificationHandler(handler: BestMomentInterface) {
        // The handler goes straight to DeepMs, not to the companion fields, and a later call
        // replaces it there.
        DeepMs.setBestMomentCallback(handler)
    }

    /**
     * Sets the handler invoked when a campaign is triggered.
     *
     * @param handler Callback for campaign triggered events.
     */
    override fun setCampaignTriggeredHandler(handler: PluginCampaignTriggeredHandler) {
        // Assigning here replaces any handler set earlier, including one set through another
        // instance of this class.
        campaignTriggeredHandler = handler
    }

    /**
     * Sets the handler invoked when encoded enrichment data is ready.
     *
     * @param handler Callback for encoded enrichment events.
     */
    override fun setEncodedEnrichmentHandler(handler: EncodedEnrichmentReportHandler) {
        encodedEnrichmentHandler = handler
    }

    /**
     * Associates the current user with an external identifier.
     *
     * @param userId      The external user identifier.
     * @param onError     Callback invoked with an error if the operation fails.
     * @param onSuccess    Callback invoked on success.
     */
    override fun setExternalUserId(
        userId: String,
        onError: OnError?,
        onSuccess: OnSuccess<Unit>?
    ) {
        iLogger.info("OnBoarding interface did invoke. ${"(start)"}")
        apiCallManager.runAsyncSafe(ApiWrapperImpl(setExternalUserIdOperation(userId), onError, onSuccess))
    }

    /**
     * Sets full access control configuration for all SDK signals.
     * Replaces the current control access policy with the provided one.
     *
     * @param accessControl the new access control configuration
     * @param restartOnChange if true, stops and restarts SDK to apply changes
     */
    override fun setFullAccessControl(
        accessControl: ControlAccess,
        restartOnChange: Boolean
    ) {
        // Access-control setters all share this shape: the helper call changes the stored policy,
        // and restartOnChange decides whether the SDK is restarted to pick it up.
        executeAccessControlOperation(restartOnChange) {
            this.signalAccessHelper.setFullAccessControl(accessControl)
        }
    }

    /**
     * Sets the notification approval handler.
     *
     * @param handler Callback for notification approval events.
     */
    override fun setNotificationApprovalHandler(handler: PluginNotificationApprovalHandler) {
        approvalHandler = handler
    }

    /**
     * Sets the notification click handler.
     *
     * @param handler Callback for notification click events.
     */
    override fun setNotificationClickHandler(handler: PluginNotificationClickedHandler) {
        notificationClickedHandler = handler
    }

    /**
     * Sets the handler invoked when a report snapshot is ready.
     *
     * @param handler Callback for report snapshot events.
     */
    override fun setReportSnapshotHandler(handler: PluginReportSnapshotHandler) {
        snapshotHandler = handler
    }

    /**
     * Sets bluetooth signal access permission.
     *
     * @param enabled true if bluetooth signal access should be enabled, false otherwise
     * @param restartOnChange if true, stops and restarts SDK to apply changes
     */
    override fun setSignalAccessBluetooth(
        enabled: Boolean,
        restartOnChange: Boolean
    ) {
        executeAccessControlOperation(restartOnChange) {
            this.signalAccessHelper.setBluetoothEnabled(enabled)
        }
    }

    /**
     * Controls permission for campaign signals.
     *
     * @param enabled true if campaign signals should be enabled, false otherwise
     * @param restartOnChange if true, stops and restarts SDK to apply changes
     */
    override fun setSignalAccessCampaigns(
        enabled: Boolean,
        restartOnChange: Boolean
    ) {
        executeAccessControlOperation(restartOnChange) {
            this.signalAccessHelper.setCampaignsEnabled(enabled)
        }
    }

    /**
     * Sets downloadable models signal access permission.
     *
     * @param enabled true if downloadable models should be enabled, false otherwise
     * @param restartOnChange if true, stops and restarts SDK to apply changes
     */
    override fun setSignalAccessDownloadableModels(
        enabled: Boolean,
        restartOnChange: Boolean
    ) {
        executeAccessControlOperation(restartOnChange) {
            this.signalAccessHelper.setSignalAccessDownloadableModels(enabled)
        }
    }

    /**
     * Sets installed apps signal access permission.
     *
     * @param enabled true if installed apps signal access should be enabled, false otherwise
     * @param restartOnChange if true, stops and restarts SDK to apply changes
     */
    override fun setSignalAccessInstalledApps(
        enabled: Boolean,
        restartOnChange: Boolean
    ) {
        executeAccessControlOperation(restartOnChange) {
            this.signalAccessHelper.setInstalledAppsEnabled(enabled)
        }
    }

    /**
     * Sets LAN signal access permission.
     *
     * @param enabled true if LAN signal access should be enabled, false otherwise
     * @param restartOnChange if true, stops and restarts SDK to apply changes
     */
    override fun setSignalAccessLan(
        enabled: Boolean,
        restartOnChange: Boolean
    ) {
        executeAccessControlOperation(restartOnChange) {
            this.signalAccessHelper.setLanEnabled(enabled)
        }
    }

    /**
     * Controls permission for location signal access.
     *
     * @param enabled true if location signal access should be enabled, false otherwise
     * @param restartOnChange if true, stops and restarts SDK to apply changes
     */
    override fun setSignalAccessLocation(
        enabled: Boolean,
        restartOnChange: Boolean
    ) {
        executeAccessControlOperation(restartOnChange) {
            this.signalAccessHelper.setLocationEnabled(enabled)
        }
    }

    /**
     * Sets motion signal access permission.
     *
     * @param enabled true if motion signal access should be enabled, false otherwise
     * @param restartOnChange if true, stops and restarts SDK to apply changes
     */
    override fun setSignalAccessMotion(
        enabled: Boolean,
        restartOnChange: Boolean
    ) {
        executeAccessControlOperation(restartOnChange) {
            this.signalAccessHelper.setMotionEnabled(enabled)
        }
    }

    /**
     * Controls permission for report signals.
     *
     * @param enabled true if report signals should be enabled, false otherwise
     * @param restartOnChange if true, stops and restarts SDK to apply changes
     */
    override fun setSignalAccessReports(
        enabled: Boolean,
        restartOnChange: Boolean
    ) {
        executeAccessControlOperation(restartOnChange) {
            this.signalAccessHelper.setReportsEnabled(enabled)
        }
    }

    /**
     * Sets traceroute signal access permission.
     *
     * @param enabled true if traceroute signal access should be enabled, false otherwise
     * @param restartOnChange if true, stops and restarts SDK to apply changes
     */
    override fun setSignalAccessTraceroute(
        enabled: Boolean,
        restartOnChange: Boolean
    ) {
        executeAccessControlOperation(restartOnChange) {
            this.signalAccessHelper.setTracerouteEnabled(enabled)
        }
    }

    /**
     * Sets WiFi signal access permission.
     *
     * @param enabled true if WiFi signal access should be enabled, false otherwise
     * @param restartOnChange if true, stops and restarts SDK to apply changes
     */
    override fun setSignalAccessWifi(
        enabled: Boolean,
        restartOnChange: Boolean
    ) {
        executeAccessControlOperation(restartOnChange) {
            this.signalAccessHelper.setWifiEnabled(enabled)
        }
    }

    /**
     * Sets a user-defined decimal value by name.
     *
     * @param name                The name of the decimal.
     * @param value               The decimal value to store.
     * @param onError Callback invoked with an error if the operation fails.
     * @param onSuccess Callback invoked on success.
     */
    override fun setUserDefinedDecimal(
        name: String,
        value: Double,
        onError: OnError?,
        onSuccess: OnSuccess<Unit>?
    ) {
        sLogger.info(setUserDefinedDecimalLog(name, value))
        apiCallManager.runAsyncSafe(ApiWrapperImpl(setUserDefinedDecimalOperation(name, value), onError, onSuccess))
    }

    /**
     * Sets a user-defined integer value by name.
     *
     * @param name                The name of the integer.
     * @param value               The integer value to store.
     * @param onError Callback invoked with an error if the operation fails.
     * @param onSuccess Callback invoked on success.
     */
    override fun setUserDefinedInteger(
        name: String,
        value: Int,
        onError: OnError?,
        onSuccess: OnSuccess<Unit>?
    ) {
        sLogger.info(setUserDefinedIntegerLog(name, value))
        apiCallManager.runAsyncSafe(ApiWrapperImpl(setUserDefinedIntegerOperation(name, value), onError, onSuccess))
    }

    /**
     * Sets a user-defined string value by name.
     *
     * @param name                The name of the string.
     * @param value               The string value to store.
     * @param onError Callback invoked with an error if the operation fails.
     * @param onSuccess Callback invoked on success.
     */
    override fun setUserDefinedString(
        name: String,
        value: String?,
        onError: OnError?,
        onSuccess: OnSuccess<Unit>?
    ) {
        sLogger.info(setUserDefinedStringLog(name, value))
        // value may be null, and it is passed to the operation unchanged.
        apiCallManager.runAsyncSafe(ApiWrapperImpl(setUserDefinedStringOperation(name, value), onError, onSuccess))
    }

    /**
     * Starts a share operation from the given Android context.
     *
     * @param androidContext Android context from the calling Activity.
     * @param onError Callback invoked with an error if the operation fails.
     * @param onSuccess Callback invoked on success.
     */
    override fun share(androidContext: Context, onError: OnError?,
                              onSuccess: OnSuccess<Unit>?) {
        sLogger.info(shareLog)
        // onSuccess goes into the operation itself rather than to the wrapper. Success is
        // therefore reported by shareOperation, and the wrapper only receives onError.
        apiCallManager.runAsyncIfFullyRunning(ApiWrapperImpl(shareOperation(androidContext, onSuccess), onError))
    }


    /**
     * Simulates a campaign by identifier.
     *
     * @param campaignIdentifier The campaign ID to simulate.
     * @param onError Callback invoked with an error if the operation fails.
     * @param onSuccess Callback invoked on success.
     */
    override fun simulateCampaign(
        campaignIdentifier: String?,
        onError: OnError?,
        onSuccess: OnSuccess<Unit>?
    ) {
        sLogger.info(simulateCampaignLog)
        // campaignIdentifier may be null, and it is passed to the operation unchanged.
        apiCallManager.runAsyncSafe(ApiWrapperImpl(simulateCampaignOperation(campaignIdentifier), onError, onSuccess))
    }

    /**
     * Starts the FenronorSDK if it is not enabled.
     */
    override fun startFenronorSdk() {
        // The flag is written before start(), and both steps are skipped while isSdkEnabled() is
        // true. A repeated call in that state does nothing.
        if (!sdkStateHolder.isSdkEnabled()) {
            storage.setBoolean("sdk_enabled", true)
            sdkWrapper.start()
        }
    }

    /**
     * Starts the onboarding flow.
     *
     * @param onError Callback invoked with an error if the operation fails.
     * @param onSuccess Callback invoked on success.
     */
    override fun startOnboarding(
        onError: OnError?,
        onSuccess: OnSuccess<Unit>?
    ) {
        iLogger.info("OnBoarding interface did invoke. ${"(start)"}")
        apiCallManager.runAsyncSafe(ApiWrapperImpl(startOnboardingOperation(), onError, onSuccess))
    }

    /**
     * Stops the FenronorSDK if it is enabled.
     *
     * @param purge Whether to purge local data on stop.
     */
    override fun stopFenronorSdk(purge: Boolean) {
        // This mirrors startFenronorSdk(): nothing happens unless isSdkEnabled() is true, and the
        // flag is cleared before stop(). purge is passed through unchanged.
        if (sdkStateHolder.isSdkEnabled()) {
            storage.setBoolean("sdk_enabled", false)
            sdkWrapper.stop(purge)
        }
    }

    /**
     * Syncs campaigns.
     *
     * @param onError Callback invoked with an error if the operation fails.
     * @param onSuccess Callback invoked on success.
     */
    override fun syncCampaigns(
        onError: OnError?,
        onSuccess: OnSuccess<Unit>?
    ) {
        sLogger.info(syncCampaignsLog)
        apiCallManager.runAsyncSafe(ApiWrapperImpl(syncCampaignsOperation(), onError, onSuccess))
    }

    // =========================================================================
    //  Operations and log messages
    // =========================================================================

    private fun createSLogger(): JedAILogger = ApiLoggerProvider()
    private fun createILogger(): JedAILogger = IntegrationLoggerProvider()

    private fun deletePersonalPlaceLog(placeId: String) = DeletePersonalPlaceMessage(placeId)
    private fun deletePersonalPlaceOperation(placeId: String) = DeletePersonalPlaceAction(placeId)
    private fun enterPageOperation(pageName: String) = EnterPageAction(pageName)
    private fun exitPageOperation() = ExitPageAction
    private fun exportDataEnrichmentOperation(requestedMetrics: List<String>?) = ExportDataEnrichmentAction(requestedMetrics)
    private fun fireMicromomentLog(microMoment: ApplicationEvent) = FireMicromomentMessage(microMoment)
    private fun fireMicromomentOperation(microMoment: ApplicationEvent) = FireMicromomentAction(microMoment)
    private val forceScheduleReportsLog get() = ForceScheduleReportsMessage
    private fun forceScheduleReportsOperation() = ForceScheduleReportsAction
    private fun generateFeedbackOperation() = GenerateFeedbackAction
    private fun getActiveCampaignsOperation() = GetActiveCampaignsAction
    private val getCampaignsLog get() = GetCampaignsMessage
    private fun getCampaignsOperation() = GetCampaignsOperation
    private val getHomeLog get() = GetHomeMessage
    private fun getHomeOperation() = GetHomeAction
    private val getJedAIStatusLog get() = GetJedAIStatusMessage
    private val getPrimaryOfficeLog get() = GetPrimaryOfficeMessage
    private fun getPrimaryOfficeOperation() = GetPrimaryOfficeAction
    private fun getStatsLog(name: String) = GetStatsMessage(name)
    private fun getStatsOperation(name: String, index1: String?, index2: String?, timeRange: TimeRange?) =
        GetStatsAction(name, index1, index2, timeRange)
    private val getTimeLineLog get() = GetTimeLineMessage
    private fun getTimeLineOperation() = GetTimeLineAction
    private fun getUserDefinedDecimalLog(name: String) = GetUserDefinedDecimalMessage(name)
    private fun getUserDefinedDecimalOperation(name: String) = GetUserDefinedDecimalAction(name)
    private fun getUserDefinedIntegerLog(name: String) = GetUserDefinedIntegerMessage(name)
    private fun getUserDefinedIntegerOperation(name: String) = GetUserDefinedIntegerAction(name)
    private fun getUserDefinedStringLog(name: String) = GetUserDefinedStringMessage(name)
    private fun getUserDefinedStringOperation(name: String) = GetUserDefinedStringAction(name)
    private val getVersionLog get() = GetVersionMessage
    private fun getVersionOperation() = GetVersionAction
    private fun invalidUserInteractionLog(message: String) = SendUserInteractionEventErrorMessage(message)
    private fun markAsCompletedOnboardingOperation() = MarkAsCompletedOnboardingAction
    private val obtainEventStreamLog get() = ObtainEventStreamMessage
    private val onPushNotificationReceivedLog get() = OnPushNotificationReceivedMessage
    private fun onPushNotificationReceivedOperation(data: Map<String, String>) = OnPushNotificationReceivedAction(data)
    private fun onboardingCompletedOperation() = OnboardingCompletedAction
    private fun openDebuggingScreenOperation(context: Context, args: Map<String, String>?) =
        OpenDebuggingScreenAction(context, args)
    private val requestEncodedEnrichmentLog get() = RequestEncodedEnrichmentMessage
    private fun requestEncodedEnrichmentOperation() = RequestEncodedEnrichmentAction
    private val requestMicrosegmentsSnapshotReportLog get() = RequestMicrosegmentsSnapshotReportMessage
    private fun requestMicrosegmentsSnapshotReportOperation() = RequestMicrosegmentsSnapshotReportAction
    private fun resetOnboardingOperation() = ResetOnboardingAction
    private fun sendUserInteractionEventOperation(activityType: JemaUserInteractionEvent) =
        SendUserInteractionEventAction(activityType)
    private fun setApiKeyLog(apiKey: String) = SetApiKeyMessage(apiKey)
    private fun setExternalUserIdOperation(userId: String) = SetExternalUserIdAction(userId)
    private fun setFenronorConfigLog(config: FenronorConfig) = SetFenronorConfigMessage(config)
    private fun setUserDefinedDecimalLog(name: String, value: Double) = SetUserDefinedDecimalMessage(name, value)
    private fun setUserDefinedDecimalOperation(name: String, value: Double) = SetUserDefinedDecimalAction(name, value)
    private fun setUserDefinedIntegerLog(name: String, value: Int) = SetUserDefinedIntegerMessage(name, value)
    private fun setUserDefinedIntegerOperation(name: String, value: Int) = SetUserDefinedIntegerAction(name, value)
    private fun setUserDefinedStringLog(name: String, value: String?) = SetUserDefinedStringMessage(name, value)
    private fun setUserDefinedStringOperation(name: String, value: String?) = SetUserDefinedStringAction(name, value)
    private val shareLog get() = ShareMessage
    private fun shareOperation(androidContext: Context, onSuccess: OnSuccess<Unit>?) = ShareAction(androidContext, onSuccess)
    private val simulateCampaignLog get() = SimulateCampaignLogMessage
    private fun simulateCampaignOperation(campaignIdentifier: String?) = SimulateCampaignAction(campaignIdentifier)
    private fun startOnboardingOperation() = StartOnboardingAction
    private val syncCampaignsLog get() = SyncCampaignsLogMessage
    private fun syncCampaignsOperation() = SyncCampaignsAction
}
