/*
 * Shows the add_promocode string as a Text inside a RowScope, styled with the theme's AddPromoCode
 * value, which is imported under the alias addPromoCode.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.content.tabs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.altevik.android.R
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.AddPromoCode as addPromoCode

@Composable
fun RowScope.PromoCodesPlaceholderButtonContent() {
    Text(
        text = stringResource(R.string.add_promocode),
        style = addPromoCode
    )
}
