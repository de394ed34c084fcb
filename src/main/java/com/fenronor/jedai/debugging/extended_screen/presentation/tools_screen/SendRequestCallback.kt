/*
 * Reports the result of the follow-up send-request step as a SimulateResponse event, so the second
 * stage of a simulation reaches the UI the same way as the first.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools.Result

internal class SendRequestCallback(
    private val viewModel: ToolScreenViewModel,
) : (Result) -> Unit {
    override fun invoke(result: Result) {
        viewModel.sendEvent(ToolScreenViewModel.UIEvent.SimulateResponse(result))
    }
}
