/*
 * Drives a campaign debug screen: it loads a campaign, maps it to a UI state, and fetches the
 * campaign's stored states and logs, posting each to LiveData or one-shot events. The rule-click,
 * simulate, clear and pulse actions post a Progress state, call the repository, then re-read logs
 * and states in child coroutines after fixed waits of 1 and 2 seconds. currentOpt keeps the
 * options built by handleRuleClicked so that onGeoHashLocation can fill in a distance value later.
 * States arrive as a JSON string that JSONObject.toMap flattens into key/value pairs.
 */
package com.fenronor.jedai.debugging.jema_debug.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.fenronor.jedai.common.heartbeat.HeartbeatEvent
import com.fenronor.jedai.debugging.jema_debug.model.CampaignDetailsUiMapper
import com.fenronor.jedai.debugging.jema_debug.model.CampaignDetailsUiStateModel
import com.fenronor.jedai.debugging.jema_debug.model.InfoModel
import com.fenronor.jedai.debugging.jema_debug.model.JemaRepo
import com.fenronor.jedai.debugging.jema_debug.model.LogLine
import com.fenronor.jedai.debugging.jema_debug.model.SimulateOptionsEventProvider
import com.fenronor.jedai.debugging.jema_debug.model.SimulateOptionsModel
import com.fenronor.jedai.debugging.jema_debug.model.SimulateOptionsState
import com.fenronor.jedai.debugging.ui.SingleLiveEvent
import com.fenronor.jedai.jema.CampaignModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

class CampaignDetailsViewModel(
    private val repo: JemaRepo,
    internal val uiMapper: CampaignDetailsUiMapper,
    private val simulateOptionsEventProvider: SimulateOptionsEventProvider
) : ViewModel() {

    /**
     * Progress, Details and Options states all pass through this one-shot event.
     */
    private val campaignMutableLiveData: SingleLiveEvent<CampaignDetailsUiStateModel> =
        SingleLiveEvent()

    private val infoModelMutableLiveData: MutableLiveData<InfoModel> = MutableLiveData()

    /**
     * Only handleRuleClicked sets this. Until a rule has opened options it is null, and
     * onGeoHashLocation then returns without doing anything.
     */
    private var currentOpt: SimulateOptionsModel? = null

    val campaign: LiveData<CampaignDetailsUiStateModel> =
        campaignMutableLiveData

    val infoModel: LiveData<InfoModel> =
        infoModelMutableLiveData

    val logs: SingleLiveEvent<PagedList<LogLine>> = SingleLiveEvent()

    val status: SingleLiveEvent<List<InfoModel>> = SingleLiveEvent()

    /**
     * The reads are children of this IO coroutine, so they start after the Details state is
     * posted. States arrive about 1 s later and logs about 2 s later.
     */
    fun getCampaign(identifier: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val campaign = repo.getCampaign(identifier)
            onCampaignReceived(campaign)
            readStates(this, identifier)
            readLogs(this, identifier)
        }

    }

    /**
     * A "pulse" value sends a heartbeat event instead of opening options. In both cases the
     * clicked model is posted to infoModel at once, before the launched work runs.
     */
    fun onRuleClicked(campaignId: String, infoModel: InfoModel) {
        viewModelScope.launch {
            if (infoModel.value == "pulse") {
                onPulseEvent(this, campaignId)
            } else {
                handleRuleClicked(campaignId, infoModel)
            }
        }
        infoModelMutableLiveData.postValue(infoModel)
    }

    /**
     * The clear runs as a separate child coroutine. The re-read waits only on its own 2 s delay,
     * not on the clear finishing.
     */
    fun onLogClearClicked(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            campaignMutableLiveData.postValue(CampaignDetailsUiStateModel.Progress)
            clearLogs(this, id)
            readLogs(this, id)
        }
    }

    /**
     * The same pattern as the log clear, except that the re-read waits 1 s before reading states.
     */
    fun onStateClearClicked(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            campaignMutableLiveData.postValue(CampaignDetailsUiStateModel.Progress)
            clearStates(this, id)
            readStates(this, id)
        }
    }


    fun onSimulateOKClicked(
        extraInfoId: String,
        opts: List<SimulateOptionsState.ApplicationEvent>,
        campaignId: String
    ) {
        handleSimulateRuleClicked(extraInfoId, opts, campaignId)
    }

    /**
     * Option groups load more options, events are simulated, and any other state is ignored.
     */
    fun onSimulateOptClicked(opt: SimulateOptionsState, campaignId: String) {
        when (opt) {
            is SimulateOptionsState.Options -> {
                postAdditionalOptions(opt)

            }
            is SimulateOptionsState.Event -> simulateRuleEvent(campaignId, opt)
            else -> {}
        }
    }

    private fun postAdditionalOptions(opt: SimulateOptionsState.Options) {
        viewModelScope.launch(Dispatchers.IO) {
            val optionsType = simulateOptionsEventProvider.provideTypeEventOpt(opt)
            postUiModel(CampaignDetailsUiStateModel.Options(optionsType))
        }
    }


    /**
     * The Distance event is changed in place and the same options model is posted again. first
     * throws NoSuchElementException if no ApplicationEvent has inputType "Distance".
     */
    fun onGeoHashLocation(geoHash: String) {
        val opts = currentOpt ?: return
        val distance = opts.simulateOptions.filterIsInstance<SimulateOptionsState.ApplicationEvent>()
            .first { it.inputType == "Distance" }
        distance.value = geoHash
        postUiModel(CampaignDetailsUiStateModel.Options(opts))
    }


    private fun handleSimulateRuleClicked(
        extraInfoId: String,
        opts: List<SimulateOptionsState.ApplicationEvent>,
        campaignId: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            postUiModel(CampaignDetailsUiStateModel.Progress)
            val event = simulateOptionsEventProvider.provideEvent(extraInfoId, opts)
            repo.simulateRule(event)
            readLogs(this, campaignId)
            readStates(this, campaignId)
        }

    }

    /**
     * The mapping runs on the Default dispatcher, and the caller suspends until the Details state
     * has been posted.
     */
    private suspend fun onCampaignReceived(campaignModel: CampaignModel) {
        withContext(Dispatchers.Default) {
            val mapped = async { uiMapper.mapFrom(campaignModel) }
            postUiModel(CampaignDetailsUiStateModel.Details(mapped.await()))
        }
    }

    /**
     * Launched in the caller's scope, so the returned Job belongs to that scope and the log and
     * state reads are its children.
     */
    internal fun onPulseEvent(scope: CoroutineScope, campaignId: String): Job = scope.launch {
        postUiModel(CampaignDetailsUiStateModel.Progress)
        val pulseEvent = HeartbeatEvent(System.currentTimeMillis())
        repo.simulateRule(pulseEvent)
        readLogs(this, campaignId)
        readStates(this, campaignId)

    }

    private fun postUiModel(data: CampaignDetailsUiStateModel) {
        campaignMutableLiveData.postValue(data)
    }


    /**
     * The 2 s wait happens before the repository read, so every log refresh lags the action that
     * triggered it.
     */
    private fun readLogs(scope: CoroutineScope, id: String) {
        scope.launch(Dispatchers.IO) {
            delay(2000)
            val logs = repo.readLogs(id)
            this@CampaignDetailsViewModel.logs.postValue(logs)
        }
    }

    private fun readStates(scope: CoroutineScope, id: String) {
        scope.launch(Dispatchers.IO) {
            delay(1000)
            val states = repo.readStates(id)
            // An empty string skips parsing and posts an empty list, so the status list is
            // cleared. Non-string values are dropped: for {"a":"x","b":1} the result is only
            // InfoModel("a","x").
            if (states.isNotEmpty()) {

                val items = JSONObject(states).toMap()
                    .filterValues { it is String }
                    .map { InfoModel(it.key as String, it.value as String) }

                this@CampaignDetailsViewModel.status.postValue(items)
            } else {
                this@CampaignDetailsViewModel.status.postValue(emptyList())
            }

        }
    }

    /**
     * The clear has no dispatcher of its own and runs on the parent scope's dispatcher, which is
     * IO when called from the clear handlers.
     */
    private fun clearLogs(scope: CoroutineScope, id: String) {
        scope.launch {
            repo.clearLog(id)
        }
    }


    private fun clearStates(scope: CoroutineScope, id: String) {
        scope.launch {
            repo.clearState(id)
        }
    }


    /**
     * This is not launched, so it runs on the caller's thread. From onRuleClicked that is
     * viewModelScope's main dispatcher.
     */
    internal fun handleRuleClicked(campaignId: String, infoModel: InfoModel) {
        val opts = simulateOptionsEventProvider.provideOptions(
            campaignId,
            infoModel.id,
            infoModel.value,
            infoModel.extraInfo
        )
        currentOpt = opts
        postUiModel(CampaignDetailsUiStateModel.Options(opts))
    }


    private fun simulateRuleEvent(campaignId: String, opt: SimulateOptionsState.Event) {
        viewModelScope.launch(Dispatchers.IO) {
            postUiModel(CampaignDetailsUiStateModel.Progress)
            val event = simulateOptionsEventProvider.provideEvent(opt)
            repo.simulateRule(event)
            readStates(this, campaignId)
            readLogs(this, campaignId)
        }
    }
}

