/*
 * Holds two composable lambdas, a centered title read from string resources and a back arrow with
 * no content description. Callers share these as ready-made slot contents.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.details

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.altevik.android.R
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.PromoCodesTitle as promoCodesTitle

/**
 * The lambdas are object properties, so each is created once and keeps the same identity across
 * recompositions. Passing them therefore never makes a slot parameter look changed.
 */
internal object PromoCodeDetailsScreenSingletons {
    // Centered screen title
    val titleContent: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.title_promocode),
            textAlign = TextAlign.Center,
            style = promoCodesTitle,
        )
    }

    // Back navigation arrow
    val backIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = null,
        )
    }
}
