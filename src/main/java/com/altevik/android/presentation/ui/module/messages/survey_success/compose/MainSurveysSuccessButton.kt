/*
 * Full-width filled button, 52 dp tall with 6 dp rounded corners, using the theme's default
 * container colour and the otherSurveys text style for its label.
 */
package com.altevik.android.presentation.ui.module.messages.survey_success.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.altevik.android.presentation.ui.module.messages.survey_success.compose.theme.ButtonDefault as buttonDefault
import com.altevik.android.presentation.ui.module.messages.survey_success.compose.theme.otherSurveys

@Composable
fun MainSurveysSuccessButton(
    modifier: Modifier,
    onClick: () -> Unit,
    label: String
) {
    // onClick is passed by position as Button's first parameter. The caller's modifier is extended
    // with the width and height, not replaced.
    Button(
        onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp),
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(containerColor = buttonDefault)
    ) {
        Text(label, style = otherSurveys)
    }
}
