/*
 * Flips between the full and plain JSON views on each call. It then passes the query and
 * match-list states to clearSearch, so every switch is followed by that reset.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import androidx.compose.runtime.MutableState

internal class ToggleFullJsonView(
    private val isFullJsonView: MutableState<Boolean>,
    private val searchQuery: MutableState<String>,
    private val searchCounter: MutableState<List<Int>>
) : () -> Unit {
    override fun invoke() {
        isFullJsonView.value = !isFullJsonView.value
        clearSearch(
            searchQuery = searchQuery,
            searchCounter = searchCounter
        )
    }
}
