/*
 * Adapts a clipboard copy into a plain click callback.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import android.content.Context

import androidx.compose.runtime.MutableState

import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components.dialogs.copyToClipboard

internal class CopyUrlAction(
    private val context: Context,
    private val generatedURL: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // The state is read when clicked rather than when built, so the latest generated URL is
        // copied.
        copyToClipboard(context, generatedURL.value)
    }
}
