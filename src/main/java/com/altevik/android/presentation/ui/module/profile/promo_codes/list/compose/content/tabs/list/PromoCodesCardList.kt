/*
 * Renders one promo code as a clickable card: a 120dp banner or a placeholder, a title of at most
 * two lines and the price row, with a small logo badge laid over the lower edge of the banner. A
 * tap anywhere on the card passes the whole item back through onClick. The outer Box stacks the
 * logo card on top of the Column, so the badge overlaps the banner without pushing the title down.
 */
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
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.altevik.android.R
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeModel
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.CardBackground as cardBackground
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.ListCardTitle as listCardTitle
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.White as white

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun PromoCodesCardList(
    item: PromoCodeModel,
    onClick: (PromoCodeModel) -> Unit,
) {
    // These set the logo badge's outer size of 64 by 30 dp; after the padding in the logo image,
    // the logo itself gets 56 by 26 dp.
    val logoSize = 64.dp
    val logoHeight = 30.dp
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick.invoke(item) },
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
        colors = CardDefaults.cardColors(containerColor = white),
    ) {
        // The Box draws its second child, the logo Card, over the Column. TopStart alignment makes
        // that card's padding offsets count from the card's top-left corner.
        Box(contentAlignment = Alignment.TopStart) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    // Without a banner URL a local drawable is shown instead. Its 16dp padding and
                    // Fit scaling show the whole drawable inside the same 120dp height, so the
                    // title and badge positions do not change. No grayscale filter is applied to
                    // the placeholder.
                    if (item.bannerImage != null) {
                        GlideImage(
                            model = item.bannerImage, contentDescription = null,

                            contentScale = ContentScale.Crop,
                            modifier = Modifier
                                .height(120.dp)
                                .fillMaxWidth(),
                            // inactive promo codes are shown in grayscale
                            colorFilter = if (item.isActive()) {
                                null
                            } else {
                                // Saturation 0 removes all colour from each pixel and leaves only
                                // its brightness. The active branch passes null, so active banners
                                // are drawn unfiltered.
                                ColorMatrix().apply {
                                    setToSaturation(0f)
                                }.let {
                                    ColorFilter.colorMatrix(it)
                                }
                            }
                        )
                    } else {
                        Image(
                            painter = painterResource(id = R.drawable.img_placeholder_offers),
                            contentDescription = null,
                            Modifier
                                .height(120.dp)
                                .padding(16.dp)
                                .fillMaxWidth(),
                            contentScale = ContentScale.Fit
                        )
                    }
                }
                // A null name becomes empty text. The 24dp top padding still applies, which keeps
                // the title clear of the badge that hangs below the banner.
                Text(
                    modifier = Modifier.padding(start = 10.dp, top = 24.dp, end = 10.dp, bottom = 10.dp),
                    text = item.name.orEmpty(),
                    maxLines = 2,
                    style = listCardTitle,
                    overflow = TextOverflow.Ellipsis
                )
                PromoCodesItemPrice(
                    modifier = Modifier.padding(start = 10.dp, end = 10.dp, bottom = 10.dp),
                    item = item,
                    false
                )
            }
            // With top = 104dp and a 30dp badge, the badge spans 104 to 134dp. It covers the
            // banner's last 16dp and extends 14dp below it, inside the title's 24dp top padding.
            Card(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 10.dp, top = 104.dp),
                shape = RoundedCornerShape(8.dp),
                elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
                colors = CardDefaults.cardColors(containerColor = cardBackground)
            ) {
                // When logo is null, this inner Card is still composed but holds no image.
                item.logo?.let {
                    // Fit keeps the logo's aspect ratio inside the padded area instead of cropping
                    // it, as the banner's Crop does.
                    GlideImage(
                        model = it, contentDescription = null,
                        modifier = Modifier
                            .width(logoSize)
                            .height(logoHeight)
                            .padding(vertical = 2.dp, horizontal = 4.dp),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    }
}
