/*
 * Turns ToolScreenEvent actions from the debug tools screen into calls on ToolsUseCases or the
 * JedAI SDK, and reports progress and outcomes as UIEvent values on one shared flow. Most branches
 * either forward a navigation event through sendEvent or launch a coroutine that emits a progress
 * event and then a result event. Snapshot reports reach the flow through the callbacks that
 * setHandler installs, and link results arrive through the handler classes, which call back into
 * sendEvent. SDK-state updates are tied to startCollectingSdkState and Dispose, and PNS events to
 * the Subscribe and Unsubscribe actions.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenronor.jedai.common.config.VariantValue
import com.fenronor.jedai.common.pns.PnsEvent
import com.fenronor.jedai.common.pns.PnsEventListener
import com.fenronor.jedai.core.api.JedAI
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe
import com.fenronor.jedai.common.config.MicrosegmentsSnapshotReportHandler
import com.fenronor.jedai.core.sdk_state.SdkState
import com.fenronor.jedai.core.sdk_state.SdkStateChangedListener
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools.Result
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools.ToolsUseCases
import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components.OnboardingModel
import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components.PageVisitModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Placeholder text for a missing value. refreshOnboarding writes the same text as a literal, so
 * change both together.
 */
const val NO_VALUE = "No Value"

