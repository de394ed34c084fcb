/*
 * A no-argument callback that forwards the ClearLogs event to the view model.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.log_screen

class ClearLogsAction(private val viewModel: LogScreenViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onEvent(LogScreenEvent.ClearLogs)
    }
}
