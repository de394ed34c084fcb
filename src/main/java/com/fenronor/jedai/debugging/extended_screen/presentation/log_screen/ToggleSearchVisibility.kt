/*
 * A no-argument callback that flips the shared search-visibility flag, so each call reverses the
 * previous one.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.log_screen

import androidx.compose.runtime.MutableState

class ToggleSearchVisibility(private val searchVisibility: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        searchVisibility.value = !searchVisibility.value
    }
}
