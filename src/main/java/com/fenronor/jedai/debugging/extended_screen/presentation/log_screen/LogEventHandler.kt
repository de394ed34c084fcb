/*
 * Routes each log screen UI event to the shared screen state: copy puts every log on the
 * clipboard, clear and new logs replace the logs state, and the dialog event raises the dialog
 * flag. It suspends because new logs also run an animated scroll, so callers need a coroutine.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.log_screen

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components.dialogs.copyToClipboard

suspend fun handleLogEvent(
    event: LogScreenViewModel.UIEvent,
    context: Context,
    logs: MutableState<List<String>>,
    scrollState: LazyListState,
    showDialog: MutableState<Boolean>
) {
    when (event) {
        // Lines are joined with newlines, so ["a", "b"] is copied as "a\nb".
        LogScreenViewModel.UIEvent.Copy ->
            copyToClipboard(context, logs.value.joinToString("\n"))

        LogScreenViewModel.UIEvent.ClearLogs -> updateLogs(emptyList(), logs)
        is LogScreenViewModel.UIEvent.NewLogs -> {
            // Updated first so the scroll target uses the new list's size.
            updateLogs(event.logs, logs)
            // Scroll past the end of the new list
            scrollState.animateScrollToItem(logs.value.size)
        }

        LogScreenViewModel.UIEvent.ConfirmationDialog ->
            showDialog.value = true
    }
}
