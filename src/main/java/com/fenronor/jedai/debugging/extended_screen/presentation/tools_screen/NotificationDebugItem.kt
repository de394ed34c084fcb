/*
 * Lazy-list item that shows NotificationDebugScreen, handing it the shared visibility state it was
 * built with.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class NotificationDebugItem(private val notificationDebugVisible: MutableState<Boolean>) {
    
    @Composable
    fun invoke(item: LazyItemScope) {
        NotificationDebugScreen(notificationDebugVisible)
    }
}
