/*
 * Turns screen events into segment use-case calls and exposes the results as Compose state. A load
 * fetches all segments on a dispatcher built from the API handler, then starts a flow that merges
 * local segments with the search text. That flow filters the loaded snapshot, drops duplicate
 * names and writes the list back on the given dispatcher. Each load cancels the previous
 * collecting job before it starts a new one.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.ms_screen

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe
import com.fenronor.jedai.debugging.extended_screen.domain.model.DataUiModel
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.segment.SegmentUseCases
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

class SegmentViewModel(
    val useCases: SegmentUseCases,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main
) : ViewModel() {

    private val _state = mutableStateOf(MicroSegmentState())
    val state: State<MicroSegmentState> = _state

    /**
     * Current search text; it starts empty, and a blank value shows the whole list.
     */
    private val _searchValueFlow = MutableStateFlow("")

    /**
     * Holds the running filter pipeline so the next load can cancel it instead of stacking another
     * collector.
     */
    private var segmentsJob: Job? = null

    fun onEvent(event: MicroSegmentScreenEvent) {
        when (event) {
            MicroSegmentScreenEvent.GetAllMicroSegments -> {
                viewModelScope.launch { getAllSegments() }
            }

            is MicroSegmentScreenEvent.SearchValueSegmentScreen -> {
                viewModelScope.launch { _searchValueFlow.emit(event.search) }
            }

            is MicroSegmentScreenEvent.AddNewMSegmentScreen -> {
                viewModelScope.launch {
                    // The item is stored first and then set as the selected segment; no reload
                    // follows in this branch.
                    useCases.addSegment(event.item.toCustomMicroSegment())
                    useCases.setSegment(event.item.toCustomMicroSegment())
                }
            }

            is MicroSegmentScreenEvent.DeleteMSegmentScreen -> {
                viewModelScope.launch {
                    useCases.deleteSegment(event.item.toCustomMicroSegment())
                    getAllSegments()
                }
            }

            is MicroSegmentScreenEvent.SetMicroSegmentScreen -> {
                viewModelScope.launch {
                    // Only local items are stored before being set; other items are only set, and
                    // the list is reloaded in both cases.
                    if(event.item is DataUiModel.Local){
                        useCases.addSegment(event.item.toCustomMicroSegment())
                    }
                    useCases.setSegment(event.item.toCustomMicroSegment())
                    getAllSegments()
                }
            }
        }
    }

    private suspend fun getAllSegments() {
        _state.value = state.value.copy(downloading = true)
        // The fetch runs on the API handler's dispatcher, and the downloading flag is cleared in
        // the same state copy that carries the results.
        withContext(JedAIApiWrapperThreadSafe.getInstance().jedAIHandler.asCoroutineDispatcher()) {
            _state.value =
                state.value.copy(
                    items = useCases.getSegments().map { it.toSegment() },
                    downloading = false
                )
        }
        // Snapshot of the loaded items; the search filter below works on this list
        val cachedList = lazy { state.value.items }.value
        segmentsJob?.cancel()
        segmentsJob = useCases.getLocalSegments()
            .combineTransform(_searchValueFlow) { list, search ->
                if (search.isNotBlank()) emit(cachedList.filter {
                    it.name.contains(
                        search
                    )
                })
                else emit(cachedList)
            }
            .onEach {
                // Keeps the first item for each name, so two items named "A" become one.
                val distinctList = it.distinctBy { it.name }

                // Collection runs on IO, but the state write switches to the given dispatcher,
                // which is Main by default.
                withContext(dispatcher) {
                    _state.value = state.value.copy(
                        items = distinctList,
                        downloading = false
                    )
                }
            }
            .launchIn(
                viewModelScope + Dispatchers.IO
            )
    }
}
