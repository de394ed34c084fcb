/*
 * Loads statistics for a microsegment group and publishes them as grouped UI models for display. A
 * fetch reads the group's options from the Room options database and asks the repository for data
 * up to the given time. For the POI visits group it then keeps only the indexes held in the POI
 * type options table. The rows are grouped by index and posted to `microsegments` from a
 * background coroutine.
 */
package com.fenronor.jedai.debugging.microsegments.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenronor.jedai.common.stats.MicrosegmentGroup
import com.fenronor.jedai.common.stats.Stats
import com.fenronor.jedai.debugging.microsegments.model.MicrosegmentRangeUiModel
import com.fenronor.jedai.debugging.microsegments.model.MicrosegmentUiModel
import com.fenronor.jedai.debugging.microsegments.model.MicrosegmentsRepo
import com.fenronor.jedai.debugging.microsegments.room.MicrosegmentsOptionsDatabase
import com.fenronor.jedai.debugging.microsegments.room.PoiTypeOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MoreViewModel(context: Context, private val repo: MicrosegmentsRepo) : ViewModel() {

    /**
     * Holds the running fetch so that each new `fetch` cancels the one still in flight.
     */
    private var job: Job? = null

    private var optionsDatabase: MicrosegmentsOptionsDatabase =
        MicrosegmentsOptionsDatabase.get(context)

    val indexes: LiveData<List<PoiTypeOption>> =
        optionsDatabase.poiTypeOptionsDao().getAllPoiTypesDistinctLiveData()

    private val _microsegments = MutableLiveData<List<MicrosegmentUiModel>>()

    val microsegments: LiveData<List<MicrosegmentUiModel>>
        get() = _microsegments


    private suspend fun onMicrosegmentsReceived(data: List<Stats>) {
        withContext(Dispatchers.Default) {

            // `groupBy` keeps first-seen key order and row order within each group. Null and blank
            // `index1` values both trim to "", so they share one group.
            val d = async {
                data
                    .groupBy { it.index1?.trim() ?: "" }
                    .map {

                        val group = it.key
                        val stats = it.value

                        val ranges = mutableListOf<MicrosegmentRangeUiModel>()
                        // Alternates each time the stat name changes
                        var color: Boolean = false
                        var prevName: String? = null
                        stats.forEach {
                            // The flag starts false and flips on each name change, including the
                            // first row because `prevName` is null. For example, names A, A, B, A
                            // give true, true, false, true.
                            if (prevName != it.name) color = !color

                            prevName = it.name

                            ranges += MicrosegmentRangeUiModel(it, color)
                        }

                        MicrosegmentUiModel(
                            name = group,
                            values = ranges
                        )
                    }
            }

            // `postValue` is needed because this runs off the main thread.
            _microsegments.postValue(d.await())
        }
    }

    fun fetch(group: MicrosegmentGroup, upToDate: Long) {
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            val options =
                optionsDatabase.optionsDao().getGroupOptions(group)

            var segments = repo.fetchData(options = listOf(options), upToDate)
            // `indexes.value` is read directly rather than observed, so it is null until the Room
            // LiveData has delivered a value. In that case no filter is applied.
            val selectedIndexes = if (options.microsegmentGroup == MicrosegmentGroup.POI_VISITS) {
                indexes.value?.map { it.index }
            } else null

            // A null or empty selection means no POI filter, so every fetched row is shown.
            if (selectedIndexes != null && selectedIndexes.isNotEmpty()) {
                segments = segments.filter { it.index1 in selectedIndexes }
            }
            onMicrosegmentsReceived(segments)
        }
    }

}
