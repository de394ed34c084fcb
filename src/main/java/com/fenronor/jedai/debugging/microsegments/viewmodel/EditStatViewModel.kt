/*
 * Loads stats from the repository on the IO dispatcher, pairs each with an editable UI model that
 * holds its value as text, and publishes the list through items. The UI writes edits into those
 * models with storeInput, and save writes back only the changed stats through the API singleton.
 * An init call must have posted its list before storeInput or save can find any items.
 */
package com.fenronor.jedai.debugging.microsegments.viewmodel

import android.text.Editable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenronor.jedai.common.stats.DataType
import com.fenronor.jedai.common.stats.Stats
import com.fenronor.jedai.common.stats.TimeRange
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe
import com.fenronor.jedai.core.metrics.stats.StatsModel
import com.fenronor.jedai.debugging.microsegments.model.MicrosegmentRangeUiModel
import com.fenronor.jedai.debugging.microsegments.model.MicrosegmentsRepo
import com.fenronor.jedai.debugging.microsegments.model.value

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditStatViewModel(private val repo: MicrosegmentsRepo) : ViewModel() {

    private val _items: MutableLiveData<List<StatToUiModel>> = MutableLiveData()
    val items: LiveData<List<StatToUiModel>> = _items

    /**
     * Returns the launched Job, so callers can wait for or cancel the load.
     */
    fun init(type: Stats.Type, timeRanges: List<TimeRange>, upToDate: Long) = viewModelScope.launch(Dispatchers.IO) {
        val stats = repo.getAllStats(type, timeRanges, upToDate)

        doInit(stats)
    }

    fun init(name: String, upToDate: Long) = viewModelScope.launch(Dispatchers.IO) {
        // A missing custom stat yields an empty list, so items is still posted, just empty.
        val stats = repo.getCustomStats(name, upToDate)?.let { listOf(it) } ?: listOf()

        doInit(stats)
    }

    private fun doInit(stats: List<Stats>) {
        val statUiList = stats.map {
            StatToUiModel(
                it,
                MicrosegmentRangeUiModel(it.name, it.index1, it.index2, it.value(), false)
            )
        }

        // postValue is needed off the main thread; the update lands later, so items.value may
        // still be null just after init returns.
        _items.postValue(statUiList)
    }

    // Stores only the stats whose edited value differs from the original one
    fun save() = items.value?.filter {
        it.stats.value() != it.uiModel.value
    }?.forEach {
        // Each changed stat must be a StatsModel, or this cast throws.
        val old = it.stats as StatsModel

        // Copies every field and replaces only the value field matching metricType; for example,
        // with DECIMAL the text "2.5" becomes decimalValue 2.5, and text that does not parse
        // throws NumberFormatException.
        val newStat = with(old) {
            StatsModel(
                name = name,
                timeRange = timeRange,
                from = from,
                to = to,
                timestamp = timestamp,
                timestampLocal = timestampLocal,
                index1 = index1,
                index2 = index2,
                metricType = metricType,
                stringValue = if (metricType == DataType.STRING) it.uiModel.value else stringValue,
                decimalValue = if (metricType == DataType.DECIMAL) it.uiModel.value.toDouble() else decimalValue,
                integerValue = if (metricType == DataType.INTEGER) it.uiModel.value.toInt() else integerValue,
                status = status
            )
        }

        JedAIApiWrapperThreadSafe.getInstance().storeStats(newStat)
    }

    fun storeInput(item: MicrosegmentRangeUiModel, text: Editable?) {
        // Finds the item by equality and changes it in place without posting, so observers are not
        // notified; a null text is stored as "null".
        _items.value?.firstOrNull { it.uiModel == item }?.let { it.uiModel.value = text.toString() }
    }
}
