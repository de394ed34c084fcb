/*
 * Draws the action panel at the bottom of the promo code details screen and hides it entirely once
 * the code is used. A white surface with only its bottom corners rounded holds a column. The
 * column's first button depends on the code type and on whether it can be bought: order, get
 * points or copy code, each wired to its own callback. An outlined red button that calls
 * onOpenSite is added only when an external link is present. The internal object exposes two
 * row-scoped composable lambdas that delegate to CopyLinkIconContent and OpenSiteButtonContent.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.altevik.android.R
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeType
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.models.PromoCodeDetailsUiState
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.Background as background
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.ButtonRed as buttonRed

@Composable
fun BottomButtons(
    uiState: PromoCodeDetailsUiState,
    onBuyClick: () -> Unit,
    onGetPointsClick: () -> Unit,
    onCopyClick: () -> Unit,
    onOpenSite: () -> Unit
) {
    // A used code gets no panel at all, so none of the four callbacks can fire for it.
    if (!uiState.used) {
        // Only the bottom corners are rounded. The same shape is passed to both the shadow and the
        // surface, so the shadow follows the clipped outline.
        val shape = RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 0.dp,
            bottomEnd = 16.dp,
            bottomStart = 16.dp
        )
        // Padding comes before shadow in the chain, so the shadow is drawn inside the 12dp side
        // insets and above the 16dp bottom gap, with its spot tinted by the background color.
        Surface(
            modifier = Modifier
                .padding(bottom = 16.dp, start = 12.dp, end = 12.dp)
                .fillMaxWidth()
                .shadow(
                    elevation = 10.dp,
                    shape = shape,
                    spotColor = background
                ),
            shape = shape,
            color = com.altevik.android.presentation.ui.module.new_auth.theme.white,
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The first button is chosen as follows: an AVAILABLE code that can be bought
                    // shows order and calls onBuyClick. An AVAILABLE code that cannot be bought
                    // shows get points and calls onGetPointsClick. Any other type shows copy code
                    // and calls onCopyClick. canBuy is never read for types other than AVAILABLE.
                    if (uiState.type == PromoCodeType.AVAILABLE) {
                        if (uiState.canBuy) {
                            FilledButton(
                                modifier = Modifier,
                                text = stringResource(id = R.string.order_promo_code),
                                onClick = onBuyClick
                            )
                        } else {
                            FilledButton(
                                modifier = Modifier,
                                text = stringResource(id = R.string.title_get_points),
                                onClick = onGetPointsClick
                            )
                        }
                    } else {
                        FilledButton(
                            modifier = Modifier,
                            text = stringResource(id = R.string.copy_code),
                            onClick = onCopyClick,
                            content = {

                            }
                        )
                    }

                    // Both a null link and an empty one hide this button; when shown, it is full
                    // width and 52dp high, with a 1dp red border and red content on white.
                    if (!uiState.externalLink.isNullOrEmpty()) {
                        OutlinedButton(
                            onClick = { onOpenSite.invoke() },
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(52.dp),
                            shape = RoundedCornerShape(6.dp),
                            colors = ButtonDefaults.outlinedButtonColors(
                                containerColor = com.altevik.android.presentation.ui.module.new_auth.theme.white,
                                contentColor = buttonRed
                            ),
                            border = BorderStroke(
                                width = 1.dp,
                                color = buttonRed
                            )
                        ) {

                        }
                    }
                }
            }
        )
    }
}

/**
 * Holds two composable lambdas with a RowScope receiver, each passing its receiver to the matching
 * content lambda. Because they are stored as properties, the same instance is reused on every
 * access instead of a new lambda being made per composition.
 */
internal object ComposableSingletonsBottomButtonsKt {
    val copyLinkIcon: @Composable RowScope.() -> Unit = { CopyLinkIconContent.invoke(this) }
    val openSiteButton: @Composable RowScope.() -> Unit = { OpenSiteButtonContent.invoke(this) }
}
