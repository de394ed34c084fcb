package com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * These suppressions permit the backtick names below.
 */
@Suppress("ObjectPropertyName", "ClassName", "ktlint:standard:class-naming", "TopLevelPropertyNaming")
internal object ComposableSingletonsBottomButtonsKt {
    /**
     * Each lambda is created once here, so callers always get the same instance.
     */
    val `lambda-1`: @Composable RowScope.() -> Unit = { CopyLinkIconContent.invoke(this) }
    val `lambda-2`: @Composable RowScope.() -> Unit = { OpenSiteButtonContent.invoke(this) }
}
