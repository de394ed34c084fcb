/*
 * Shows a success screen after an application completes: the route reads the view model's screen
 * config and success message and passes them to a stateless screen. The screen stacks a toolbar, a
 * 160dp circular image, a title, an optional description and two buttons. Each button sends the
 * matching action from the config to onAction, and the toolbar's close goes to onClose.
 */
package com.altevik.android.chatbot.ui.success

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.success.compose.MainApplicationSuccessButton
import com.altevik.android.chatbot.ui.success.compose.SecondApplicationSuccessButton
import com.altevik.android.chatbot.ui.success.compose.SuccessDescription
import com.altevik.android.chatbot.ui.success.compose.SuccessTitle
import com.altevik.android.chatbot.ui.success.compose.Toolbar
import com.altevik.android.chatbot.ui.success.models.ApplicationSuccessAction
import com.altevik.android.chatbot.ui.success.models.ApplicationSuccessScreenConfig
import com.altevik.android.chatbot.ui.theme.ChatBotTheme

@Composable
fun ApplicationSuccessRoute(
    viewModel: ApplicationSuccessViewModel,
    onAction: (ApplicationSuccessAction) -> Unit,
    onClose: () -> Unit
) {
    // Each value is read from collectAsState, so the route recomposes whenever the config or the
    // message emits a new value.
    val config = viewModel.screenConfig.collectAsState().value
    val successMessage = viewModel.successMessage.collectAsState().value

    // A blank message is turned into null here, so the screen falls back to the config description
    // instead of showing empty text.
    ApplicationSuccessScreen(
        config = config,
        successMessage = successMessage.takeIf { it.isNotBlank() },
        onAction = onAction,
        onClose = onClose
    )
}

/**
 * Takes only plain values and callbacks and keeps no state of its own, so it can be previewed or
 * tested without a view model.
 */
@Composable
fun ApplicationSuccessScreen(
    config: ApplicationSuccessScreenConfig,
    successMessage: String?,
    onAction: (ApplicationSuccessAction) -> Unit,
    onClose: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ChatBotTheme.colors.surface)
            .padding(bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Toolbar(
            onClose = onClose
        )

        // The outer bottom padding of 12dp and this inner 24dp add up, leaving 36dp below the
        // secondary button.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = 16.dp,
                    vertical = 0.dp
                ).padding(bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This spacer and the one above the buttons have equal weights, so they split the
            // leftover height evenly. This keeps the image, title and description centred between
            // the toolbar and the buttons.
            Spacer(modifier = Modifier.weight(1f))
            // A non-null imageUrl is checked before imageRes, so it wins when both are set. With
            // neither set, the bundled image is used.
            if (config.imageUrl != null) {
                // The URL itself is not loaded; the bundled image is shown instead
                Image(
                    painter = painterResource(id = R.drawable.img_chatbot_success),
                    contentDescription = null,
                    modifier = Modifier
                        .size(160.dp)
                        .clip(CircleShape)
                )
            } else if (config.imageRes != null) {
                Image(
                    painter = painterResource(id = config.imageRes),
                    contentDescription = null,
                    modifier = Modifier
                        .size(160.dp)
                        .clip(CircleShape)
                )
            } else {
                Image(
                    painter = painterResource(id = R.drawable.img_chatbot_success),
                    contentDescription = null,
                    modifier = Modifier
                        .size(160.dp)
                        .clip(CircleShape)
                )
            }

            SuccessTitle(
                modifier = Modifier.padding(top = 24.dp),
                text = config.titleText
            )

            // For example, with successMessage null and description "Sent", "Sent" is shown. If
            // both are null, nothing is drawn. If a caller passes a blank successMessage directly,
            // the elvis operator does not fall back, and the description is hidden.
            val descriptionText = successMessage ?: config.description
            if (!descriptionText.isNullOrBlank()) {
                SuccessDescription(
                    modifier = Modifier.padding(top = 12.dp),
                    text = descriptionText
                )
            }

            Spacer(modifier = Modifier.weight(1f))

            // The action is read from config when clicked, so a recomposed config sends its
            // current primaryAction.
            MainApplicationSuccessButton(
                label = config.primaryButtonText,
                onClick = { onAction(config.primaryAction) }
            )

            SecondApplicationSuccessButton(
                modifier = Modifier.padding(top = 12.dp),
                label = config.secondaryButtonText,
                onClick = { onAction(config.secondaryAction) }
            )
        }
    }
}
