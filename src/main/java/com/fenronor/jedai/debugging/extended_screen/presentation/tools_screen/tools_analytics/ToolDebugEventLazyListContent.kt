/*
 * Builds the rows of a lazy list for the debug tools screen: a files header, then one JsonCard per
 * file name and a row for the selected file while filesVisible is on, then the notification and
 * sync tools when allowedToShow passes. The MutableState holders are handed to the row
 * composables, which share them. filesVisible is read while the rows are built, so its value at
 * that moment decides whether the file rows exist at all.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.tools_analytics

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState

/**
 * Implements the function type (LazyListScope) -> Unit, so an instance can be passed where a
 * LazyColumn content lambda is expected.
 */
internal class ToolDebugEventLazyListContent(
    private val filesVisible: MutableState<Boolean>,
    private val list: List<String>,
    private val context: Context,
    private val currentFileName: MutableState<String?>,
    private val currentFile: MutableState<String?>,
    private val notificationDebugVisible: MutableState<Boolean>
) : (LazyListScope) -> Unit {

    override operator fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            item {
                ToolDebugEventFilesHeader(filesVisible)
            }
            // When off, neither the cards nor the current-file row are emitted; with an empty list
            // and visibility on, only the current-file row appears.
            if (filesVisible.value) {
                items(list) { fileName ->
                    JsonCard(context, fileName, currentFileName, currentFile)
                }
                item {
                    ToolDebugEventCurrentFile(currentFile, currentFileName)
                }
            }
            // Notification and sync tools are only offered when allowed for this context
            if (allowedToShow(context)) {
                item {
                    ToolDebugEventNotifications(notificationDebugVisible)
                }
                item {
                    ToolDebugEventSyncSdkStateWithServerComponent()
                }
            }
        }
    }

}
