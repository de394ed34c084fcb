/*
 * Provides the trailing part of a row: a 6 dp gap, then a copy-link icon.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.altevik.android.R

internal object CopyLinkIconContent {
    @Composable
    fun invoke(scope: RowScope) {
        Spacer(modifier = Modifier.width(6.dp)) // Отступ
        // The null content description marks the icon as decorative, so accessibility services
        // skip it.
        Icon(
            painter = painterResource(R.drawable.ic_copy_link),
            contentDescription = null
        )
    }
}
