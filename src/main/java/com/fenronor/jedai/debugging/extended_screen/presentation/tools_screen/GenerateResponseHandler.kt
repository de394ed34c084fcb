/*
 * Turns a link-generation result into a GenerateResponse UI event, posted through the view model's
 * sendEvent so the caller never has to suspend.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools.Result

internal class GenerateResponseHandler(
    private val viewModel: ToolScreenViewModel,
) : (Result) -> Unit {
    override fun invoke(result: Result) {
        viewModel.sendEvent(ToolScreenViewModel.UIEvent.GenerateResponse(result))
    }
}
