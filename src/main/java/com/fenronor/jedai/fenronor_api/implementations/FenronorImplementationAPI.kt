package com.fenronor.jedai.fenronor_api.implementations

import android.content.Context
import com.fenronor.jedai.fenronor_api.callbacks.FenronorSdkMessageListener
import com.fenronor.jedai.fenronor_api.callbacks.EncodedEnrichmentReportHandler
import com.fenronor.jedai.fenronor_api.callbacks.OnError
import com.fenronor.jedai.fenronor_api.callbacks.OnSuccess
import com.fenronor.jedai.fenronor_api.callbacks.PluginCampaignTriggeredHandler
import com.fenronor.jedai.fenronor_api.callbacks.PluginNotificationApprovalHandler
import com.fenronor.jedai.fenronor_api.callbacks.PluginNotificationClickedHandler
import com.fenronor.jedai.fenronor_api.callbacks.PluginReportSnapshotHandler
import com.fenronor.jedai.fenronor_api.model.FenronorConfig
import com.fenronor.jedai.common.ApplicationEvent
import com.fenronor.jedai.common.config.ControlAccess
import com.fenronor.jedai.common.poi.Poi
import com.fenronor.jedai.common.stats.Stats
import com.fenronor.jedai.common.stats.TimeRange
import com.fenronor.jedai.common.timeline.JedAITimeline
import com.fenronor.jedai.core.sdk_state.SdkState
import com.fenronor.jedai.extension.BestMomentInterface
import com.fenronor.jedai.jema.CampaignModel
import com.fenronor.jedai.jema.models.JemaUserInteractionEvent

/**
 * API for interacting with the Fenronor SDK. Every method has an empty default implementation.
 */
interface FenronorImplementationAPI {

    /**
     * Sets this id as external user id of the current user.
     * @param userId
     * @param onError
     * @param onSuccess callback when process is completed without errors
     */
    fun setExternalUserId(
        userId: String,
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) { return }

    /**
     * Sets the api key
     * @param apiKey
     * @param onError
     * @param onSuccess callback when process is completed without errors
     */
    fun setApiKey(
        apiKey: String,
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) { return }

    /**
     * Starts the Fenronor SDK.
     */
    fun startFenronorSdk(): Unit { return }

    /**
     * Results the opposite effect of startFenronorSdk().
     */
    fun stopFenronorSdk(purge: Boolean = false): Unit { return }

    /**
     * Attaches a listener that is invoked each time an event is received from an Fenronor SDK.
     * Listeners can be removed with removeEventListener.
     * @param pluginMessageListener
     */
    fun obtainEventStream(pluginMessageListener: FenronorSdkMessageListener) { return }

    /**
     * Removes the listener from the EventStream
     * @param listener
     */
    fun removeEventListener(listener: FenronorSdkMessageListener) { return }

    /**
     * Generates feedback as a string
     * @param onError optional error callback
     * @param onSuccess returning the generated feedback, String format
     */
    fun generateFeedback(
        onError: OnError? = null,
        onSuccess: OnSuccess<String>? = null
    ) { return }

    /**
     * Deletes a personal place. Place id qualifies the place to be deleted
     * @param onError optional error callback
     * @param onSuccess: the status about the address deletion has been successful
     */
    fun deletePersonalPlace(
        placeId: String,
        onError: OnError? = null,
        onSuccess: OnSuccess<Boolean>? = null
    ) { return }

    /**
     * Retrieves the timeline for the user
     * @param onError optional error callback
     * @param onSuccess returns the user timeline
     */
    fun getTimeLine(
        onError: OnError? = null,
        onSuccess: OnSuccess<JedAITimeline>
    ) { return }

    /**
     * Marks onboarding as completed. The default body returns without calling onError or
     * onSuccess, so a caller waiting on either callback hears nothing unless the implementing
     * class overrides this. Both callbacks default to null, so a bare call is valid. It takes the
     * same parameters as onboardingCompleted below, but the two are separate members: overriding
     * one leaves the other as the empty default.
     */
    fun markAsCompletedOnboarding(
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) { return }

