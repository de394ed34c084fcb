/*
 * Builds the contents of an open-site button row: a localized label in the GoSite style, a 6 dp
 * gap, then a link icon.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.altevik.android.R
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.GoSite as goSite

internal object OpenSiteButtonContent {
    @Composable
    fun invoke(scope: RowScope) {
        // The label is emitted first, so the icon trails the text.
        Text(text = stringResource(R.string.open_site), style = goSite)

        Spacer(modifier = Modifier.width(6.dp)) // Отступ
        // No content description, because the label beside the icon already names the action.
        Icon(
            painter = painterResource(R.drawable.ic_link),
            contentDescription = null
        )
    }
}
