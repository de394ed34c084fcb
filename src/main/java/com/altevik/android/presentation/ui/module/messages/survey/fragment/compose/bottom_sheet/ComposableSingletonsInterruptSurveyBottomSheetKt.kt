/*
 * Holds ready-made composable lambdas for the interrupt survey bottom sheet: a close icon and the
 * yes and no button labels, which read their text from string resources and apply the survey
 * button styles. Because they are vals in an object, each lambda is created once and reused on
 * every composition. A private content block passes three empty functions as callbacks to
 * InterruptSurveyBottomSheetContent.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.bottom_sheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.altevik.android.R
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.surveyButtonRed
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.surveyButtonWhite

/**
 * Its vals are initialized together the first time any member of the object is accessed.
 */
internal object ComposableSingletonsInterruptSurveyBottomSheetKt {

    // Close icon of the interrupt survey bottom sheet
    internal val closeIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "\u0417\u0430\u043a\u0440\u0438\u0442\u0438"
        )
    }

    /**
     * The RowScope receiver means this label can only be placed in a Row-scoped slot, such as a
     * button's content.
     */
    internal val yesButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.interrupt_survey_yes_button),
            style = surveyButtonWhite
        )
    }

    /**
     * It mirrors yesButtonLabel, differing only in its string resource and its red text style.
     */
    internal val noButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.interrupt_survey_no_button),
            style = surveyButtonRed
        )
    }

    // Bottom sheet content with no-op actions
    private val noOpContent: @Composable () -> Unit = {
        InterruptSurveyBottomSheetContent(
            { noOpFirstAction() },
            { noOpSecondAction() },
            { noOpThirdAction() }
        )
    }

    /**
     * Does nothing, so the first callback passed in noOpContent has no effect when invoked.
     */
    private fun noOpFirstAction() {
    }

    /**
     * It is passed as the second callback in noOpContent, so invoking that callback does nothing.
     */
    private fun noOpSecondAction() {
    }

    /**
     * It is passed as the third callback in noOpContent and likewise has no effect.
     */
    private fun noOpThirdAction() {
    }
}
