/*
 * Draws the app's main call-to-action button: a Material 3 Button with a fixed height, rounded
 * corners and green theme colours, whose single text label is centred across the whole button
 * width. The caller supplies the modifier, the label, the click action and, optionally, the
 * enabled flag.
 */
package com.altevik.android.okko_driver.ui.view.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.theme.greenDisabled
import com.altevik.android.okko_driver.ui.theme.green
import com.altevik.android.okko_driver.ui.theme.whiteColor

/**
 * Appends a 52.dp height after the caller's modifier. When enabled is false, the button ignores
 * taps and swaps the container to greenDisabled.
 */
@Composable
fun PositiveButton(modifier: Modifier, title: String, enabled:Boolean = true, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier
            .height(52.dp),
        enabled = enabled,
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = green,
            contentColor = whiteColor,
            disabledContainerColor = greenDisabled,
        ),
    ) {

        // The family is rebuilt each time the content lambda runs, and holds only the plumb_medium
        // font resource.
        val family = FontFamily(
            Font(R.font.plumb_medium),
        )
        // The style sets whiteColor itself, so the label stays white even while disabled. A
        // lineHeight equal to the 16.sp font size keeps a single line vertically tight.
        val textStyle = TextStyle(
            color = whiteColor,
            fontSize = 16.sp,
            fontWeight = FontWeight(500),
            fontFamily = family,
            letterSpacing = 0.3.sp,
            textAlign = TextAlign.Center,
            lineHeight = 16.sp

        )
        // fillMaxWidth lets TextAlign.Center centre the label across the whole button rather than
        // within the text's own width.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth(),
            style = textStyle
        )
    }
}
