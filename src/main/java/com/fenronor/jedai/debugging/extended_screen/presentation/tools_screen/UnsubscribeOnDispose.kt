/*
 * Sends an UnsubscribeFromPnsEvents event to the view model when the Compose effect returning this
 * object is disposed.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import androidx.compose.runtime.DisposableEffectResult

private class UnsubscribeOnDispose(
    private val viewModel: ToolScreenViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.onEvent(ToolScreenEvent.UnsubscribeFromPnsEvents)
    }
}
