/*
 * Renders the category field: a clickable box with a label and either the chosen category or,
 * while `category` is null, the hint in the disabled text color, plus a dropdown icon at the end
 * of the row. Only the inner column gets `onClick` through `itemBackground`, so the note below the
 * box does not respond to taps. When `isGenerated` is true, that note appears under the box with
 * 12dp side padding. The caller holds the state and passes `category` as null until one is chosen.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
fun CategoryField(modifier: Modifier, category: String?, isGenerated: Boolean = false,
                  onClick: () -> Unit,
                  hint: String) {
    // The outer column spans the full width and stacks the clickable box above the optional note,
    // both aligned to the start.
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Column(modifier = Modifier.itemBackground(onClick = onClick), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            FieldLabel(stringResource(R.string.category))

            Spacer(modifier = Modifier.height(8.dp))

            Row(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {

                // `weight(1f)` gives the text box all the width left after the icon, so a long
                // category name wraps instead of pushing the icon off the row. The font size takes
                // the number from the `problem` style, treats it as dp and passes it through
                // `dpToSp`, which overrides the style's own size. For example, a style size of 16
                // becomes `16.dp` before conversion.
                Box(modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(), contentAlignment = Alignment.TopStart) {
                    // Until a category is chosen the hint is shown in the disabled color
                    Text(
                        text = category ?: hint,
                        modifier = Modifier.fillMaxWidth(),
                        color = if(category == null) ChatBotTheme.colors.textDisabled else ChatBotTheme.typography.problem.color,
                        fontSize = ChatBotTheme.typography.problem.run { fontSize.value.dp.dpToSp() },
                        style = ChatBotTheme.typography.problem
                    )
                }

                // A null `contentDescription` marks the dropdown icon as decorative, so
                // accessibility services skip it.
                Icon(painter = painterResource(id = R.drawable.ic_dropdown), contentDescription = null,
                    tint = ChatBotTheme.colors.iconMuted)
            }
        }

        // The note appears only for generated categories. Its font size goes through the same
        // dp-to-`dpToSp` conversion as the category text.
        if(isGenerated) {
            Text(
                text = stringResource(R.string.we_generated_category),
                modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 12.dp),
                fontSize = ChatBotTheme.typography.categoryHint.run { fontSize.value.dp.dpToSp() },
                style = ChatBotTheme.typography.categoryHint
            )
        }
    }
}
