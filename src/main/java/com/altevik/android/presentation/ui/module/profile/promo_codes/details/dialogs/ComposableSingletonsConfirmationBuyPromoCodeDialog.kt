/*
 * Holds one shared composable lambda that draws the localized cancel label with the cancel text
 * style, for use as the content slot of a row-based button.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.details.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.altevik.android.R
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.Cancel as cancel

internal object ComposableSingletonsConfirmationBuyPromoCodeDialog {
  val cancelButtonContent: @Composable RowScope.() -> Unit = @Composable {
    Text(text = stringResource(R.string.cancel), style = cancel)
  }
}
