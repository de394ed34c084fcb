/*
 * Shows a modal Material alert saying the SDK is not initialized, with a single centered Close
 * button.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.main_screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * onClick is the only callback. The Close button and any dismiss request, such as a back press or
 * a tap outside, both invoke it, so the caller decides what closing does.
 * ExtendedDebuggingActivity passes finish().
 */
@Composable
fun WarningDialog(
    onClick: () -> Unit
) {
    // Uses the AlertDialog overload with a buttons slot, so the Row below lays out the whole
    // action area itself.
    AlertDialog(
        onDismissRequest = { onClick() },
        buttons = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                Button(
                    onClick = { onClick() },
                    content = {
                        Text(text = "Close")
                    }
                )
            }
        },
        modifier = Modifier.fillMaxWidth(),
        title = {
            Text(
                text = "Sdk is not initialized",
                modifier = Modifier.padding(bottom = 8.dp),
                style = TextStyle.Default.copy(fontSize = 16.sp),
            )
        },
        text = {
            Text(text = "Initialize the Sdk before opening this screen")
        }
    )
}
