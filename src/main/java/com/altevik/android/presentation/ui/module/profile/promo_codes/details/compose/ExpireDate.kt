/*
 * Draws the expiry badge. A private extension formats expireDate with DateFormatUtil.dateDMY and
 * inserts it into the until_exp_date string resource. The result is shown on a rounded background
 * with small padding.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.altevik.android.R
import com.altevik.android.common.util.DateFormatUtil
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.models.PromoCodeDetailsUiState
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.DateBg as dateBg
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.DateStyle as dateStyle

@Composable
fun ExpireDate(
    modifier: Modifier = Modifier,
    uiState: PromoCodeDetailsUiState
) {
    // No check for a 0 timestamp is made here; DateCode only calls this when expireDate is
    // non-zero.
    Text(
        text = stringResource(id = R.string.until_exp_date, uiState.formattedExpireDate()),
        modifier = modifier
            .background(color = dateBg, shape = RoundedCornerShape(8.dp))
            .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
        style = dateStyle
    )
}

/**
 * Any exception from the formatter becomes an empty string. The badge then renders only the
 * resource's fixed text, and composition does not fail.
 */
private fun PromoCodeDetailsUiState.formattedExpireDate(): String =
    try {
        DateFormatUtil.dateDMY.format(expireDate)
    } catch (_: Exception) {
        ""
    }
