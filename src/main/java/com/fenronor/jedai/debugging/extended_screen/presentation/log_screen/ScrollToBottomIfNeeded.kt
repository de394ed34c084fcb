package com.fenronor.jedai.debugging.extended_screen.presentation.log_screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun scrollToBottomIfNeeded(
    scrollState: LazyListState,
    logs: MutableState<List<String>>,
    scope: CoroutineScope
) {
    // Already at the last log: jump back to the top, otherwise go to the last log
    val lastVisibleItem = scrollState.layoutInfo.visibleItemsInfo.lastOrNull()
    // Both branches skip while a scroll is running, so repeated taps never start competing
    // animations. An empty list has no visible item, so it takes the second branch.
    if (lastVisibleItem != null && lastVisibleItem.index == logs.value.size - 1 && !scrollState.isScrollInProgress) {
        scope.launch {
            scrollToTop(scrollState)
        }
    } else if (!scrollState.isScrollInProgress) {
        scope.launch {
            scrollToLastLog(scrollState, logs)
        }
    }
}
