/*
 * Draws a floating action button that scrolls the log list back to its top. The same scroll state
 * and log list go both to the click action and to the icon drawn inside the button, and the
 * coroutine scope goes only to the click action.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.log_screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fenronor.jedai.debugging.extended_screen.ui.theme.cornFlowerBlue
import kotlinx.coroutines.CoroutineScope

class LogScreenFabContent(
    private val scrollState: LazyListState,
    private val logs: MutableState<List<String>>,
    private val coroutineScope: CoroutineScope,
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        FloatingActionButton(
            onClick = ScrollToTopAction(scrollState, logs, coroutineScope),
            modifier = Modifier
                .padding(16.dp)
                .size(56.dp),
            backgroundColor = cornFlowerBlue,
            contentColor = Color.White,
            content = ScrollToTopIcon(scrollState, logs)
        )
    }
}