class ToolScreenViewModel(
    internal val useCases: ToolsUseCases,
) : ViewModel(), SdkStateChangedListener {

    /**
     * Covers everything the screen can receive. The data objects are payload-free signals, and the
     * classes carry the text, data or result to show.
     */
    sealed class UIEvent {
        class ShowReportDialog(val text: String) : UIEvent()

        class ShowCampaignDownloadedDialog(val text: String) : UIEvent()

        class PageVisitData(val pageVisitData: List<PageVisitModel>) : UIEvent()

        class FetchingConfigMessage(val text: String) : UIEvent()

        class OnboardingEvent(val onboarding: OnboardingModel) : UIEvent()

        data object OpenOnboardingSection : UIEvent()

        data object OpenPageVisitSection : UIEvent()

        data object OpenConfigSection : UIEvent()

        class ConfigJson(val config: String) : UIEvent()

        class FullConfigJson(val config: String) : UIEvent()

        class SendIntent(val intent: Intent?) : UIEvent()

        data object GetIntent : UIEvent()

        class SDKState(val state: SdkState) : UIEvent()

        data object Simulating : UIEvent()

        data object FetchingData : UIEvent()

        data object FetchedData : UIEvent()

        class Snapshot(val snapshot: Map<String, VariantValue>) : UIEvent()

        class EncodedSnapshot(val snapshot: Map<String, List<Double>>) : UIEvent()

        data object Generating : UIEvent()

        data object GeneratingUrl : UIEvent()

        class GenerateResponse(val result: Result) : UIEvent()

        data object OpenFeedbackSection : UIEvent()

        class SimulateResponse(val result: Result) : UIEvent()


        class CopyText(val source: String, val message: String) : UIEvent()

        class EventFromPns(val pnsEvent: PnsEvent) : UIEvent()

        data object OpenPnsSection : UIEvent()

        data object OpenLocalSettingsScreen : UIEvent()

        data object OpenISPScreen : UIEvent()
        data object OpenDebugEventScreen : UIEvent()

        data object DeepMSRecalculation : UIEvent()

        data object AnalyseStorage : UIEvent()
    }

    /**
     * With default settings this flow has no replay and no buffer. When nothing is collecting,
     * emitted events are dropped; otherwise emit suspends until every collector has taken the
     * event. It is internal so that the emitter extension functions in this package can write to
     * it.
     */
    internal val _eventFlow = MutableSharedFlow<UIEvent>()

    val eventFlow: SharedFlow<UIEvent> = _eventFlow.asSharedFlow()

    /**
     * Kept in a field so the same instance goes to both registerPnsListener and
     * unregisterPnsListener. Each PNS event is forwarded as EventFromPns.
     */
    private val pnsListener: PnsEventListener = object : PnsEventListener {
        override fun onPnsEvent(event: PnsEvent) {
            sendEvent(UIEvent.EventFromPns(event))
        }
    }

    /**
     * Returns a new callback on each call. For each encoded report, it launches on the IO
     * dispatcher and emits through emitEncodedSnapshot, so the reporting thread returns at once
     * instead of waiting on collectors.
     */
    private fun encodedHandler(): (Map<String, List<Double>>) -> Unit = { map ->
        viewModelScope.launch(Dispatchers.IO) {
            emitEncodedSnapshot(map)
        }
    }

    /**
     * Same pattern as encodedHandler, but for variant-value reports, which go through
     * emitSnapshot.
     */
    private fun handler(): (Map<String, VariantValue>) -> Unit = { map ->
        viewModelScope.launch(Dispatchers.IO) {
            emitSnapshot(map)
        }
    }

    /**
     * Lets code that cannot suspend, such as SDK listeners and the handler classes, emit an event.
     * The call returns before the event is delivered.
     */
    internal fun sendEvent(event: UIEvent) {
        viewModelScope.launch {
            _eventFlow.emit(event)
        }
    }

    /**
     * GetIntent is emitted before the intent is built and SendIntent after it, in one coroutine,
     * so the two events arrive in that order. The intent passed on may be null.
     */
    private fun sendFeedback(event: ToolScreenEvent.FeedBack) {
        viewModelScope.launch {
            _eventFlow.emit(UIEvent.GetIntent)
            val intent = useCases.sendFeedback.invoke(event.context)
            _eventFlow.emit(UIEvent.SendIntent(intent))
        }
    }

    // Both handlers default to no-ops, so calling without arguments detaches the snapshot reports.
    private fun setHandler(
        checkUploadDurationHandler: (Map<String, VariantValue>) -> (Unit) = {},
        checkUploadDurationEncodingHandler: (Map<String, List<Double>>) -> Unit = {},
    ) {
        // When JedAI has no instance, the call is skipped and nothing is installed. Each call
        // passes a fresh object wrapping both callbacks, and any callback left at its default
        // ignores its kind of report.
        JedAI.getInstance()?.setMicrosegmentsSnapshotReportHandler(
            object : MicrosegmentsSnapshotReportHandler {
                override fun onReport(snapshot: Map<String, VariantValue>) {
                    checkUploadDurationHandler(snapshot)
                }

                override fun onEncodedEnrichmentReport(snapshot: Map<String, List<Double>>) {
                    checkUploadDurationEncodingHandler(snapshot)
                }
            }
        )
    }

    /**
     * Emits FetchingData once, then a FetchedData and PageVisitData pair for each list the
     * use-case flow produces. collectLatest cancels an emit still in progress when a newer list
     * arrives, and the coroutine lives as long as that flow runs or the view model does.
     */
    fun getPageVisitData() {
        viewModelScope.launch(Dispatchers.IO) {
            _eventFlow.emit(UIEvent.FetchingData)
            useCases.getPageVisitData.invoke().collectLatest {
                emitPageVisitData(it)
            }
        }
    }

    /**
     * Dispatches one screen action. Branches that call a use case directly run on the caller's
     * thread, while launched branches run in viewModelScope, some of them on Dispatchers.IO.
     */
    fun onEvent(event: ToolScreenEvent) {
        when (event) {
            ToolScreenEvent.ForcePeriodicReports -> {
                viewModelScope.launch {
                    // Runs in the same coroutine as the dialog event, so the dialog is emitted
                    // only after forceReport returns.
                    useCases.forceReport.invoke()
                    _eventFlow.emit(UIEvent.ShowReportDialog("Sending Periodic Report..."))
                }
            }

            ToolScreenEvent.CampaignDownloads -> {
                viewModelScope.launch {
                    useCases.syncCampaigns.invoke()
                    _eventFlow.emit(UIEvent.ShowCampaignDownloadedDialog("Synchronizing campaigns..."))
                }
            }

            ToolScreenEvent.FetchRemoteConfig -> {
                // The config fetch runs synchronously on the caller's thread, and the message is
                // queued afterwards through its own coroutine.
                useCases.forceFetchConfig.invoke()
                sendEvent(UIEvent.FetchingConfigMessage("Fetching Remote Config..."))
            }

            // All four onboarding branches share this shape: the use case runs synchronously, then
            // refreshOnboarding re-reads the stats. refreshOnboarding launches its own coroutine,
            // so the outer launch only moves that call onto IO.
            ToolScreenEvent.OnMarkAsCompletedClick -> {
                useCases.onMarkAsCompletedClick.invoke()
                viewModelScope.launch(Dispatchers.IO) {
                    refreshOnboarding()
                }
            }

            ToolScreenEvent.OnResetClick -> {
                useCases.onResetClick.invoke()
                viewModelScope.launch(Dispatchers.IO) {
                    refreshOnboarding()
                }
            }

            ToolScreenEvent.OnCompleteClick -> {
                useCases.onCompleteClick.invoke()
                viewModelScope.launch(Dispatchers.IO) {
                    refreshOnboarding()
                }
            }

            ToolScreenEvent.OnStartClick -> {
                useCases.onStartClick.invoke()
                viewModelScope.launch(Dispatchers.IO) {
                    refreshOnboarding()
                }
            }

            ToolScreenEvent.OpenOnboardingSection -> {
                sendEvent(UIEvent.OpenOnboardingSection)
            }

            ToolScreenEvent.OpenPageVisitSection -> {
                sendEvent(UIEvent.OpenPageVisitSection)
            }

            ToolScreenEvent.OpenConfigSection -> {
                sendEvent(UIEvent.OpenConfigSection)
            }

            // Installs the variant-value callback before starting enrichment, so a report produced
            // at once still reaches the flow. The same call resets the encoded callback to a
            // no-op.
            ToolScreenEvent.DataEnrichment -> {
                sendEvent(UIEvent.FetchingData)
                setHandler(checkUploadDurationHandler = handler())
                useCases.dataEnrichment.invoke()
            }

            // Mirror of DataEnrichment: only encoded reports are forwarded, and variant-value
            // reports are ignored from here on.
            ToolScreenEvent.DataEnrichmentEncoded -> {
                sendEvent(UIEvent.FetchingData)
                setHandler(checkUploadDurationEncodingHandler = encodedHandler())
                useCases.encodedDataEnrichment.invoke()
            }

            is ToolScreenEvent.FeedBack -> {
                sendFeedback(event)
            }

            is ToolScreenEvent.OpenFeedbackSection -> {
                sendEvent(UIEvent.OpenFeedbackSection)
            }

            ToolScreenEvent.UnregisterDataEnrichment -> {
                setHandler()
            }

            is ToolScreenEvent.Simulate -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // SimulateResponseHandler receives the link result and, on success, starts a
                    // second request. Both outcomes come back as SimulateResponse events.
                    sendEvent(UIEvent.Simulating)
                    useCases.generateLink.invoke(
                        lambda = SimulateResponseHandler(this@ToolScreenViewModel)
                    )
                }
            }

            is ToolScreenEvent.ShowRemoteConfig -> {
                // The use case is called inside the IO coroutine, so the context-based config is
                // built and emitted first, then the full config.
                viewModelScope.launch(Dispatchers.IO) {
                    _eventFlow.emit(
                        UIEvent.ConfigJson(
                            useCases.config.configJson(
                                event.context
                            )
                        )
                    )
                    _eventFlow.emit(UIEvent.FullConfigJson(useCases.config.fullConfigJson()))
                }
            }

            ToolScreenEvent.Dispose -> {
                // Passes this listener to sdkState.dispose, the counterpart of the registration
                // done in startCollectingSdkState.
                useCases.sdkState.dispose(this@ToolScreenViewModel)
            }

            is ToolScreenEvent.CopyText -> {
                sendEvent(UIEvent.CopyText(event.source, event.message))
            }

            is ToolScreenEvent.UnsubscribeFromPnsEvents -> {
                // Uses the same pnsListener instance as SubscribeToPnsEvents, so the listener that
                // was registered is the one removed.
                JedAIApiWrapperThreadSafe.getInstance().unregisterPnsListener(pnsListener)
            }

            is ToolScreenEvent.SubscribeToPnsEvents -> {
                JedAIApiWrapperThreadSafe.getInstance().registerPnsListener(pnsListener)
            }

            ToolScreenEvent.OpenPnsSection -> {
                sendEvent(UIEvent.OpenPnsSection)
            }

            ToolScreenEvent.OpenLocalSettingsScreen -> {
                sendEvent(UIEvent.OpenLocalSettingsScreen)
            }

            is ToolScreenEvent.ISPScreen -> {
                sendEvent(UIEvent.OpenISPScreen)
            }

            is ToolScreenEvent.DebugEventScreen -> {
                sendEvent(UIEvent.OpenDebugEventScreen)
            }

            is ToolScreenEvent.DeepMSRecalculation -> {
                // The recalculation is started synchronously. The DeepMSRecalculation event
                // follows a fixed 1000 ms delay after this call returns, not a signal from the use
                // case.
                useCases.deepMsRecalculation.invoke(event.context)
                viewModelScope.launch(Dispatchers.IO) {
                    delay(1000)
                    sendEvent(UIEvent.DeepMSRecalculation)
                }
            }

            is ToolScreenEvent.AnalyseStorage -> {
                // Unlike DeepMSRecalculation, the use case runs inside the IO coroutine here, so
                // AnalyseStorage is sent only after it returns.
                viewModelScope.launch(Dispatchers.IO) {
                    useCases.analyseStorage.invoke(event.context)
                    sendEvent(UIEvent.AnalyseStorage)
                }
            }

            is ToolScreenEvent.GenerateUrl -> {
                // Generating is sent before the link request. GenerateResponseHandler later
                // reports the result as GenerateResponse and, unlike Simulate, starts no follow-up
                // request.
                viewModelScope.launch(Dispatchers.IO) {
                    sendEvent(UIEvent.Generating)
                    useCases.generateLink.invoke(
                        event.commands, event.interval,
                        lambda = GenerateResponseHandler(this@ToolScreenViewModel)
                    )
                }
            }
        }
    }

    /**
     * Each reported state becomes an SDKState event emitted on viewModelScope, so the reporting
     * thread does not wait for collectors.
     */
    override fun onSdkStateChanged(state: SdkState) {
        viewModelScope.launch {
            _eventFlow.emit(UIEvent.SDKState(state))
        }
    }

    /**
     * Calls the use case again on every read; no value is cached.
     */
    val extraData: Map<String, String>
        get() {
            return useCases.getExtraData.invoke()
        }

    fun refreshOnboarding() {
        viewModelScope.launch(Dispatchers.IO) {
            // An empty model is emitted first to clear the displayed values while the three stat
            // lookups run.
            _eventFlow.emit(UIEvent.OnboardingEvent(OnboardingModel("", "", "")))
            // Each stat falls back to the placeholder when JedAI has no instance, the stat is
            // absent, or its stringValue is null.
            val onboardingStatus = JedAI.getInstance()
                ?.getStats("OnboardingStatus")?.stringValue ?: "No Value"
            val onboardingFinish = JedAI.getInstance()
                ?.getStats("OnboardingFinishDateTime")?.stringValue ?: "No Value"
            val onboardingStart = JedAI.getInstance()
                ?.getStats("OnboardingStartDateTime")?.stringValue ?: "No Value"
            // The model takes status, start, finish, which differs from the order the stats are
            // read above.
            _eventFlow.emit(
                UIEvent.OnboardingEvent(
                    OnboardingModel(
                        onboardingStatus,
                        onboardingStart,
                        onboardingFinish
                    )
                )
            )
        }
    }

    /**
     * Hands this view model to the sdkState use case. The call runs in viewModelScope, so it is
     * cancelled when the view model is cleared.
     */
    fun startCollectingSdkState() {
        viewModelScope.launch {
            useCases.sdkState.invoke(this@ToolScreenViewModel)
        }
    }
}
