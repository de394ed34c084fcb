/*
 * Returns the content lambda for a debug lazy list. It always adds a header, then one row per
 * filename and a footer while filesVisible is true, and a notification item when
 * allowedToShow(context) permits.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState

internal fun ToolDebugListContent(
    filesVisible: MutableState<Boolean>,
    list: List<String>,
    context: Context,
    currentFileName: MutableState<String>,
    currentFile: MutableState<String>,
    notificationDebugVisible: MutableState<Boolean>
): LazyListScope.() -> Unit = {

    item {
        ToolDebugHeader(filesVisible = filesVisible)
    }
    if (filesVisible.value) {
        // Every row and the footer share the same currentFileName and currentFile states, so a
        // change written by one is seen by the others.
        items(list) { filename ->
            ToolDebugItemContent(
                filename = filename,
                context = context,
                currentFileName = currentFileName,
                currentFile = currentFile
            )
        }
        item {
            ToolDebugFooter(currentFile, currentFileName)
        }
    }
    if (allowedToShow(context)) {
        item {
            ToolDebugNotificationItem(notificationDebugVisible)
        }
    }
}
