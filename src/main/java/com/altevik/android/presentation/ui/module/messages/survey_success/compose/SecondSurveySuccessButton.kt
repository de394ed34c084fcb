/*
 * Draws a full-width secondary button, 52 dp tall, with a 1 dp outline in ButtonDefault over a
 * BgWhite container. It shows a label from the caller and passes taps straight to onClick.
 */
package com.altevik.android.presentation.ui.module.messages.survey_success.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.altevik.android.presentation.ui.module.messages.survey_success.compose.theme.BgWhite as bgWhite
import com.altevik.android.presentation.ui.module.messages.survey_success.compose.theme.ButtonDefault as buttonDefault
import com.altevik.android.presentation.ui.module.messages.survey_success.compose.theme.outlineButton

/**
 * The modifier has no default, so every caller must pass one. The caller's modifiers run before
 * the width and height set here, so any padding passed in narrows the button.
 */
@Composable
fun SecondSurveySuccessButton(
    modifier: Modifier,
    onClick: () -> Unit,
    label: String
) {
    Button(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = bgWhite
        ),
        shape = RoundedCornerShape(6.dp),
        border = BorderStroke(1.dp, buttonDefault),
        onClick = onClick
    ) {
        // The label uses the outlineButton text style instead of the button's default typography.
        Text(
            text = label,
            style = outlineButton
        )
    }
}
