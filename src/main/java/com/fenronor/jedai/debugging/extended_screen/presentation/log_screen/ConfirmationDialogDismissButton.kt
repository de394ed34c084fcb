/*
 * Dismiss button that only calls the dismiss callback, so the dialog closes without running the
 * confirm action.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.log_screen

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

@Composable
fun ConfirmationDialogDismissButton(onDismiss: () -> Unit) {
    TextButton(
        onClick = onDismiss,
        content = { Text(text = "Dismiss") }
    )
}
