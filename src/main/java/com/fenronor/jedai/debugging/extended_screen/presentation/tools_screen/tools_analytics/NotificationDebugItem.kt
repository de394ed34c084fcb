/*
 * Exposes NotificationDebugScreen as a lazy-list item and passes the caller's visibility state
 * through to it unchanged.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.tools_analytics

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun LazyItemScope.NotificationDebugItem(notificationDebugVisible: MutableState<Boolean>) {
    NotificationDebugScreen(notificationDebugVisible)
}
