/*
 * Holds the moment list and the moment being edited as Compose state, and turns screen events into
 * use-case calls or one-off UI events. The list is filled from the use-case flow starting at
 * construction. Save and delete only call the use cases, so the list changes only when that flow
 * emits again.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenronor.jedai.debugging.extended_screen.domain.model.CustomMicroMoment
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.moments.MomentsUseCases
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MicroMomentViewModel(
    private val useCases: MomentsUseCases,
) : ViewModel() {
    private val _state = mutableStateOf(MicroMomentsState())
    val state: State<MicroMomentsState> = _state

    private val _editState = mutableStateOf(MicroMomentsStateEdit())
    val editState: State<MicroMomentsStateEdit> = _editState


    /**
     * No replay or buffer is set. An event emitted while nothing collects is lost; otherwise emit
     * waits until each collector has taken it.
     */
    private val _eventFlow = MutableSharedFlow<UIEvent>()
    val eventFlow: SharedFlow<UIEvent> = _eventFlow.asSharedFlow()

    init {
        // Collection starts at construction, so the state fills without any screen event.
        getMoments()
    }

    private fun getMoments() {
        // Collecting in viewModelScope stops when the ViewModel is cleared. Each emitted list
        // fully replaces items.
        useCases.getMoments().onEach {
            _state.value = _state.value.copy(
                items = it.map { moment -> moment.toMomentUi() }
            )
        }.launchIn(viewModelScope)
    }

    fun onEvent(event: MicroMomentEvent) {
        when (event) {

            is MicroMomentEvent.AddNewMMoment -> {
                viewModelScope.launch {
                    _eventFlow.emit(UIEvent.Add)
                }
            }

            is MicroMomentEvent.DeleteMMoment -> {
                viewModelScope.launch {
                    useCases.deleteMoment(event.item)
                }
            }

            is MicroMomentEvent.EditMMoment -> {
                viewModelScope.launch {
                    _eventFlow.emit(UIEvent.Edit(event.item))
                }
            }

            is MicroMomentEvent.SaveMicroMoment -> {
                viewModelScope.launch {
                    useCases.addMoment(event.item)
                }
            }

            is MicroMomentEvent.FireMicroMoment -> {
                viewModelScope.launch {
                    useCases.fireMicroMoment(event.item)
                    // Sent only after fireMicroMoment returns; if that call throws, the screen
                    // gets no Fire event.
                    _eventFlow.emit(UIEvent.Fire)
                }
            }

            is MicroMomentEvent.GetMicroMoment -> {
                viewModelScope.launch {
                    val moment = useCases.getMicroMoment(event.name)
                    // Set before the event below, so a collector that reads editState on
                    // OnMomentReceived sees this moment.
                    _editState.value =
                        _editState.value.copy(moment = moment)

                    _eventFlow.emit(UIEvent.OnMomentReceived)
                }
            }
        }

    }


    sealed class UIEvent {
        class Edit(val item: CustomMicroMoment) : UIEvent()
        object Add : UIEvent()
        object Fire : UIEvent()
        object OnMomentReceived : UIEvent()
    }
}
