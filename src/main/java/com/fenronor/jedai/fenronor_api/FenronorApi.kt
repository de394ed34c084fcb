/*
 * Exposes the SDK's public surface as one Kotlin object, and almost every member forwards its
 * arguments unchanged to a single FenronorImplementationAPI held in api. The init block picks that
 * implementation from the Koin application in CustomKoinContext, or uses FenronorStubImpl when
 * there is none. Most calls are asynchronous in shape: they take optional OnError and OnSuccess
 * callbacks and return whatever the implementation returns. getJedAIStatus is the exception and
 * hands back an SdkState directly. The two best-moment setters skip api entirely and go to DeepMs.
 */
package com.fenronor.jedai.fenronor_api

import android.content.Context
import androidx.annotation.Keep
import com.fenronor.jedai.fenronor_api.callbacks.FenronorSdkMessageListener
import com.fenronor.jedai.fenronor_api.callbacks.EncodedEnrichmentReportHandler
import com.fenronor.jedai.fenronor_api.callbacks.OnError
import com.fenronor.jedai.fenronor_api.callbacks.OnSuccess
import com.fenronor.jedai.fenronor_api.callbacks.PluginCampaignTriggeredHandler
import com.fenronor.jedai.fenronor_api.callbacks.PluginNotificationApprovalHandler
import com.fenronor.jedai.fenronor_api.callbacks.PluginNotificationClickedHandler
import com.fenronor.jedai.fenronor_api.callbacks.PluginReportSnapshotHandler
import com.fenronor.jedai.fenronor_api.di.CustomKoinContext
import com.fenronor.jedai.fenronor_api.implementations.FenronorActiveImpl
import com.fenronor.jedai.fenronor_api.implementations.FenronorImplementationAPI
import com.fenronor.jedai.fenronor_api.implementations.FenronorStubImpl
import com.fenronor.jedai.fenronor_api.model.FenronorConfig
import com.fenronor.jedai.common.ApplicationEvent
import com.fenronor.jedai.common.config.ControlAccess
import com.fenronor.jedai.common.poi.Poi
import com.fenronor.jedai.common.stats.Stats
import com.fenronor.jedai.common.stats.TimeRange
import com.fenronor.jedai.common.timeline.JedAITimeline
import com.fenronor.jedai.core.sdk_state.SdkState
import com.fenronor.jedai.extension.BestMomentCallback
import com.fenronor.jedai.extension.BestMomentInterface
import com.fenronor.jedai.extension.DeepMs
import com.fenronor.jedai.jema.CampaignModel
import com.fenronor.jedai.jema.models.JemaUserInteractionEvent

/**
 * The FenronorApi object is the central point for accessing various features of the SDK.
 *
 * It exposes a wide range of utility functions to manage the SDK's core functionalities, such as:
 * - Controlling the SDK lifecycle (start, stop).
 * - Accessing user profile information (stats, timeline).
 * - Interacting with campaigns (triggering, fetching, simulating).
 * - Managing SDK state and configuration.
 * - Analytics functions.
 * - Managing Pushes from Jedai.
 * - Managing Personal Places information.
 *
 * For most functions, callbacks are provided to handle errors or results, such as [OnError] and [OnSuccess].
 */
@Keep
object FenronorApi  {

    /**
     * Every forwarding member below reads this one instance, and because it is a val assigned only
     * in init, it is never swapped after the object is initialized.
     */
    private val api: FenronorImplementationAPI

