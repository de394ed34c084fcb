/*
 * Draws the optional footer row of a poll item, with a gift note at the start and an estimated
 * time in minutes at the end. Each group has its own condition, and an early return skips the
 * whole row in one case.
 */
package com.altevik.android.presentation.ui.module.messages.polls_list.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.altevik.android.R
import com.altevik.android.presentation.ui.module.messages.polls_list.compose.theme.giftForPassing

@Composable
fun PollsItemPresent(canContinuePoll: Boolean?, minutes: Int?, modifier: Modifier) {
    // Returns early when minutes is null or zero and canContinuePoll is not true. With minutes = 0
    // and canContinuePoll = true the row still draws, and the clock group shows 0 because only
    // null hides it.
    if ((minutes == null || minutes == 0) && (canContinuePoll == null || canContinuePoll == false)) return
    Row(modifier, Arrangement.Start, Alignment.CenterVertically) {
        if (canContinuePoll == true) {
            Image(painterResource(R.drawable.ic_gift), null, Modifier.size(20.dp))
            Spacer(modifier.width(4.dp))
            Text(stringResource(R.string.gifs_for_passing), style = giftForPassing)
        }
        // This weighted spacer takes all leftover width, so the clock group stays at the row's end
        // even when the gift group is absent.
        Spacer(modifier.weight(1f))
        if (minutes != null) {
            Image(painterResource(R.drawable.ic_clock), null, Modifier.size(20.dp))
            Spacer(modifier.width(6.dp))
            // The minutes value fills the short-minutes string template, so 5 becomes that
            // template formatted with 5.
            Text(stringResource(R.string.minutes_short_template, minutes), style = giftForPassing)
        }
    }
}
