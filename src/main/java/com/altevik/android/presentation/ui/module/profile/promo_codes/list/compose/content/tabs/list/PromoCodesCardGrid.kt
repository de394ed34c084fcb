/*
 * Draws one promo code as a grid card: a banner across the top, a two-line title, a price row, and
 * a small brand badge laid over the lower edge of the banner. The outer Box stacks the badge Card
 * above the Column, so the badge is placed by fixed offsets and not by the Column's flow. Tapping
 * anywhere on the card passes the same item back through onClick. Images load through Glide's
 * Compose integration, which is why the file opts in to its experimental API.
 */
@file:OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)

package com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.content.tabs.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.GlideImage
import com.altevik.android.R
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeModel
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.CardBackground as cardBackground
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.GridCardTitle as gridCardTitle
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.White as white

@Composable
fun PromoCodesCardGrid(
    item: PromoCodeModel,
    onClick: (PromoCodeModel) -> Unit
) {
    // The click handler sits on the outer Card, so taps on the title, price or badge all report
    // this item.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(item) },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = white),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
    ) {
        // With TopStart alignment and the badge's 64dp top padding, a 24dp-tall badge spans
        // 64–88dp, straddling the 80dp banner's bottom edge: 16dp over the image and 8dp below it.
        Box(contentAlignment = Alignment.TopStart) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    // The placeholder is composed first, so it stays visible when bannerImage is
                    // null and is covered once the Glide image fills the same 80dp area.
                    Image(
                        painter = painterResource(R.drawable.img_placeholder_offers),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier.height(80.dp)
                    )
                    // A null banner URL skips the remote image entirely, leaving only the
                    // placeholder.
                    item.bannerImage?.let { url ->
                        // Inactive promo codes are shown in grayscale
                        val colorFilter = if (!item.isActive()) {
                            // A saturation of 0 strips all colour; active codes get a null filter
                            // and keep full colour.
                            ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
                        } else null
                        GlideImage(
                            model = url,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(80.dp),
                            contentScale = ContentScale.Crop,
                            colorFilter = colorFilter,
                            contentDescription = null
                        )
                    }
                }
                // Setting minLines and maxLines both to 2 gives every title the same height, so
                // cards in a row line up even when a name is short, or null and shown as empty
                // text.
                Text(
                    modifier = Modifier.padding(start = 10.dp, top = 14.dp, end = 8.dp, bottom = 10.dp),
                    text = item.name ?: "",
                    style = gridCardTitle,
                    maxLines = 2,
                    minLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                // The price row reads its values from the same item, padded to match the title's
                // left inset.
                PromoCodesItemPrice(
                    Modifier
                        .padding(start = 10.dp, end = 10.dp, bottom = 10.dp),
                    item,
                    withSpacing = true
                )
            }
            // The badge Card is always composed, even when no logo is set.
            Card(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 8.dp, top = 64.dp),
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(containerColor = cardBackground),
                elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
            ) {
                // A null logo leaves the badge Card empty rather than removing it.
                item.logo?.let { brand ->
                    GlideImage(
                        model = brand,
                        contentDescription = null,
                        modifier = Modifier
                            .width(52.dp)
                            .height(24.dp)
                            .padding(horizontal = 4.dp, vertical = 2.dp),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    }
}
