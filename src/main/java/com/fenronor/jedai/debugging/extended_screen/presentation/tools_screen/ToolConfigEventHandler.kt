/*
 * Applies view-model UI events to screen state. Config and full-config events overwrite the
 * matching string state, and composables reading that state then recompose. A fetching-message
 * event shows a snackbar with its text. Because showSnackbar suspends until the snackbar is
 * dismissed, invoke does not return until then. Any other event is ignored.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState

internal class ToolConfigEventHandler(
    private val configJson: MutableState<String>,
    private val fullConfigJson: MutableState<String>,
    private val scaffoldState: ScaffoldState
) : suspend (ToolScreenViewModel.UIEvent) -> Unit {

    override suspend fun invoke(uiEvent: ToolScreenViewModel.UIEvent) {
        when (uiEvent) {
            is ToolScreenViewModel.UIEvent.ConfigJson -> {
                configJson.value = uiEvent.config
            }

            is ToolScreenViewModel.UIEvent.FullConfigJson -> {
                fullConfigJson.value = uiEvent.config
            }

            is ToolScreenViewModel.UIEvent.FetchingConfigMessage -> {
                scaffoldState.snackbarHostState.showSnackbar(uiEvent.text)
            }
            else -> {}
        }
    }

}
