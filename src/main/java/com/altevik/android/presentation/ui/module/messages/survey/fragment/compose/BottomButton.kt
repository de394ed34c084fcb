/*
 * A full-width "next" button pinned to the bottom of its enclosing Box, with its colours and
 * clickability all driven by one enabled flag. Because it is an extension on BoxScope, it can only
 * be called inside a Box, which is what lets it align itself to BottomCenter.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.altevik.android.R
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.ButtonColor as buttonColor
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.DisabledButtonColor as disabledButtonColor
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.surveyButtonWhite
import com.altevik.android.presentation.ui.widget.pullsars.util.dpToSp


/**
 * enabled defaults to false, so a caller that omits it gets a button that ignores clicks and shows
 * the disabled colour; onClick fires only while enabled is true.
 */
@Composable
fun BoxScope.BottomButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    onClick: () -> Unit,
) {
    // Padding comes first in the chain, so the 16dp side gaps and 24dp top and bottom gaps sit
    // outside the 48dp-tall area that the background fills.
    Button(
        onClick = onClick,
        // Rounded background (radius 6) tinted by the enabled state
        modifier = modifier
            .align(Alignment.BottomCenter)
            .padding(horizontal = 16.dp, vertical = 24.dp)
            .fillMaxWidth()
            .height(48.dp)
            .background(if (enabled) buttonColor else disabledButtonColor, RoundedCornerShape(6.dp)),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = buttonColor,
            disabledContainerColor = disabledButtonColor
        )
    ) {
        // The label is always the next string resource; its 16.dp size is passed through dpToSp to
        // get the font size.
        Text(
            text = stringResource(R.string.next),
            fontSize = dpToSp(16.dp),
            style = surveyButtonWhite
        )
    }
}
