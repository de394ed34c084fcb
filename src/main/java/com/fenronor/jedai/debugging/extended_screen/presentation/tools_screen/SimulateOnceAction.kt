/*
 * Same steps as SimulateAgainAction: the first-time flag becomes false, then a Simulate event goes
 * to the view model.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import androidx.compose.runtime.MutableState

internal class SimulateOnceAction(
    private val firstTime: MutableState<Boolean>,
    private val viewModel: ToolScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        firstTime.value = false
        viewModel.onEvent(ToolScreenEvent.Simulate)
    }
}
