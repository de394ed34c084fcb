package com.fenronor.jedai.debugging.extended_screen.presentation.log_screen

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.logs.LogScreenUseCases

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * ViewModel that is responsible for resolving requested [LogScreenEvent]s from the UI layer. It interacts with [LogScreenUseCases].
 * As the Log Screen is showing logs from the log repository in real time, this ViewModel will observe logs and send them via
 * UI event until it's unsubscribed from repository.
 */
class LogScreenViewModel(private val useCases: LogScreenUseCases) : ViewModel() {

    private var _logs = mutableStateOf("")
    val logs: State<String> = _logs

    /**
     * With no replay or buffer, events emitted while nothing collects are dropped, and emit
     * suspends until current collectors take the value.
     */
    private val _eventFlow = MutableSharedFlow<UIEvent>()
    val eventFlow: SharedFlow<UIEvent> = _eventFlow.asSharedFlow()

    val logsFlow = useCases.logsRepo.logs

    fun observeLogs() {
        useCases.logsRepo.subscribe()
        // Each call launches another collector in viewModelScope, so calling twice sends every
        // NewLogs event twice; collection ends when the ViewModel is cleared.
        useCases.logsRepo.logs.onEach { list ->
            _eventFlow.emit(UIEvent.NewLogs(list))
        }.launchIn(viewModelScope)
    }

    fun onEvent(event: LogScreenEvent) {
        when (event) {
            LogScreenEvent.Copy -> {
                viewModelScope.launch {
                    _eventFlow.emit(UIEvent.Copy)
                }
            }
            LogScreenEvent.ClearLogs -> {
                useCases.logsRepo.clearLogs()
                viewModelScope.launch {
                    _eventFlow.emit(UIEvent.ClearLogs)
                }
            }
            LogScreenEvent.Unsubscribe -> {
                // The collector launched by observeLogs keeps running.
                useCases.logsRepo.unsubscribe()
            }
            // Only asks the UI to confirm; the repository is left untouched until ClearLogs.
            LogScreenEvent.ConfirmClearLogs -> {
                viewModelScope.launch {
                    _eventFlow.emit(UIEvent.ConfirmationDialog)
                }
            }
        }
    }

    sealed class UIEvent {
        class NewLogs(val logs: List<String>) : UIEvent()
        object Copy : UIEvent()
        object ConfirmationDialog : UIEvent()
        object ClearLogs : UIEvent()
    }
}
