/*
 * Draws the full-width action button of a poll list item. It picks the button label from whether
 * the poll can be continued and passes clicks straight to the caller's callback.
 */
package com.altevik.android.presentation.ui.module.messages.polls_list.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.altevik.android.R
import com.altevik.android.presentation.ui.module.messages.polls_list.compose.theme.ButtonDefault as buttonDefault
import com.altevik.android.presentation.ui.module.messages.polls_list.compose.theme.pollsItemButton

@Composable
fun PollsItemButton(canContinuePoll: Boolean?, modifier: Modifier, onClick: () -> Unit) {
    // Full width and a fixed 42 dp height are chained after the caller's modifier. The button also
    // gets 6 dp rounded corners and the theme's default container color.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(42.dp),
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(containerColor = buttonDefault)
    ) {
        // Only an explicit true picks the proceed label; false and null both show the take-poll
        // label.
        Text(stringResource(if (canContinuePoll == true) R.string.proceed_survey else R.string.take_poll), style = pollsItemButton)
    }
}
