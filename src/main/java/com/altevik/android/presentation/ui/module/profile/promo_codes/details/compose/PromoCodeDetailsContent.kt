/*
 * Builds the promo code details card. A white Surface, padded and filling the width, holds a
 * vertically scrolling column: a banner at the top, then a padded column with the code and date,
 * barcode, name, optional expiry, price, description and the used toggle. Every child reads the
 * same uiState. Each of the three callbacks is passed unchanged to the child that fires it: copy
 * to DateCode, link taps to Description, mark-used to UsedToggler.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

import com.altevik.android.presentation.ui.module.profile.promo_codes.details.models.PromoCodeDetailsUiState
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.Background as background
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.White as white

@Composable
fun PromoCodeDetailsContent(
    modifier: Modifier = Modifier,
    uiState: PromoCodeDetailsUiState,
    onCopyClick: () -> Unit,
    onMarkUsed: () -> Unit,
    onLinkClick: (String) -> Unit,
) {

    // Remembered so the scroll position survives recompositions caused by uiState updates.
    val scroll = rememberScrollState()
    // Used promo codes get rounded bottom corners and a shadow
    val (
        shape,
        elevation
    ) = if (uiState.used) {
        // The pair is destructured into shape and elevation. The same shape is passed to both the
        // shadow and the Surface, so the shadow outline matches the clipped corners.
        RoundedCornerShape(
            bottomStart = 16.dp,
            bottomEnd = 16.dp
        ) to 10.dp
    } else {
        // Unused codes get square corners and 0 dp elevation, so the shadow modifier draws nothing
        // visible.
        RoundedCornerShape(
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        ) to 0.dp
    }
    Surface(
        modifier = Modifier
            .padding(start = 12.dp, end = 12.dp, bottom = 16.dp)
            .fillMaxWidth()
            .shadow(elevation = elevation, shape = shape, spotColor = background),
        shape = shape,
        color = white
    ) {
        // The caller's modifier goes on this inner scrolling column, not on the Surface, which
        // keeps its own fixed padding and full width.
        Column(
            modifier = modifier
                .verticalScroll(scroll),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PromoCodeBanner(uiState = uiState)
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DateCode(uiState = uiState, onCopyClick = onCopyClick)
                Barcode(
                    modifier = Modifier.padding(top = 16.dp, bottom = 3.dp),
                    uiState = uiState
                )
                PromoCodeName(modifier = Modifier.padding(top = 13.dp), name = uiState.name)
                // Expiry shows only when the code itself may not be shown and expireDate is
                // non-zero. A 0L expireDate hides this row entirely.
                if (!uiState.allowShowCode && uiState.expireDate != 0L) {
                    ExpireDate(modifier = Modifier.padding(top = 8.dp), uiState = uiState)
                }
                PromoCodePrice(modifier = Modifier.padding(top = 14.dp), uiState = uiState)
                Description(
                    modifier = Modifier.padding(top = 8.dp),
                    description = uiState.description,
                    onLinkClick = onLinkClick,
                )
                UsedToggler(
                    modifier = Modifier.padding(top = 12.dp),
                    uiState = uiState,
                    onMarkUsed = onMarkUsed
                )
                // Leaves 30 dp of empty space after the toggle at the end of the scrollable
                // content.
                Spacer(modifier = Modifier.height(30.dp))
            }
        }
    }
}