    /**
     * The choice between FenronorActiveImpl and FenronorStubImpl is made once, when this object is
     * first accessed. If no Koin application is available at that moment, every call for the rest
     * of the process goes to the stub, even if one becomes available later.
     */
    init {
        // Falls back to a stub implementation when no Koin application is available
        api = CustomKoinContext.koinApplication?.let {
            // FenronorActiveImpl's constructor cannot yield null, so the elvis branch below runs
            // only when koinApplication itself is null.
            FenronorActiveImpl(it.koin)
        } ?: run{
            FenronorStubImpl()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun deletePersonalPlace(
        placeId: String,
        onError: OnError? = null,
        onSuccess: OnSuccess<Boolean>? = null
    ) = api.deletePersonalPlace(placeId, onError, onSuccess)

    /**
     * Every member written as "= api.x(...)" takes its return type from the implementation's
     * method, so changing a return type in FenronorImplementationAPI changes this public signature
     * too.
     */
    @JvmStatic
    @JvmOverloads
    fun enterPage(
        pageName: String,
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) = api.enterPage(pageName, onError, onSuccess)

    /**
     * exitPage takes no page name, so any pairing with the page passed to enterPage has to be kept
     * by the implementation rather than here.
     */
    @JvmStatic
    @JvmOverloads
    fun exitPage(
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) = api.exitPage(onError, onSuccess)

    /**
     * requestedMetrics defaults to null and is forwarded as null; what an absent list means is
     * decided by the implementation.
     */
    @JvmStatic
    @JvmOverloads
    fun exportDataEnrichment(
        requestedMetrics : List<String>? = null,
        onError: OnError? = null,
        onSuccess: OnSuccess<Map<String, Any>>? = null
    ) = api.exportDataEnrichment(requestedMetrics, onError, onSuccess)

    /**
     * Named arguments bind by parameter name, so this call stays correct if the interface reorders
     * these parameters, but stops compiling if it renames them.
     */
    @JvmStatic
    @JvmOverloads
    fun fireMicromoment(
        microMoment: ApplicationEvent,
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    )  = api.fireMicromoment(microMoment = microMoment, onError = onError, onSuccess = onSuccess)

    @JvmStatic
    @JvmOverloads
    fun forceScheduleReports(
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) = api.forceScheduleReports(onError, onSuccess)

    @JvmStatic
    @JvmOverloads
    fun generateFeedback(
        onError: OnError? = null,
        onSuccess: OnSuccess<String>
    )  = api.generateFeedback(onError, onSuccess)

    /**
     * onSuccess is nullable but has no default, so it must always be supplied. In Kotlin, a single
     * positional argument binds to onError, so callers that skip onError name it as onSuccess =
     * ...
     */
    @JvmStatic
    @JvmOverloads
    fun getActiveCampaigns(
        onError: OnError? = null,
        onSuccess: OnSuccess<Map<String, CampaignModel>>?
    ) = api.getActiveCampaigns(onError, onSuccess)

    @JvmStatic
    @JvmOverloads
    fun getCampaigns(
        onError: OnError? = null,
        onSuccess: OnSuccess<List<Map<String, String>>>
    )  = api.getCampaigns(onError, onSuccess)

    @JvmStatic
    @JvmOverloads
    fun getHome(
        onError: OnError? = null,
        onSuccess: OnSuccess<Poi>
    ) = api.getHome(onError, onSuccess)

    @JvmStatic
    @JvmOverloads
    fun getPrimaryOffice(
        onError: OnError? = null,
        onSuccess: OnSuccess<Poi>
    ) = api.getPrimaryOffice(onError, onSuccess)

    /**
     * Four parameters have defaults (index1, index2, timeRange, onError), so Java gets five
     * signatures, from getStats(name, index1, index2, timeRange, onError, onSuccess) down to
     * getStats(name, onSuccess). Each one drops the last remaining defaulted parameter.
     */
    @JvmStatic
    @JvmOverloads
    fun getStats(
        name: String,
        index1: String? = null,
        index2: String? = null,
        timeRange: TimeRange? = null,
        onError: OnError? = null,
        onSuccess: OnSuccess<Stats>
    ) = api.getStats(name, index1, index2, timeRange, onError, onSuccess)

    @JvmStatic
    @JvmOverloads
    fun getTimeLine(
        onError: OnError? = null,
        onSuccess: OnSuccess<JedAITimeline>
    )  = api.getTimeLine(onError, onSuccess)

    /**
     * The three getters read values of the same types that setUserDefinedDecimal,
     * setUserDefinedInteger and setUserDefinedString write, keyed by name.
     */
    @JvmStatic
    @JvmOverloads
    fun getUserDefinedDecimal(
        name: String,
        onError: OnError? = null,
        onSuccess: OnSuccess<Double>
    ) = api.getUserDefinedDecimal(name, onError, onSuccess)

    @JvmStatic
    @JvmOverloads
    fun getUserDefinedInteger(
        name: String,
        onError: OnError? = null,
        onSuccess: OnSuccess<Int>
    ) = api.getUserDefinedInteger(name, onError, onSuccess)

    @JvmStatic
    @JvmOverloads
    fun getUserDefinedString(
        name: String,
        onError: OnError? = null,
        onSuccess: OnSuccess<String>
    ) = api.getUserDefinedString(name, onError, onSuccess)

    @JvmStatic
    @JvmOverloads
    fun getVersion(
        onError: OnError? = null,
        onSuccess: OnSuccess<String>
    )  = api.getVersion(onError, onSuccess)

    @JvmStatic
    @JvmOverloads
    fun markAsCompletedOnboarding(
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) =  api.markAsCompletedOnboarding( onError, onSuccess)

    @JvmStatic
    @JvmOverloads
    fun onPushNotificationReceived(
        data : Map<String, String>,
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) = api.onPushNotificationReceived(data,onError , onSuccess)

    @JvmStatic
    @JvmOverloads
    fun onboardingCompleted(
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) = api.onboardingCompleted( onError, onSuccess)

    @JvmStatic
    @JvmOverloads
    fun openDebuggingScreen(
        context: Context,
        args: Map<String, String>? = null,
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) = api.openDebuggingScreen(context, args, onError, onSuccess)

    /**
     * The public name differs from the implementation's requestEncodedEnrichment. OnSuccess is
     * typed Unit, so no report content comes back through this callback.
     */
    @JvmStatic
    @JvmOverloads
    fun requestEncodedEnrichmentReport(
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) = api.requestEncodedEnrichment(onError, onSuccess)

    /**
     * As with the encoded report, onSuccess carries Unit, so the snapshot itself is not returned
     * through it.
     */
    @JvmStatic
    @JvmOverloads
    fun requestMicrosegmentsSnapshotReport(
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) = api.requestMicrosegmentsSnapshotReport(onError, onSuccess)

    @JvmStatic
    @JvmOverloads
    fun resetOnboarding(
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) = api.resetOnboarding(onError, onSuccess)

    @JvmStatic
    @JvmOverloads
    fun saveNotificationDataForBestMoment(
        data: Map<String, String>,
        onError: OnError? = null,
        onSuccess: OnSuccess<Boolean>? = null
    ) = api.saveNotificationDataForBestMoment(data, onError, onSuccess)

    /**
     * One overload takes a campaign identifier and an activity type as strings. The one below
     * takes a JemaUserInteractionEvent instead.
     */
    @JvmStatic
    @JvmOverloads
    fun sendUserInteractionEvent(
        campaignIdentifier: String,
        activityType: String,
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) = api.sendUserInteractionEvent(campaignIdentifier, activityType, onError, onSuccess)

    @JvmStatic
    @JvmOverloads
    fun sendUserInteractionEvent(
        activityType: JemaUserInteractionEvent,
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) = api.sendUserInteractionEvent(activityType, onError, onSuccess)

    @JvmStatic
    @JvmOverloads
    fun setExternalUserId(
        userId: String,
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) = api.setExternalUserId(userId, onError, onSuccess)

    @JvmStatic
    @JvmOverloads
    fun setUserDefinedDecimal(
        name: String,
        value: Double,
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) = api.setUserDefinedDecimal(name, value, onError, onSuccess)

    @JvmStatic
    @JvmOverloads
    fun setUserDefinedInteger(
        name: String,
        value: Int,
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) = api.setUserDefinedInteger(name, value, onError, onSuccess)

    /**
     * value defaults to null, so setUserDefinedString(name) forwards a null value for that name.
     */
    @JvmStatic
    @JvmOverloads
    fun setUserDefinedString(
        name: String,
        value: String? = null,
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) = api.setUserDefinedString(name, value, onError, onSuccess)

    @JvmStatic
    @JvmOverloads
    fun share(
        androidContext: Context,
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) = api.share(androidContext, onError, onSuccess)

    @JvmStatic
    @JvmOverloads
    fun simulateCampaign(
        campaignIdentifier: String?,
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) = api.simulateCampaign(campaignIdentifier, onError, onSuccess)

    @JvmStatic
    @JvmOverloads
    fun startOnboarding(
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) = api.startOnboarding(onError, onSuccess)

    @JvmStatic
    @JvmOverloads
    fun syncCampaigns(
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    ) = api.syncCampaigns(onError, onSuccess)

    /**
     * This is the only call here that returns a result synchronously, with no callbacks.
     */
    @JvmStatic
    fun getJedAIStatus(): SdkState = api.getJedAIStatus()
    @JvmStatic
    fun getSignalControl(
        onError: OnError?,
        onSuccess: OnSuccess<ControlAccess>
    ) = api.getControlAccess(onError, onSuccess)

    /**
     * Adds a listener through the implementation. removeEventListener below takes the same
     * listener type to undo it.
     */
    @JvmStatic
    fun obtainEventStream(pluginMessageListener: FenronorSdkMessageListener) {
        api.obtainEventStream(pluginMessageListener )
    }
    @JvmStatic
    fun removeEventListener(listener: FenronorSdkMessageListener){
        api.removeEventListener(listener)
    }

    @JvmStatic
    fun setFenronorConfig(config: FenronorConfig) = api.setFenronorConfig(config)
    @JvmStatic
    fun setApiKey(
        apiKey: String,
        onError: OnError? = null,
        onSuccess: OnSuccess<Unit>? = null
    )  = api.setApiKey(apiKey, onError , onSuccess)

    /**
     * Both best-moment setters call DeepMs.setBestMomentCallback directly, with overload
     * resolution decided by the argument type. They are unaffected by whether api is the active or
     * the stub implementation.
     */
    @JvmStatic
    fun bestMomentNotificationHandler(handler: BestMomentInterface) {
        DeepMs.setBestMomentCallback(handler)
    }

    /**
     * This passes a BestMomentCallback rather than a BestMomentInterface to the same DeepMs method
     * name.
     */
    @JvmStatic
    fun setBestMomentCallback(callback: BestMomentCallback) {
        DeepMs.setBestMomentCallback(callback)
    }

    /**
     * Each handler setter in this group hands its handler to the implementation and returns
     * nothing.
     */
    @JvmStatic
    fun setCampaignTriggeredHandler(handler: PluginCampaignTriggeredHandler) {
        api.setCampaignTriggeredHandler(handler)
    }

    @JvmStatic
    fun setEncodedEnrichmentHandler(handler: EncodedEnrichmentReportHandler){
        api.setEncodedEnrichmentHandler(handler)
    }

    @JvmStatic
    fun setNotificationApprovalHandler(handler: PluginNotificationApprovalHandler){
        api.setNotificationApprovalHandler(handler)
    }

    @JvmStatic
    fun setNotificationClickHandler(handler: PluginNotificationClickedHandler){
        api.setNotificationClickHandler(handler)
    }

    @JvmStatic
    fun setReportSnapshotHandler(handler: PluginReportSnapshotHandler){
        api.setReportSnapshotHandler(handler)
    }

    fun setFullControlAccess(controlAccess: ControlAccess, restartOnChange : Boolean= false) {
        api.setFullAccessControl(controlAccess, restartOnChange)
    }

    @JvmStatic
    fun setSignalAccessBluetooth(enabled: Boolean, restartOnChange: Boolean=false) {
        api.setSignalAccessBluetooth(enabled, restartOnChange)
    }

    @JvmStatic
    fun setSignalAccessCampaigns(enabled: Boolean, restartOnChange: Boolean=false) {
        api.setSignalAccessCampaigns(enabled, restartOnChange)
    }

    @JvmStatic
    fun setSignalAccessDownloadableModels(enabled: Boolean, restartOnChange: Boolean=false) {
        api.setSignalAccessDownloadableModels(enabled, restartOnChange)
    }

    @JvmStatic
    fun setSignalAccessInstalledApps(enabled: Boolean, restartOnChange: Boolean=false) {
        api.setSignalAccessInstalledApps(enabled, restartOnChange)
    }

    @JvmStatic
    fun setSignalAccessLan(enabled: Boolean, restartOnChange: Boolean=false) {
        api.setSignalAccessLan(enabled, restartOnChange)
    }

    @JvmStatic
    fun setSignalAccessLocation(enabled: Boolean, restartOnChange: Boolean=false) {
        api.setSignalAccessLocation(enabled, restartOnChange)
    }

    @JvmStatic
    fun setSignalAccessMotion(enabled: Boolean, restartOnChange: Boolean=false) {
        api.setSignalAccessMotion(enabled, restartOnChange)
    }

    @JvmStatic
    fun setSignalAccessReports(enabled: Boolean, restartOnChange: Boolean=false) {
        api.setSignalAccessReports(enabled, restartOnChange)
    }

    @JvmStatic
    fun setSignalAccessTraceroute(enabled: Boolean, restartOnChange: Boolean=false) {
        api.setSignalAccessTraceroute(enabled, restartOnChange)
    }

    /**
     * This is the last of the per-signal toggles. setFullControlAccess above passes a whole
     * ControlAccess instead of one flag at a time.
     */
    @JvmStatic
    fun setSignalAccessWifi(enabled: Boolean, restartOnChange: Boolean=false) {
        api.setSignalAccessWifi(enabled, restartOnChange)
    }

    /**
     * This takes no callbacks and returns whatever the implementation's startFenronorSdk returns.
     */
    @JvmStatic
    fun startFenronorSdk() = api.startFenronorSdk()

    /**
     * purge defaults to false, so a plain stop call forwards stopFenronorSdk(false).
     */
    @JvmStatic
    fun stopFenronorSdk(purge:Boolean = false) = api.stopFenronorSdk(purge)



}