    /**
     * Requests report generation to be executed now on demand
     * @param onError optional error callback
     * @param onSuccess notifies that the report request has been accepted
     */
    fun forceScheduleReports(
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) { return }

    /**
     * Retrieves the Stats from the user
     * @param name name of the stat to get
     * @param index1 Optional: first index to filter by
     * @param index2 Optional: second index to filter by
     * @param timeRange time range of the stats
     * @param onError optional error callback
     * @param onSuccess returns the stats
     */
     fun getStats(
        name: String,
        index1: String? = null,
        index2: String? = null,
        timeRange: TimeRange?,
        onError: OnError? = null,
        onSuccess: OnSuccess<Stats>
    ) { return }

    /**
     * Retrieves the Primary Office address of the given user
     * @param onError optional error callback
     * @param onSuccess returns the primary office address
     */
    fun getPrimaryOffice(
        onError: OnError? = null,
        onSuccess: OnSuccess<Poi>
    ) { return }

    /**
     * Retrieves the Home address of the given user
     * @param onError optional error callback
     * @param onSuccess returns the home address
     */
    fun getHome(
        onError: OnError? = null,
        onSuccess: OnSuccess<Poi>
    ) { return }

    /**
     * Method used to get user defined integer
     * @param name
     * @param onError optional error callback
     * @param onSuccess notifies that the udi has returned
     */
    fun getUserDefinedInteger(
        name: String,
        onError: OnError? = null,
        onSuccess: OnSuccess<Int>
    ) { return }

    /**
     * Method used to get user defined decimal
     * @param name
     * @param onError optional error callback
     * @param onSuccess notifies that the udd has returned
     */
    fun getUserDefinedDecimal(
        name: String,
        onError: OnError? = null,
        onSuccess: OnSuccess<Double>
    ) { return }

    /**
     * Method used to get user defined string
     * @param name
     * @param onError optional error callback
     * @param onSuccess notifies that the uds has returned
     */
    fun getUserDefinedString(
        name: String,
        onError: OnError? = null,
        onSuccess: OnSuccess<String>
    ) { return }

    /**
     * Setter for the FenronorConfig
     * @param config
     */
    fun setFenronorConfig(config: FenronorConfig) { return }

    /**
     * Returns Fenronor SDK version
     * @param onError optional error callback
     * @param onSuccess String containing the version
     */
    fun getVersion(
        onError: OnError? = null,
        onSuccess: OnSuccess<String>
    ) { return }

    /**
     * Method used to programmatically set user defined integer
     * @param name
     * @param value
     * @param onError optional error callback
     * @param onSuccess notifies that the udi has set
     */
    fun setUserDefinedInteger(
        name: String,
        value: Int,
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) { return }

    /**
     * Method used to programmatically set user defined decimal
     * @param name
     * @param value
     * @param onError optional error callback
     * @param onSuccess notifies that the udd has set
     */
    fun setUserDefinedDecimal(
        name: String,
        value: Double,
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) { return }

    /**
     * Method used to programmatically set user defined string
     * @param name
     * @param value
     * @param onError optional error callback
     * @param onSuccess notifies that the uds set completed
     */
    fun setUserDefinedString(
        name: String,
        value: String? = null,
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) { return }

    /**
     * Call at the start of completing your onboarding
     * @param onError optional error callback
     * @param onSuccess notifies that the startOnboarding request has been accepted
     */
    fun startOnboarding(onError: OnError? = null, onSuccess: OnSuccess<Unit>? = null) { return }

    /**
     * Call when all onboarding required steps are set
     * @param onError optional error callback
     * @param onSuccess notifies that the onboardingCompleted request has been accepted
     */
    fun onboardingCompleted(onError: OnError? = null, onSuccess: OnSuccess<Unit>? = null) { return }

    /**
     * Call if you want to restart the onboarding process
     * @param onError optional error callback
     * @param onSuccess notifies that the resetOnboarding request has been accepted
     */
    fun resetOnboarding(onError: OnError? = null, onSuccess: OnSuccess<Unit>? = null) { return }

    /**
     * Method used to set a report snapshot handler
     * @param handler: interface implemented to receive the update callbacks
     */
    fun setReportSnapshotHandler(handler: PluginReportSnapshotHandler) { return }

