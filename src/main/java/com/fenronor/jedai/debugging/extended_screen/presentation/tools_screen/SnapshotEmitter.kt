/*
 * Emits FetchedData and then the variant-value snapshot as a Snapshot event, in that order, inside
 * the caller's coroutine.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import com.fenronor.jedai.common.config.VariantValue

internal suspend fun ToolScreenViewModel.emitSnapshot(payload: Map<String, VariantValue>) {
    _eventFlow.emit(ToolScreenViewModel.UIEvent.FetchedData)
    _eventFlow.emit(ToolScreenViewModel.UIEvent.Snapshot(payload))
}
