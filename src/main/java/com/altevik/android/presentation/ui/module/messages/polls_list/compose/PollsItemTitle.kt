package com.altevik.android.presentation.ui.module.messages.polls_list.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.altevik.android.presentation.ui.module.messages.polls_list.compose.theme.pollsItemTitle

@Composable
fun PollsItemTitle(text: String, modifier: Modifier) {
    Text(text = text, modifier = modifier, style = pollsItemTitle)
}
