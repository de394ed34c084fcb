/*
 * Shows the config JSON inside an AnimatedVisibility scope. When the shared configJson state holds
 * an empty string, a fallback message appears. Otherwise the text goes to SearchableText with the
 * list state, query, match list and current-match index, so it shares search state with any other
 * holder of these same state objects.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class ConfigJsonContent(
    private val configJson: MutableState<String>,
    private val lcState: LazyListState,
    private val searchCounter: MutableState<List<Int>>,
    private val searchQuery: MutableState<String>,
    private val nextItem: MutableIntState
) : @Composable AnimatedVisibilityScope.() -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        if (configJson.value.isEmpty()) {
            Text("Something wrong with config file")
        } else {
            SearchableText(
                lcState = lcState,
                text = configJson.value,
                searchCounter = searchCounter,
                searchQuery = searchQuery,
                nextItem = nextItem
            )
        }
    }

}