    /**
     * Method used to set a campaign triggered handler
     * @param handler: interface implemented to receive the update callbacks
     */
    fun setCampaignTriggeredHandler(handler: PluginCampaignTriggeredHandler) { return }

    /**
     * Method used to set a notification approval handler
     * @param handler: interface implemented to receive the update callbacks
     */
    fun setNotificationApprovalHandler(handler: PluginNotificationApprovalHandler) { return }

    /**
     * Method used to set a notification click handler. This will handler the notification payload when notification is clicked
     * @param handler: interface implemented to receive the callback
     */
    fun setNotificationClickHandler(handler: PluginNotificationClickedHandler) { return }

    /**
     * Sets a new handler for best moment notifications.
     * @param handler BestMomentInterface to handle best moment events
     */
    fun setBestMomentNotificationHandler(handler: BestMomentInterface) { return }

    /**
     * Synchronizes campaigns
     * @param onError optional error callback
     * @param onSuccess notifies that the request has been accepted
     */
    fun syncCampaigns(
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) { return }

    /**
     * Handles a received push notification
     * @param data Map object containing the push content
     * @param onError optional error callback
     * @param onSuccess notifies that the request has been accepted
     */
    fun onPushNotificationReceived(
        data: Map<String, String>,
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) { return }

    /**
     * Sends a simulation request to the core
     * @param campaignIdentifier specific campaign id to be simulated
     * @param onError optional error callback
     * @param onSuccess notifies that the request has been accepted
     */
    fun simulateCampaign(
        campaignIdentifier: String?,
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) { return }

    /**
     * Sends a user interaction event
     * @param campaignIdentifier
     * @param activityType
     * @param onError optional error callback
     * @param onSuccess notifies that the request has been accepted
     */
    fun sendUserInteractionEvent(
        campaignIdentifier: String,
        activityType: String,
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) { return }

    /**
     * Sends a user interaction event
     * @param activityType
     * @param onError optional error callback
     * @param onSuccess notifies that the request has been accepted
     */
    fun sendUserInteractionEvent(
        activityType: JemaUserInteractionEvent,
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) { return }

    /**
     * Opens the debugging screen
     * @param context Android native context
     * @param args Optional parameters to open the screen with specific options
     * @param onError optional error callback
     * @param onSuccess notifies that the request has been accepted
     */
    fun openDebuggingScreen(
        context: Context,
        args: Map<String, String>? = null,
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) { return }

    /**
     * Enters a certain page
     * @param pageName The page name
     * @param onError optional error callback
     * @param onSuccess notifies that the request has been accepted
     */
    fun enterPage(
        pageName: String,
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) { return }

    /**
     * Exits a certain page
     * @param onError optional error callback
     * @param onSuccess notifies that the request has been accepted
     */
    fun exitPage(
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) { return }

    /**
     * Saves the push notification data for best moments service
     * @param data Map object containing the push content
     * @param onError optional error callback
     * @param onSuccess notifies that the request has been accepted
     */
    fun saveNotificationDataForBestMoment(
        data: Map<String, String>,
        onError: OnError? = null,
        onSuccess: OnSuccess<Boolean>? = null
    ) { return }

    /**
     * Enables/disable signal access for Bluetooth
     * @param enabled
     * @param restartOnChange
     */
    fun setSignalAccessBluetooth(
        enabled: Boolean = true,
        restartOnChange: Boolean = false
    ) { return }

    /**
     * Enables/disable signal access for Campaigns
     * @param enabled
     * @param restartOnChange
     */
    fun setSignalAccessCampaigns(
        enabled: Boolean = true,
        restartOnChange: Boolean = false
    ) { return }

    /**
     * Enables/disable signal access for Downloadable Models
     * @param enabled
     * @param restartOnChange
     */
    fun setSignalAccessDownloadableModels(
        enabled: Boolean = true,
        restartOnChange: Boolean = false
    ) { return }

    /**
     * Enables/disable signal access for Installed Apps
     * @param enabled
     * @param restartOnChange
     */
    fun setSignalAccessInstalledApps(
        enabled: Boolean = true,
        restartOnChange: Boolean = false
    ) { return }

