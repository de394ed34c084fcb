/*
 * Draws a full-screen dimmed onboarding overlay that explains voice input and closes when a tap
 * reaches the scrim. A column pinned to the bottom start stacks three things: a hint sentence with
 * a microphone icon inside the text, an arrow image, and a copy of the service description input
 * panel. The panel is built from a default state with empty callbacks, so it acts only as a
 * picture of the real panel. A custom alignment places the arrow so that its end edge falls at the
 * middle of its row.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.input.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.servicedesk.route.input.models.ServiceDescInputUiState
import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import com.altevik.android.common.ui.util.dpToSp

@Composable
fun ServiceDescOnboardingOverlay(
    onDismiss: () -> Unit
) {
    // Remembered so the same source survives recomposition. Paired with indication = null, tapping
    // the scrim shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // The clickable on the full-size box makes any tap that reaches the scrim call onDismiss.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ChatBotTheme.colors.overlay)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onDismiss
            )
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The explicit fontSize takes the onboarding style's size value, treats it as dp and
            // passes it through dpToSp. Because it is given directly, it overrides the size
            // carried by style.
            Text(
                text = buildAnnotatedString {
                    append(stringResource(R.string.describe_your_problem_part_1))
                    append(" ")
                    // This key must match the "mic_icon" entry in inlineContent below, which
                    // supplies the icon drawn here. The spaces on both sides keep the icon apart
                    // from the words.
                    appendInlineContent("mic_icon")
                    append(" ")
                    append(stringResource(R.string.describe_your_problem_part_2))
                },
                modifier = Modifier.padding(horizontal = 24.dp),
                fontSize = ChatBotTheme.typography.onboarding.fontSize.value.dp.dpToSp(),
                textAlign = TextAlign.Start,
                inlineContent = mapOf(
                    "mic_icon" to InlineTextContent(
                        Placeholder(
                            width = 16.sp,
                            height = 16.sp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.AboveBaseline
                        )
                    ) {
                        // Fills the 16sp placeholder. AboveBaseline puts the icon's bottom on the
                        // text baseline, and it is always tinted white whatever the theme.
                        Icon(
                            painter = painterResource(R.drawable.ic_voice),
                            contentDescription = null,
                            tint = androidx.compose.ui.graphics.Color.White
                        )
                    }
                ),
                style = ChatBotTheme.typography.onboarding
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // Drawn with EndToCenterAlignment, so the arrow's right edge lands at the row's
                // horizontal middle.
                Image(
                    painter = painterResource(R.drawable.onboarding_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .width(131.dp)
                        .height(115.dp)
                        .align(EndToCenterAlignment)
                )
            }

            // Only a visual copy of the panel: its text and actions do nothing.
            ServiceDescInputPanel(
                modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
                state = ServiceDescInputUiState(),
                onDescriptionChange = {},
                onShowVoiceDialog = {},
                onApply = {}
            )
        }
    }
}

// Places the content so that its end edge sits at the horizontal center of the space, vertically centered.
private val EndToCenterAlignment = object : Alignment {
    // Integer division is used for both axes. For example, a 1080×345 px space and a 393×345 px
    // image give x = 540 − 393 = 147 and y = 0. layoutDirection is not read, so right-to-left
    // layouts get the same offset.
    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection) =
        IntOffset(
            x = space.width / 2 - size.width,
            y = (space.height - size.height) / 2
        )
}
