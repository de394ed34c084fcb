/*
 * Flips a shared drop-down open flag on each call, so a second call closes what the first opened.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import androidx.compose.runtime.MutableState

internal class ToggleDropDownAction(
    private val dropDownMenuState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        dropDownMenuState.value = !dropDownMenuState.value
    }
}
