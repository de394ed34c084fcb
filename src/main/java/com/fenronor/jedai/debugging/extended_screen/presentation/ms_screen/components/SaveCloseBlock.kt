/*
 * A full-width row of Save and Close buttons forwards each click to a caller callback, and only
 * Save follows the enabled flag.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.ms_screen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Both callbacks default to empty lambdas, so callers may omit either one.
 */
@Composable
fun SaveCloseBLock(
    onSaveClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    enabled: Boolean = true
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Bottom
    ) {
        // Weight 0.5 on both buttons splits the row width equally between them.
        FenronorButton(
            modifier = Modifier
                .padding(8.dp)
                .weight(.5f),
            onClick = onSaveClick,
            text = "Save",
            enabled = enabled
        )

        // Close is not passed the enabled flag, so disabling Save leaves Close unchanged.
        FenronorButton(
            modifier = Modifier
                .padding(8.dp)
                .weight(.5f),
            onClick = onCloseClick,
            text = "Close"
        )
    }
}
