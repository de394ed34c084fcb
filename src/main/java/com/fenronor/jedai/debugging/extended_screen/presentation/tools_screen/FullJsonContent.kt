/*
 * Shows the full config JSON in an AnimatedVisibility scope by passing the current fullConfigJson
 * text, the list state and the shared search states to SearchableText. Unlike the config view it
 * has no fallback for empty text, so an empty string goes straight to SearchableText.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class FullJsonContent(
    private val lcState: LazyListState,
    private val fullConfigJson: MutableState<String>,
    private val searchCounter: MutableState<List<Int>>,
    private val searchQuery: MutableState<String>,
    private val nextItem: MutableIntState
) : @Composable AnimatedVisibilityScope.() -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        SearchableText(
            lcState = lcState,
            text = fullConfigJson.value,
            searchCounter = searchCounter,
            searchQuery = searchQuery,
            nextItem = nextItem
        )
    }

}
