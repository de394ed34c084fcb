/*
 * Renders the promo code row. When the state allows it, an optional expiry badge sits at the start
 * and a tappable group with the code and a copy icon sits at the end. Taps on that group reach the
 * caller only through onCopyClick.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.altevik.android.R
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.models.PromoCodeDetailsUiState
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.BarCode as barCode
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.ToggleIconInActive as toggleIconInActive

@Composable
fun DateCode(
    modifier: Modifier = Modifier,
    uiState: PromoCodeDetailsUiState,
    onCopyClick: () -> Unit
) {
    // When allowShowCode is false nothing is emitted, so neither the date nor the code appears.
    if (uiState.allowShowCode) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An expireDate of 0 means no expiry. The weighted Spacer then takes the free width,
            // so SpaceBetween still pushes the code group to the end.
            if (uiState.expireDate != 0L) {
                ExpireDate(uiState = uiState)
            } else {
                Spacer(modifier = Modifier.weight(1f))
            }
            // Once the code is used, clickable is disabled and taps are ignored, but the code
            // stays visible.
            Row(
                modifier = Modifier.clickable(enabled = !uiState.used) { onCopyClick() },
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null barcode shows as empty text; the row is not hidden.
                Text(text = uiState.barcode ?: "", style = barCode)
                Icon(
                    painter = painterResource(id = R.drawable.ic_copy_link),
                    contentDescription = null,
                    tint = toggleIconInActive
                )
            }
        }
    }
}
