/*
 * Shows a modal bottom sheet that asks whether to interrupt a survey, offering a close control and
 * two full-width buttons. InterruptSurveyBottomSheet owns the sheet state and a coroutine scope.
 * It wraps each listener callback so that the sheet animates closed before the listener is told,
 * then passes those wrappers to a content composable that holds no state. That composable lays out
 * the close control, title, description and both buttons in one column.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.bottom_sheet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.altevik.android.R
import com.altevik.android.presentation.ui.module.messages.survey.fragment.InterruptDialogListener
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.BorderColor as borderColor
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.ButtonColor as buttonColor
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.ButtonColorWhite as buttonColorWhite
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.ContainerColor as containerColor
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.interruptSurveyDescription
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.interruptSurveyTitle
import kotlinx.coroutines.launch

@Composable
fun InterruptSurveyBottomSheet(
    listener: InterruptDialogListener
) {
    // With skipPartiallyExpanded set to false, the sheet may rest at a partially expanded height
    // when its content is tall enough.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val coroutineScope = rememberCoroutineScope()

    // hide() suspends until the hide animation ends, so the listener runs only after the sheet has
    // closed. If that coroutine is cancelled, for example because the scope leaves composition,
    // the listener call after it does not run.
    val onInterrupt: () -> Unit = {
        coroutineScope.launch {
            sheetState.hide()
            listener.onInterruptSurvey()
        }
    }

    // Uses the same hide-then-notify order for the "next time" choice.
    val onNextTime: () -> Unit = {
        coroutineScope.launch {
            sheetState.hide()
            listener.onProceedNextTime()
        }
    }

    // Serves both as onDismissRequest (swipe down, scrim tap, back press) and as the close button
    // action. Every way of dismissing the sheet therefore ends in onDialogClose.
    val hideSheetAndDismiss: () -> Unit = {
        coroutineScope.launch {
            sheetState.hide()
            listener.onDialogClose()
        }
    }

    // Only the top corners are rounded, and dragHandle = null removes the default handle above the
    // content.
    ModalBottomSheet(
        onDismissRequest = hideSheetAndDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp
        ),
        containerColor = containerColor,
        dragHandle = null
    ) {
        // The positive action maps to proceeding next time, and the negative action maps to
        // interrupting the survey.
        InterruptSurveyBottomSheetContent(
            positiveAction = onNextTime,
            negativeAction = onInterrupt,
            closeAction = hideSheetAndDismiss
        )
    }
}

/**
 * Each click only invokes the lambda it was given, so hiding the sheet and notifying the listener
 * stay with the caller.
 */
@Composable
internal fun InterruptSurveyBottomSheetContent(
    positiveAction: () -> Unit,
    negativeAction: () -> Unit,
    closeAction: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // align(Alignment.End) pushes this control to the right edge, overriding the column's
        // centered horizontal alignment for this child only.
        IconButton(
            onClick = closeAction,
            modifier = Modifier
                .align(Alignment.End)
                .size(32.dp)
        ) {
        }

        Title(
            modifier = Modifier
                .padding(top = 4.dp)
        )

        Description(
            modifier = Modifier
                .padding(top = 8.dp)
        )

        PositiveButton(
            modifier = Modifier
                .padding(top = 16.dp),
            onClick = positiveAction
        )

        NegativeButton(
            modifier = Modifier
                .padding(top = 12.dp),
            onClick = negativeAction
        )
    }
}

@Composable
private fun Description(
    modifier: Modifier
) {
    // wrapContentHeight lets the description grow with its text, unlike the title's fixed height.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.interrupt_survey_description),
            textAlign = TextAlign.Start,
            style = interruptSurveyDescription
        )
    }
}

@Composable
private fun Title(
    modifier: Modifier
) {
    // The fixed 64dp height, combined with center alignment, keeps the title vertically centered
    // in a constant slot whether it takes one line or two.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(64.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.interrupt_survey_question),
            textAlign = TextAlign.Start,
            style = interruptSurveyTitle
        )
    }
}

@Composable
private fun NegativeButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The white container and 1dp border set this secondary action apart from the filled positive
    // button. Both buttons share the same 52dp height and 6dp corners.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp),
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(containerColor = buttonColorWhite),
        border = BorderStroke(
            width = 1.dp,
            color = borderColor
        )
    ) {
    }
}

@Composable
private fun PositiveButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Filled with buttonColor and drawn without a border, this is the visually primary action.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp),
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(containerColor = buttonColor)
    ) {
    }
}
