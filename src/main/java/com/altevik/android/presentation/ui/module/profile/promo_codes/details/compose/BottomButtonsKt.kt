package com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsBottomButtonsKt {
    /**
     * Each lambda is created once here, so callers always get the same instance.
     */
    val copyLinkIcon: @Composable RowScope.() -> Unit = { CopyLinkIconContent.invoke(this) }
    val openSiteButton: @Composable RowScope.() -> Unit = { OpenSiteButtonContent.invoke(this) }
}
