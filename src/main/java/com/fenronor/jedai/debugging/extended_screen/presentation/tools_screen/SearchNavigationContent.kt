/*
 * Composable function object that draws the search navigation controls. It passes the match index
 * list, the lazy list state and the current-match index to SearchNavigation, which shares that
 * state with the searchable text.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components.SearchNavigation

internal class SearchNavigationContent(
    private val searchCounter: MutableState<List<Int>>,
    private val lcState: LazyListState,
    private val nextItem: MutableState<Int>
) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SearchNavigation(searchCounter, lcState, nextItem)
    }

}
