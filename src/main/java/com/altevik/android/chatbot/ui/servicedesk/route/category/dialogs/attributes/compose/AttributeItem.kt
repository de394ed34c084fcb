/*
 * Draws one attribute choice as a full-width card with a rounded border, the attribute label on
 * the left and a radio button on the right. The radio button's state comes from
 * displayValue.isSelected. The same onClick runs whether the card or the radio button is tapped,
 * so the caller decides what selection means.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.attributes.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.attributes.models.DisplayAttributeValue
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.compose.RadioButton
import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import com.altevik.android.common.ui.util.dpToSp

@Composable
fun AttributeItem(
    displayValue: DisplayAttributeValue,
    onClick: () -> Unit,
) {
    // padding comes after clickable, so the tappable area includes the 12dp inner padding. The
    // border and background use the same 8dp shape, so their corners line up.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = ChatBotTheme.colors.surfaceAlternative,
                shape = RoundedCornerShape(8.dp),
            )
            .background(
                color = ChatBotTheme.colors.surface,
                shape = RoundedCornerShape(8.dp),
            )
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) gives the label all the width the spacer and radio button leave, which keeps
        // the radio button at the right edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null label renders as empty text while the row stays clickable. The style's font
            // size number is read as dp and passed through dpToSp, and the result overrides the
            // style's own fontSize.
            Text(
                text = displayValue.value.label ?: "",
                fontSize = ChatBotTheme.typography.categoryName.fontSize.value.dp.dpToSp(),
                style = ChatBotTheme.typography.categoryName,
            )
        }
        Spacer(modifier = Modifier.width(width = 8.dp))
        // This takes the row's onClick, so a tap on the radio button reports the same attribute as
        // a tap on the row.
        RadioButton(
            selected = displayValue.isSelected,
            onClick = onClick,
        )
    }
}