/**
 * Recursively converts an object into a map, turning nested objects into maps and arrays into
 * lists.
 */
@Suppress("UNCHECKED_CAST")
fun JSONObject.toMap(): Map<*, *> {
    val map = mutableMapOf<Any, Any>()
    val keys = this.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        var value = this[key]
        if (value is JSONObject) {
            value = value.toMap()
        }
        if (value is JSONArray) {
            // A single-element array is unwrapped to its element; any other array is kept as a
            // list.
            val list = value.toList()
            value = if (list.size == 1) list.first() else list
        }
        map[key] = value
    }
    // The entries under a "$" key are lifted to this level, overwriting any equal keys, and "$" is
    // removed. For example, {"$":{"a":"1"},"b":"2"} becomes {a=1, b=2}. The cast expects "$" to
    // hold an object, and because the recursion reaches every level, nested objects are lifted
    // too.
    if (map.containsKey("$")) {
        val nested = map["$"] as MutableMap<String, String>
        nested.forEach { (k, v) ->
            map[k] = v
        }
        map.remove("$")
    }
    return map
}

/**
 * Converts each element recursively. Single-element unwrapping happens only in toMap, so a nested
 * array keeps its one element as a list.
 */
private fun JSONArray.toList(): List<Any> {
    val list = mutableListOf<Any>()
    for (i in 0 until this.length()) {
        var value = this[i]
        if (value is JSONArray) {
            value = value.toList()
        }
        if (value is JSONObject) {
            value = value.toMap()
        }
        list.add(value)
    }
    return list
}
