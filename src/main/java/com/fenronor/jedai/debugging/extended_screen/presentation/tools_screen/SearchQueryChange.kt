/*
 * Text-change callback that writes each new query string into the shared searchQuery state,
 * replacing the old value.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import androidx.compose.runtime.MutableState

internal class SearchQueryChange(private val searchQuery: MutableState<String>) :
    (String) -> Unit {
    override fun invoke(it: String) {
        searchQuery.value = it
    }
}
