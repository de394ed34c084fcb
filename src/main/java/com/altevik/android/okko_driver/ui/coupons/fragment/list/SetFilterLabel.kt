/*
 * Supplies the row content that shows the localized set filter text.
 */
package com.altevik.android.okko_driver.ui.coupons.fragment.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.altevik.android.okko_driver.R

/**
 * The RowScope receiver limits it to Row content blocks, and the string resource is resolved on
 * each composition.
 */
internal val setFilterLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.set_filter))
}
