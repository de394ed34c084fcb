/*
 * Renders the problem description as one clickable row: a labeled column with the description
 * text, then a 16dp gap and a small microphone icon. The whole row gets `onClick` through
 * `itemBackground`, so tapping the text or the icon calls the same handler. Unlike the category
 * field, there is no hint, and an empty `description` string is shown as it is.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import com.altevik.android.common.ui.util.dpToSp

@Composable
fun DescriptionField(description: String, onClick: () -> Unit, modifier: Modifier) {
    Row(
        modifier = modifier.itemBackground(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start
    ) {
        // `weight(1f)` gives the column the width left after the spacer and icon, so the icon
        // stays at the end even when the description is long.
        Column(
            Modifier
                .wrapContentHeight()
                .weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            FieldLabel(stringResource(R.string.problem_description))

            Spacer(modifier = Modifier.height(8.dp))

            // The font size is the `problem` style's number treated as dp and converted by
            // `dpToSp`, matching the category text.
            Text(
                text = description,
                fontSize = ChatBotTheme.typography.problem.run { fontSize.value.dp.dpToSp() },
                style = ChatBotTheme.typography.problem
            )
        }

        Spacer(modifier = Modifier.width(16.dp))

        // The microphone icon is decorative because its `contentDescription` is null.
        Icon(
            painter = painterResource(id = R.drawable.ic_mic_small), contentDescription = null,
            tint = ChatBotTheme.colors.iconMuted
        )
    }
}
