/*
 * A text-change callback that stores each new value as the shared search key, replacing the old
 * one.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.log_screen

import androidx.compose.runtime.MutableState

class SearchKeyChange(private val searchKey: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        searchKey.value = value
    }
}
