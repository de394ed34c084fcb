package com.altevik.android.presentation.ui.module.messages.polls_list.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.altevik.android.presentation.ui.module.messages.polls_list.compose.theme.pollsPlaceholder

/**
 * Shown instead of the list when there is no survey to answer: a picture and a line of text.
 */
@Composable
fun PollsPlaceholder(modifier: Modifier, @DrawableRes image: Int, @StringRes text: Int) {
    Column(modifier, Arrangement.Center, Alignment.CenterHorizontally) {
        Image(painterResource(image), null)
        Text(
            text = stringResource(text),
            modifier = Modifier.padding(horizontal = 32.dp, vertical = 16.dp),
            style = pollsPlaceholder,
            textAlign = TextAlign.Center
        )
    }
}
