/*
 * Draws an outlined, rounded button with a cornFlowerBlue border and label; with all defaults it
 * shows an empty label and a click does nothing.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.ms_screen.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenronor.jedai.debugging.extended_screen.ui.theme.cornFlowerBlue

@Composable
fun FenronorButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    text: String = "",
    enabled: Boolean = true
) {
    OutlinedButton(
        onClick = { onClick() },
        modifier =  modifier,
        enabled = enabled,
        shape = RoundedCornerShape(20.dp),
        border = BorderStroke(1.dp, cornFlowerBlue),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = cornFlowerBlue)
    ) {
        // The label's color is set explicitly rather than taken from the button, so it stays
        // cornFlowerBlue even when enabled is false.
        Text( color= cornFlowerBlue,text =text)
    }
}
