/*
 * A no-argument callback that resets the shared search key to an empty string.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.log_screen

import androidx.compose.runtime.MutableState

class ClearSearchAction(private val searchKey: MutableState<String>) : () -> Unit {
    override fun invoke() {
        searchKey.value = ""
    }
}
