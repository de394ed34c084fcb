/*
 * Picks the scroll button's arrow from the list's current layout: an up arrow when the last log is
 * the last visible item, otherwise a down arrow.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.log_screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun ScrollToBottomIcon(
    scrollState: LazyListState,
    logs: MutableState<List<String>>
) {
    val lastVisibleItem = scrollState.layoutInfo.visibleItemsInfo.lastOrNull()
    val icon =
        if (lastVisibleItem != null && lastVisibleItem.index == logs.value.size - 1) {
            Icons.Filled.ArrowUpward
        } else {
            Icons.Filled.ArrowDownward
        }
    Icon(icon, contentDescription = "Scroll to bottom")
}
