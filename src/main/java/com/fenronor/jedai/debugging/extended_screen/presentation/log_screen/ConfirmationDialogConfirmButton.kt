/*
 * Confirm button for a confirmation dialog: it runs the confirm action first and then closes the
 * dialog through the dismiss callback.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.log_screen

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

@Composable
fun ConfirmationDialogConfirmButton(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    TextButton(
        onClick = {
            onConfirm()
            onDismiss()
        },
        content = { Text(text = "Confirm") }
    )
}
