/*
 * Emits FetchedData and then the encoded snapshot on the view model's event flow, in that order,
 * inside the caller's coroutine.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

internal suspend fun ToolScreenViewModel.emitEncodedSnapshot(payload: Map<String, List<Double>>) {
    _eventFlow.emit(ToolScreenViewModel.UIEvent.FetchedData)
    _eventFlow.emit(ToolScreenViewModel.UIEvent.EncodedSnapshot(payload))
}
