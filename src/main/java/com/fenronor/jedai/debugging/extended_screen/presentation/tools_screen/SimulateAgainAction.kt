/*
 * Click callback that marks the first run as done and then sends a Simulate event to the view
 * model.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import androidx.compose.runtime.MutableState

internal class SimulateAgainAction(
    private val firstTime: MutableState<Boolean>,
    private val viewModel: ToolScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        firstTime.value = false
        viewModel.onEvent(ToolScreenEvent.Simulate)
    }
}
