/*
 * Draws the promo code header: a 170 dp banner with a small logo card overlapping its lower-left
 * edge, both read from PromoCodeDetailsUiState. A non-null bannerImage is loaded with Glide and
 * turned grey when the code is inactive; a null one falls back to a local placeholder drawable.
 * The card sits in the same Box, shifted down so it straddles the banner's bottom edge.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.altevik.android.R
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.models.PromoCodeDetailsUiState
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.Background as background
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.CardBackground as cardBackground

/**
 * OptIn is needed because GlideImage comes from Glide's experimental Compose API; the modifier
 * argument applies only to the outer Box.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun PromoCodeBanner(
    modifier: Modifier = Modifier,
    uiState: PromoCodeDetailsUiState,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // let runs only for a non-null bannerImage, and the elvis run branch handles the null
        // case.
        uiState.bannerImage?.let { bannerImage ->
            val filter = if (uiState.isActive) {
                // A null filter leaves active banners in their original colours.
                null
            } else {
                // Inactive codes get a colour matrix filter that Glide applies when drawing the
                // loaded image.
                ColorFilter.colorMatrix(
                    ColorMatrix().apply {
                        setToSaturation(0f) // Чёрно-белое
                    }
                )
            }
            // Loading and failure both show the offers placeholder. background is applied before
            // clip, so it also fills the square corners behind the rounded top edge.
            GlideImage(
                model = bannerImage,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(170.dp)
                    .background(background)
                    .clip(shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
                contentScale = ContentScale.Crop,
                colorFilter = filter,
                loading = placeholder(R.drawable.img_placeholder_offers),
                failure = placeholder(R.drawable.img_placeholder_offers),
            )
        } ?: run {
            // This fallback uses the same drawable and 170 dp height, but with Fit scaling and no
            // clip, background or greyscale, whatever isActive is.
            Image(
                painter = painterResource(R.drawable.img_placeholder_offers),
                contentDescription = null,
                modifier = Modifier
                    .height(170.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.Fit,
            )
        }

        // The top padding is 170 − 16 = 154 dp, which puts the card's top 16 dp above the banner's
        // bottom edge.
        Card(
            shape = RoundedCornerShape(8.dp),
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 170.dp - 16.dp
                )
                .align(Alignment.TopStart),
            colors = CardDefaults.cardColors(
                containerColor = cardBackground
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 8.dp
            )
        ) {
            // The padding comes after the size, so the logo is fitted into 66 × 28 dp inside a 74
            // × 32 dp slot. It gets no colour filter, so the logo stays in colour for inactive
            // codes.
            GlideImage(
                model = uiState.logo,
                contentDescription = null,
                modifier = Modifier
                    .width(74.dp)
                    .height(32.dp)
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                contentScale = ContentScale.Fit
            )
        }
    }
}
