/*
 * Flips a shared search-visibility flag and resets the query to empty, so each call toggles the
 * field and wipes its text.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import androidx.compose.runtime.MutableState

internal class ClearSearchAction(
    private val searchVisibility: MutableState<Boolean>,
    private val searchQuery: MutableState<String>
) : () -> Unit {

    override fun invoke() {
        searchVisibility.value = !searchVisibility.value
        searchQuery.value = ""
    }
}