    /**
     * Enables/disable signal access for Lan
     * @param enabled
     * @param restartOnChange
     */
    fun setSignalAccessLan(
        enabled: Boolean = true,
        restartOnChange: Boolean = false
    ) { return }

    /**
     * Enables/disable signal access for Location
     * @param enabled
     * @param restartOnChange
     */
    fun setSignalAccessLocation(
        enabled: Boolean = true,
        restartOnChange: Boolean = false
    ) { return }

    /**
     * Enables/disable signal access for Motion
     * @param enabled
     * @param restartOnChange
     */
    fun setSignalAccessMotion(
        enabled: Boolean = true,
        restartOnChange: Boolean = false
    ) { return }

    /**
     * Enables/disable signal access for Reports
     * @param enabled
     * @param restartOnChange
     */
    fun setSignalAccessReports(
        enabled: Boolean = true,
        restartOnChange: Boolean = false
    ) { return }

    /**
     * Enables/disable signal access for Traceroute
     * @param enabled
     * @param restartOnChange
     */
    fun setSignalAccessTraceroute(
        enabled: Boolean = true,
        restartOnChange: Boolean = false
    ) { return }

    /**
     * Enables/disable signal access for Wifi
     * @param enabled
     * @param restartOnChange
     */
    fun setSignalAccessWifi(
        enabled: Boolean = true,
        restartOnChange: Boolean = false
    ) { return }

    /**
     * Enables/disable control access
     * @param accessControl
     * @param restartOnChange
     */
    fun setFullAccessControl(
        accessControl: ControlAccess = ControlAccess(),
        restartOnChange: Boolean = false
    ) { return }

    /**
     * Dispatches sharing the SDK state
     * @param androidContext Application Context
     * @param onError optional error callback
     * @param onSuccess notifies that the request has been accepted
     */
    fun share(
        androidContext: Context,
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) { return }

    /**
     * Dispatches the micro moment from the external application
     * @param onError optional error callback
     * @param onSuccess notifies that the request has been accepted
     */
    fun fireMicromoment(
        microMoment: ApplicationEvent,
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) { return }

    /**
     * Requests a snapshot report for current segmentation status
     * @param onError optional error callback
     * @param onSuccess notifies that the report request has been accepted
     */
    fun requestMicrosegmentsSnapshotReport(onError: OnError? = null, onSuccess: OnSuccess<Unit>? = null) { return }

    /**
     * Set EncodedEnrichmentReport callbacks
     * @param handler: interface implemented to receive the update callbacks
     */
    fun setEncodedEnrichmentHandler(handler: EncodedEnrichmentReportHandler) { return }


    /**
     * Requests an encoded enrichment report
     * @param onError optional error callback
     * @param onSuccess notifies that the report request has been accepted
     */
    fun requestEncodedEnrichment(onError: OnError? = null, onSuccess: OnSuccess<Unit>? = null) { return }

    /**
     * Exports data enrichment values for the requested metrics
     * @param requestedMetrics list of requested metric names
     * @param onError optional error callback
     * @param onSuccess returns Map of metric-value
     */
     fun exportDataEnrichment(
         requestedMetrics: List<String>? = null,
         onError: OnError? = null,
         onSuccess: OnSuccess<Map<String, Any>>? = null
     ) { return }

    /**
     * Contains the current status of the Fenronor SDK
     */
    fun getJedAIStatus(): SdkState { return SdkState.DISABLED }

    /**
     * Retrieves ControlAccess object
     * @param onError optional error callback
     * @param onSuccess returns the ControlAccess
     */
     fun getControlAccess(
         onError: OnError? = null,
         onSuccess: OnSuccess<ControlAccess>? = null
     ) { return }

    /**
     * Retrieves all campaigns
     * @param onError
     * @param onSuccess
     */
    fun getCampaigns(
        onError: OnError? = null,
        onSuccess: OnSuccess<List<Map<String, String>>>
    ): Unit {
    }

    /**
     * Retrieves the active campaigns
     * @param onError
     * @param onSuccess
     */
    fun getActiveCampaigns(
        onError: OnError? = null,
        onSuccess: OnSuccess<Map<String, CampaignModel>>?
    ) {
    }
}
