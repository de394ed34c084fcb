/*
 * Animates to the last log's index; for an empty list, size minus one is -1, so it is coerced to
 * 0.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.log_screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

suspend fun scrollToLastLog(
    scrollState: LazyListState,
    logs: MutableState<List<String>>
) {
    scrollState.animateScrollToItem((logs.value.size - 1).coerceAtLeast(0))
}
