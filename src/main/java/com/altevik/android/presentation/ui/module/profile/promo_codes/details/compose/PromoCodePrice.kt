/*
 * Draws the price row only when allowShowPrice is true and price is non-null. The row holds the
 * price formatted with the default locale's NumberFormat, a currency label string and a points
 * icon, spaced 4 dp apart and centered vertically. Otherwise it emits nothing, so the caller's top
 * padding also disappears.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.altevik.android.R
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.models.PromoCodeDetailsUiState
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.Price as price
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.PriceCurrency as priceCurrency

import java.text.NumberFormat

@Composable
fun PromoCodePrice(modifier: Modifier, uiState: PromoCodeDetailsUiState) {
    if (uiState.allowShowPrice) {
        // The lazy delegate fetches the formatter only when a price is actually formatted. Because
        // it is not remembered, a fresh instance is obtained on each such composition.
        val numberFormat by lazy {
            NumberFormat.getInstance()
        }
        // Price goes through Float before formatting, so locale grouping and separators apply. For
        // example, 1234.5 becomes "1,234.5" in a US locale. A null price skips the whole row.
        uiState.price?.toFloat()?.let { numberFormat.format(it) }?.let {
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = it, style = price)
                Text(
                    text = stringResource(R.string.title_money_in_points),
                    style = priceCurrency
                )
                // A null contentDescription marks the icon as decorative. Color.Unspecified keeps
                // the drawable's own colors instead of tinting it with the content color.
                Icon(
                    painterResource(R.drawable.ic_uah_points_fishka_18),
                    null,
                    tint = Color.Unspecified
                )
            }
        }
    }
}
