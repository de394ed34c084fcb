/*
 * Shows a full-height modal bottom sheet that confirms a saved promo code and offers a close
 * button and a details button. Each button launches the sheet's hide animation in a remembered
 * coroutine scope and runs the caller's callbacks once that job completes. The close path only
 * calls onDismiss, while the details path calls openDetails first and then onDismiss. onDismiss is
 * skipped if the sheet is still visible when the hide job ends. A swipe or outside tap calls
 * onDismiss directly through onDismissRequest.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.details.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.altevik.android.R
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose.FilledButton
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.dialogs.compose.CancelButton
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.ConfirmationDescription as confirmationDescription
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.ConfirmationTitle as confirmationTitle
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.White as white

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BuyPromoCodeSuccessDialog(
    openDetails: () -> Unit,
    onDismiss: () -> Unit
) {
    // This scope belongs to the composition, so a hide launched from it is cancelled if the dialog
    // leaves composition first.
    val scope = rememberCoroutineScope()
    // With skipPartiallyExpanded set, the sheet has no half-height stop, so hide() moves it
    // straight to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Outside dismissals bypass the helpers below and call onDismiss without awaiting any
    // animation.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
        containerColor = white
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CancelButton(
                onClick = { hideSheetThenDismiss(scope, sheetState, onDismiss) },
            )

            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(id = R.drawable.iv_promocodes_dialog),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .size(160.dp)
                    .align(Alignment.CenterHorizontally)
            )

            Text(
                text = stringResource(id = R.string.promo_code_saved),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                style = confirmationTitle
            )

            Text(
                text = stringResource(id = R.string.open_promo_code_detail_message),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                style = confirmationDescription
            )

            FilledButton(
                modifier = Modifier.padding(vertical = 16.dp),
                text = stringResource(id = R.string.details),
                onClick = {
                    hideSheetThenOpenDetails(
                        scope,
                        sheetState,
                        openDetails,
                        onDismiss
                    )
                }
            )
        }
    }
}

// Hides the sheet and dismisses the dialog once the sheet is no longer visible.
@OptIn(ExperimentalMaterial3Api::class)
private fun hideSheetThenDismiss(
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit
) {
    // invokeOnCompletion also runs when the hide is cancelled, so the isVisible check decides
    // whether the dialog really closes.
    scope.launch { sheetState.hide() }.invokeOnCompletion {
        if (!sheetState.isVisible) {
            onDismiss()
        }
    }
}

// Hides the sheet, opens the details and then dismisses the dialog if the sheet is hidden.
@OptIn(ExperimentalMaterial3Api::class)
private fun hideSheetThenOpenDetails(
    scope: CoroutineScope,
    sheetState: SheetState,
    openDetails: () -> Unit,
    onDismiss: () -> Unit
) {
    scope.launch { sheetState.hide() }.invokeOnCompletion {
        // openDetails runs whenever the hide job ends, even if it was cancelled and the sheet
        // stays visible; only onDismiss waits on visibility.
        openDetails()

        if (!sheetState.isVisible) {
            onDismiss()
        }
    }
}
