/*
 * Renders the survey result screen in Compose inside the ComposeView handed over by the activity.
 * SurveySuccessScreen attaches the composition, and Screen lays out a toolbar, an optional image,
 * a title, an optional description and two buttons. Everything is driven by the view model's
 * screenConfig state. Every user action is passed back through SurveySuccessCallback: the close
 * button calls onClose, and each button calls onButtonClick with its configured URL string.
 */
@file:OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)

package com.altevik.android.presentation.ui.module.messages.survey_success

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.presentation.ui.module.messages.survey_success.callbacks.SurveySuccessCallback
import androidx.compose.foundation.Image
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
import com.bumptech.glide.integration.compose.GlideImage
import com.altevik.android.presentation.ui.module.messages.survey_success.compose.MainSurveysSuccessButton
import com.altevik.android.presentation.ui.module.messages.survey_success.compose.SecondSurveySuccessButton
import com.altevik.android.presentation.ui.module.messages.survey_success.compose.SuccessDescription
import com.altevik.android.presentation.ui.module.messages.survey_success.compose.SuccessTitle
import com.altevik.android.presentation.ui.module.messages.survey_success.compose.Toolbar

/**
 * draw() must be called once the view exists; the activity calls it from initUI after the binding
 * is inflated.
 */
class SurveySuccessScreen(
    private val composeView: ComposeView,
    private val viewModel: SurveySuccessViewModel,
    private val callback: SurveySuccessCallback,
) {
    fun draw() {
        // Disposes the composition when the lifecycle owner of the view tree is destroyed, rather
        // than when the view is detached from the window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            Screen(viewModel, callback)
        }
    }
}

@Composable
internal fun Screen(
    model: SurveySuccessViewModel,
    callback: SurveySuccessCallback
) {
    // collectAsState recomposes whenever a new config is emitted, for example after onExtras calls
    // setScreenType.
    val config =
        model.screenConfig.collectAsState()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Toolbar(
            onClose = { callback.onClose() }
        )
        Column(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 14.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Together with the matching spacer below the description, this splits the leftover
            // height equally. The image and text block sits in the middle, and the buttons sit at
            // the bottom.
            Spacer(modifier = Modifier.weight(1f))
            // A remote image takes precedence over a bundled drawable
            if (config.value.imageUrl != null) {
                GlideImage(
                    model = config.value.imageUrl,
                    contentDescription = "image",
                    modifier = Modifier
                        .size(160.dp)
                        .clip(CircleShape),
                    )
            } else {
                // When both imageUrl and imageRes are null, no image is drawn, and the title moves
                // up to follow the spacer.
                config.value.imageRes?.let {
                    Image(
                        painterResource(it),
                        contentDescription = null,
                        modifier = Modifier
                            .size(160.dp)
                            .clip(CircleShape)
                    )
                }
            }
            SuccessTitle(
                modifier = Modifier.padding(
                    top = 24.dp
                ),
                text = config.value.titleTxt
            )
            // A null description removes the whole element, including its 2dp top padding.
            config.value.description?.let {
                SuccessDescription(
                    modifier = Modifier.padding(
                        top = 2.dp
                    ),
                    text = it
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            // The click lambda reads config.value when the click happens, so it uses the URL from
            // the most recent config.
            MainSurveysSuccessButton(
                modifier = Modifier,
                onClick = { callback.onButtonClick(config.value.buttonUrl) },
                label = config.value.buttonText
            )

            // This button is always shown. Its URL goes to the same onButtonClick routing as the
            // main button.
            SecondSurveySuccessButton(
                modifier = Modifier.padding(
                    top = 12.dp
                ),
                onClick = { callback.onButtonClick(config.value.secondButtonUrl) },
                label = config.value.secondButtonText
            )

        }
    }
}
