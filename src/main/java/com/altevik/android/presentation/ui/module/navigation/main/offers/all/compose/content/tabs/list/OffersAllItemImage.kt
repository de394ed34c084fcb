/*
 * Draws an offer's picture over the whole enclosing Box and, when the offer has an id, stacks an
 * OfferBannerTextureView on top of it. The view starts hidden. showVideoBanner receives the view
 * and two callbacks. Each callback sets the view's visibility and the shared imageIsHidden state
 * together, so the picture fades out while the video view is visible and returns when it is gone.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.tabs.list

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.integration.compose.GlideImage
import com.altevik.android.presentation.ui.util.showVideoBanner
import com.altevik.android.presentation.ui.widget.aspect_ratio.OfferBannerTextureView
import com.altevik.android.presentation.view_model.offer.OfferViewModel

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun BoxScope.OffersAllItemImage(
    item: OfferViewModel
) {

    // This is remembered across recompositions and is changed only by the video callbacks below.
    // Hiding uses alpha 0 rather than removing GlideImage, so the picture stays in the composition
    // and shows again as soon as onCantShowVideo resets the flag.
    var imageIsHidden: Boolean by remember { mutableStateOf(false) }
    if (item.image != null) {
        GlideImage(
            model = item.image,
            contentDescription = null,
            modifier = Modifier.matchParentSize().alpha(if (imageIsHidden) 0f else 1f),
            contentScale = ContentScale.Crop,
        )
    }

    // This is the composition's context. It is passed to showVideoBanner instead of the factory's
    // ctx parameter.
    val context: Context = LocalContext.current
    if (item.id != null) {
        // This is composed after the image, so inside the Box it draws over it, and both fill the
        // parent.
        AndroidView(
            factory = { ctx ->
                OfferBannerTextureView(ctx).apply {
                    // Matching the host frame makes the texture view cover the same area as the
                    // image.
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    // The view starts GONE, so nothing covers the picture until onShowVideo makes
                    // it visible.
                    visibility = View.GONE
                }
            },
            modifier = Modifier.matchParentSize(),
            update = {
                showVideoBanner(
                    context = context,
                    offerId = item.id,
                    bannerVideo = it,
                    onShowVideo = { imageIsHidden = true; it.visibility = View.VISIBLE },
                    onCantShowVideo = { imageIsHidden = false; it.visibility = View.GONE },
                )
            }
        )
    }
}
