package com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.content.tabs.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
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
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeModel
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeType
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.PriceGridCard as priceGridCard
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.PriceGridCurrency as priceGridCurrency
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.PriceListCard as priceListCard
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.PriceListCurrency as priceListCurrency

import java.text.NumberFormat

/**
 * The price in points of a promo code that can be bought. withSpacing is the grid card's form:
 * smaller text, and a card without a price keeps the row's height so the grid's cards line up.
 */
@Composable
fun PromoCodesItemPrice(modifier: Modifier, item: PromoCodeModel, withSpacing: Boolean) {
    val price = item.getPrice()
    if (item.type == PromoCodeType.AVAILABLE && price != null) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = NumberFormat.getInstance().format(price),
                style = if (withSpacing) priceGridCard else priceListCard
            )
            Text(
                text = stringResource(R.string.title_money_in_points),
                style = if (withSpacing) priceGridCurrency else priceListCurrency
            )
            Icon(painterResource(R.drawable.ic_uah_points_fishka_18), null, tint = Color.Unspecified)
        }
    } else if (withSpacing) {
        Spacer(modifier.height(18.dp))
    }
}
