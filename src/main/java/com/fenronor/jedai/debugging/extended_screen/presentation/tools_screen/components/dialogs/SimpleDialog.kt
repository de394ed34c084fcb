/*
 * Renders a small dialog card driven by a shared MutableState<DialogState>: the current dialog
 * type supplies the icon and label shown. A single full-width outlined button closes the dialog by
 * writing a new state back into that same holder, so whoever owns the state sees the change.
 * Because the composable reads state.value, it recomposes whenever that holder is replaced.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.DialogState
import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.DialogType
import com.fenronor.jedai.debugging.extended_screen.ui.theme.cornFlowerBlue

/**
 * Takes the state holder rather than a plain value so the button can both read and overwrite it.
 */
@Composable
fun SimpleDialog(state: MutableState<DialogState>) {

    // The background is drawn before wrapContentHeight, so the white rounded card grows only as
    // tall as its content.
    Box(
        modifier = Modifier
            .background(Color.White, RoundedCornerShape(8.dp))
            .wrapContentHeight(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {


            // The icon is sized to 45dp and then padded by 8dp inside that size, leaving 29dp for
            // the glyph. A null description keeps it out of accessibility output.
            Icon(
                painter = painterResource(id = state.value.dialogType.icon),
                contentDescription = null,
                modifier = Modifier
                    .size(45.dp)
                    .padding(8.dp),
                tint = cornFlowerBlue,
            )

            // The label comes straight from the current dialog type, with no fallback.
            Text(text = state.value.dialogType.label)
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Bottom) {
                // Height comes before padding, so the drawn pill is 70 − 2×10 = 50dp tall, and
                // RoundedCornerShape(50) means 50 percent of the corner size, giving 25dp radius
                // ends. Tapping it replaces the whole state with show=false and a fresh
                // ReportSending type.
                Button(
                    onClick = { state.value = DialogState(show = false, dialogType = DialogType.ReportSending()) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(70.dp)
                        .padding(10.dp),
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                    shape = RoundedCornerShape(50),
                    border = BorderStroke(width = 2.dp, color = cornFlowerBlue),
                    colors = ButtonDefaults.outlinedButtonColors(
                        backgroundColor = Color.Transparent,
                        contentColor = Color.Transparent,
                        disabledContentColor = Color.Transparent
                    )
                ){


                }
            }
        }
    }
}
