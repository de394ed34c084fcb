/*
 * Shows a partner logo through Glide inside a fixed 80 by 40 dp box. Fit scaling with centre
 * alignment keeps the whole logo visible within that box, whatever its aspect ratio.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.tabs.list

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.GlideImage

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun OffersAllItemPartnerLogo(
    logo: String?
) {
    // The box keeps its fixed size even without a logo, so the slot takes the same space either
    // way.
    Box(
        modifier = Modifier
            .width(80.dp)
            .height(40.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // A null or empty string leaves the box empty and starts no Glide load.
        if (!logo.isNullOrEmpty()) {
            GlideImage(
                model = logo,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Fit,
                alignment = Alignment.Center,
            )
        }
    }
}
