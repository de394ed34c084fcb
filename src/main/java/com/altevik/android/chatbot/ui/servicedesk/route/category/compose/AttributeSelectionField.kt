/*
 * Renders a tappable form row for a service-desk attribute: a label, the current value if there is
 * one, a trailing chevron icon and an optional hint text below. The caller owns all state and
 * passes label, value, required flag and hint in, getting taps back through onClick. The label is
 * marked with an asterisk when the field is required. The layout switches between label-only and
 * label-plus-value modes depending on whether value is blank.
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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.theme.ChatBotTheme

import com.altevik.android.common.ui.util.dpToSp

@Composable
fun AttributeSelectionField(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    required: Boolean,
    hint: String?,
    onClick: () -> Unit
) {
    // A hint that is null, empty or only whitespace counts as absent, so it neither renders nor
    // reaches itemBackground.
    val hasHint = !hint.isNullOrBlank()
    // For example, label "Priority" with required = true shows as "Priority*".
    val labelText = if (required) "$label*" else label

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The click handler is attached through itemBackground together with hasHint, so the row's
        // tappable area and background both come from that modifier.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .itemBackground(hasHint, onClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f lets the text take all width left over after the chevron, so a long value
            // never pushes the icon off the row.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterStart
            ) {
                // A blank value shows only the label in the body style, like a placeholder;
                // otherwise FieldLabel sits 4dp above the value.
                if (value.isBlank()) {
                    Text(
                        text = labelText,
                        fontSize = dpToSp(ChatBotTheme.typography.problem.fontSize.value.dp),
                        style = ChatBotTheme.typography.problem
                    )
                } else {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        FieldLabel(labelText)
                        Text(
                            text = value,
                            fontSize = dpToSp(ChatBotTheme.typography.problem.fontSize.value.dp),
                            style = ChatBotTheme.typography.problem
                        )
                    }
                }
            }
            // The chevron is decorative, so it has no content description for accessibility
            // services.
            Icon(
                painter = painterResource(R.drawable.ic_shevron_right),
                contentDescription = null,
                tint = ChatBotTheme.colors.iconMuted
            )
        }

        if (hasHint) {
            Spacer(modifier = Modifier.height(8.dp))
            // hasHint already rules out null here, so the empty-string fallback only satisfies the
            // nullable type.
            Text(
                text = hint ?: "",
                modifier = Modifier.padding(horizontal = 12.dp),
                color = ChatBotTheme.colors.textAccent,
                fontSize = dpToSp(ChatBotTheme.typography.categoryHint.fontSize.value.dp),
                style = ChatBotTheme.typography.categoryHint
            )
        }
    }
}
