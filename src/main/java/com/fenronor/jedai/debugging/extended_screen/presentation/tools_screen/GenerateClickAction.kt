/*
 * Turns the two sync toggles and the interval into a generate request when the button is clicked.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

private class GenerateClickAction(
    private val onGenerateClicked: (List<String>, Int) -> Unit,
    private val syncCampaign: MutableState<Boolean>,
    private val syncConfig: MutableState<Boolean>,
    private val interval: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // Both the toggles and the interval are read at click time, so changes made after
        // construction still reach the callback.
        onGenerateClicked(
            getCommands(syncCampaign, syncConfig),
            interval.intValue
        )
    }
}
