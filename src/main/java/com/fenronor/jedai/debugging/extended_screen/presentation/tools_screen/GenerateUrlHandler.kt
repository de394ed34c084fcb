/*
 * Forwards a command list and interval from the UI to the view model as a GenerateUrl event.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

internal class GenerateUrlHandler(
    private val viewModel: ToolScreenViewModel,
) : (List<String>, Int) -> Unit {
    override fun invoke(commands: List<String>, interval: Int) {
        viewModel.onEvent(ToolScreenEvent.GenerateUrl(commands, interval))
    }
}
