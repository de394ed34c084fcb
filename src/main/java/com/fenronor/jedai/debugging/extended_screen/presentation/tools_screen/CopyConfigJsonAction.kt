/*
 * Copies a configuration JSON string to the clipboard through copyToClipboard. It picks the full
 * or regular JSON based on the current view flag.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import android.content.Context

import androidx.compose.runtime.MutableState

import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components.dialogs.copyToClipboard

internal class CopyConfigJsonAction(
    private val isFullJsonView: MutableState<Boolean>,
    private val context: Context,
    private val fullConfigJson: MutableState<String>,
    private val configJson: MutableState<String>
): () -> Unit {

    override fun invoke() {
        // All three states are read at call time, so the copy matches whatever the screen holds
        // when the action fires.
        if (isFullJsonView.value) {
            copyToClipboard(context, fullConfigJson.value)
        } else {
            copyToClipboard(context, configJson.value)
        }
    }

}
