/*
 * Shows the promo code name in the theme's name style, or emits nothing when name is null, so the
 * caller's top padding is dropped too.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.PromoCodeName as promoCodeName

@Composable
fun PromoCodeName(modifier: Modifier = Modifier, name: String?) {
    name?.let {
        Text(
            modifier = modifier,
            text = it,
            style = promoCodeName
        )
    }
}
