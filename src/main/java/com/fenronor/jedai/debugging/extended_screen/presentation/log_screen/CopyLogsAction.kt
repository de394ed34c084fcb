/*
 * A no-argument callback that sends the Copy event to the view model only when the shared log list
 * holds entries.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.log_screen

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

class CopyLogsAction(
    private val logs: MutableState<List<String>>,
    private val viewModel: LogScreenViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        if (logs.value.isNotEmpty()) {
            viewModel.onEvent(LogScreenEvent.Copy)
        } else {
            // With no entries the view model is not called; a short toast tells the user instead.
            Toast.makeText(context, "No logs to copy", Toast.LENGTH_SHORT).show()
        }
    }
}
