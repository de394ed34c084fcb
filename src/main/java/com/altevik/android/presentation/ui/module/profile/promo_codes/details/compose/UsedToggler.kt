/*
 * Renders a full-width row with the mark-as-used label and a switch, but only when the UI state
 * allows it. The switch shows uiState.used and reports a toggle through onMarkUsed.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.altevik.android.R
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.models.PromoCodeDetailsUiState
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.MarkAsUsed as markAsUsed

@Composable
fun UsedToggler(
    modifier: Modifier,
    uiState: PromoCodeDetailsUiState,
    onMarkUsed: () -> Unit,
) {
    // When the flag is false, nothing is emitted, so the modifier is not applied either.
    if (uiState.allowShowUsedToggler) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.mark_as_used),
                style = markAsUsed
            )
            CustomSwitch(
                checked = uiState.used,
                onCheckedChange = { onMarkUsed() }
            )
        }
    }
}
