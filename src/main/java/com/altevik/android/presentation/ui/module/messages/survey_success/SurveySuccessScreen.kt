package com.altevik.android.presentation.ui.module.messages.survey_success

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.altevik.android.presentation.ui.module.messages.survey_success.callbacks.SurveySuccessCallback

class SurveySuccessScreen(
    private val composeView: ComposeView,
    private val viewModel: SurveySuccessViewModel,
    private val callback: SurveySuccessCallback,
) {
    fun draw() {
        // The composition is released when the hosting view tree's lifecycle is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            Screen(viewModel, callback)
        }
    }
}
