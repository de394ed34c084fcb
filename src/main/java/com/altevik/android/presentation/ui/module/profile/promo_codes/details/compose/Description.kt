/*
 * Shows a promo code's HTML description as styled text inside a Column, aligned to the start. Its
 * dp sizes are converted with dpToSp. Tapped links are passed to the caller and then opened with
 * AppUtil.openUrl using the current Context.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose

import android.view.Gravity

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.altevik.android.R
import com.altevik.android.common.ui.util.dpToSp
import com.altevik.android.common.util.AppUtil
import com.altevik.android.common.util.toSpannedFromHtml
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.DescriptionText as descriptionText

@Composable
fun ColumnScope.Description(
    modifier: Modifier = Modifier,
    description: String?,
    onLinkClick: (String) -> Unit
) {
    val context = LocalContext.current
    // Nothing is drawn when description is null or its HTML conversion returns null.
    description?.toSpannedFromHtml()?.let {
        // The caller's onLinkClick runs before the URL is opened, so the caller sees every link
        // first.
        SpannedText(
            spanned = it,
            modifier = modifier.align(alignment = Alignment.Start),
            gravity = Gravity.START or Gravity.CLIP_VERTICAL,
            color = descriptionText,
            fontSize = dpToSp(14.dp),
            lineHeight = dpToSp(20.dp),
            fontRes = R.font.plumb_regular,
            onLinkClick = {
                onLinkClick(it)
                AppUtil.openUrl(context, it)
            }
        )
    }
}
