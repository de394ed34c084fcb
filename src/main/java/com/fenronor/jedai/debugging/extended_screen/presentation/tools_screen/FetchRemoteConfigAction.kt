/*
 * Each invocation sends a FetchRemoteConfig event to the view model.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

internal class FetchRemoteConfigAction(
    private val viewModel: ToolScreenViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onEvent(ToolScreenEvent.FetchRemoteConfig)
    }
}
