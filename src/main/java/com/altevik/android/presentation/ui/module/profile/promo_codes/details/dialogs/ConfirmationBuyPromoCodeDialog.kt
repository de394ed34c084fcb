/*
 * Shows a modal bottom sheet that asks the user to confirm an action. It has a fixed title, the
 * caller's description text and three buttons. The sheet never removes itself, so the caller must
 * stop composing it once onDismiss fires. The top cancel button and the confirm button first
 * animate the sheet closed on a coroutine and call back afterwards, while the bottom outlined
 * button calls onDismiss at once.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.details.dialogs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.altevik.android.R
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose.FilledButton
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.dialogs.compose.CancelButton
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.ButtonRed as buttonRed
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.ConfirmationDescription as confirmationDescription
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.ConfirmationTitle as confirmationTitle
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.White as white

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmationBuyPromoCodeDialog(
    description: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // This scope follows the composable, so a pending hide is cancelled if the sheet leaves
    // composition, and invokeOnCompletion still runs in that case.
    val scope = rememberCoroutineScope()
    // Skipping the half-expanded state makes the sheet open fully and lets hide() go straight to
    // hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // Swiping the sheet down or tapping outside it goes straight to onDismiss, with no extra
    // animation step.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
        containerColor = white,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Hides the sheet first, so the caller removes it only after the slide-out finishes.
            CancelButton(
                onClick = {
                    scope.launch {
                        sheetState.hide()
                    }.invokeOnCompletion {
                        // onDismiss runs only if the sheet really ended hidden, so an interrupted
                        // hide leaves the caller's state as it was.
                        if (!sheetState.isVisible) onDismiss()
                    }
                }
            )
            Text(
                text = stringResource(R.string.title_pay_attention_with_exclamation_mark),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                style = confirmationTitle
            )
            // The description is shown exactly as passed, with no formatting or fallback when it
            // is empty.
            Text(
                text = description,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                style = confirmationDescription
            )
            FilledButton(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(R.string.confirm),
                onClick = {
                    scope.launch {
                        sheetState.hide()
                    }.invokeOnCompletion {
                        // onConfirm runs whenever the hide job completes, even after cancellation,
                        // and always before onDismiss, so the caller handles the confirmation
                        // before the sheet is torn down.
                        onConfirm()
                        if (!sheetState.isVisible) {
                            onDismiss()
                        }
                    }
                }
            )
            // Unlike the two buttons above, this one closes the sheet without waiting for the hide
            // animation.
            OutlinedButton(
                onClick = onDismiss,
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 16.dp)
                    .fillMaxWidth()
                    .height(52.dp),
                shape = RoundedCornerShape(6.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = white,
                    contentColor = buttonRed
                ),
                border = BorderStroke(1.dp, buttonRed),
                content = ComposableSingletonsConfirmationBuyPromoCodeDialog.cancelButtonContent,
            )
        }
    }
}
