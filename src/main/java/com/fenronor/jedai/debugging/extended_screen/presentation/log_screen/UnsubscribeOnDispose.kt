/*
 * Effect cleanup that sends the unsubscribe event to the log screen view model when Compose
 * disposes the effect.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.log_screen

import androidx.compose.runtime.DisposableEffectResult

class UnsubscribeOnDispose(private val viewModel: LogScreenViewModel) : DisposableEffectResult {
    override fun dispose() {
        viewModel.onEvent(LogScreenEvent.Unsubscribe)
    }
}
