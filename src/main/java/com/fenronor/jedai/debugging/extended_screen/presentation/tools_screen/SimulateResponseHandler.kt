/*
 * Chains the two steps of a simulation: every link-generation result is reported as
 * SimulateResponse, and a successful one also sends its message as a request.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools.Result

internal class SimulateResponseHandler(
    private val viewModel: ToolScreenViewModel,
) : (Result) -> Unit {
    override fun invoke(result: Result) {
        if (result is Result.Success) {
            viewModel.useCases.sendRequest(result.message, SendRequestCallback(viewModel))
        }
        // This also runs for failures, so one simulation can produce up to two SimulateResponse
        // events: this one and the one from SendRequestCallback.
        viewModel.sendEvent(ToolScreenViewModel.UIEvent.SimulateResponse(result))
    }
}
