/*
 * Shows a modal bottom sheet telling the user they lack points, with a cancel button, an
 * illustration, a title, a description and a button to find the nearest gas station. Both buttons
 * share one coroutine scope and sheet state: they animate the sheet closed first and only then
 * call the callbacks. Swiping the sheet down or tapping outside it calls onDismiss directly
 * through onDismissRequest.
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
import kotlinx.coroutines.launch

/**
 * ModalBottomSheet and its state API are experimental in Material3, so they need this opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotEnoughPointsDialog(
    onFindAzk: () -> Unit,
    onDismiss: () -> Unit,
) {
    // sheetState.hide() suspends, so it needs a coroutine scope; this one is remembered across
    // recompositions and cancelled when the dialog leaves composition.
    val scope = rememberCoroutineScope()

    // The sheet opens straight to full height with no half-open stop, so hide() goes directly from
    // expanded to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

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
            CancelButton(
                onClick = {
                    // Hide the sheet first, then dismiss once it is no longer visible
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        // invokeOnCompletion runs whether hide() finished or was cancelled;
                        // checking isVisible means onDismiss fires only once the sheet is really
                        // gone.
                        if (!sheetState.isVisible) {
                            onDismiss()
                        }
                    }
                },
            )

            // The image is decorative, so a null contentDescription lets accessibility services
            // skip it.
            Image(
                painter = painterResource(id = R.drawable.img_get_points),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .size(160.dp)
                    .align(Alignment.CenterHorizontally),
            )

            Text(
                text = stringResource(id = R.string.not_enough_points_question),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                style = confirmationTitle,
            )

            Text(
                text = stringResource(id = R.string.not_enough_points_description),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                style = confirmationDescription,
            )

            // The vertical padding spaces the button from the description above and from the
            // sheet's bottom edge.
            FilledButton(
                modifier = Modifier.padding(vertical = 16.dp),
                text = stringResource(id = R.string.find_nearest_gas_station),
                onClick = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        // Unlike onDismiss, onFindAzk is not checked against visibility, so it
                        // runs even if hiding was interrupted.
                        onFindAzk()
                        if (!sheetState.isVisible) {
                            onDismiss()
                        }
                    }
                },
            )
        }
    }
}
