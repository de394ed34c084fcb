/*
 * Renders a wide black banner card into a host ComposeView and passes a tap on it to a
 * SmallBannerListener. DronopadSmallBanner installs the SmallBanner composable as the view's
 * content. SmallBanner stacks a looping Lottie animation under a row of two images, one at the
 * start edge and one pushed to the end edge. The banner appears only once draw has been called,
 * because draw is where the content is set.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.altevik.android.R

class DronopadSmallBanner(private val composeView: ComposeView) {

    fun draw(onClickListener: SmallBannerListener) {
        composeView.apply {
            // Disposal is tied to the lifecycle owner of the view tree rather than to window
            // detach, so the composition survives the view being detached and reattached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each call to draw replaces the previous content and captures the listener passed
                // to that call.
                SmallBanner {
                    onClickListener.onClick()
                }
            }
        }
    }

}

@Composable
private fun BannerAnimation() {
    val cornerLines = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.finish_dronopad_banner)
    )
    // With Int.MAX_VALUE iterations the progress loops for as long as the composable stays
    // composed; it stays at 0 while the composition is still loading and its value is null.
    val progress by animateLottieCompositionAsState(
        composition = cornerLines.value,
        iterations = Int.MAX_VALUE
    )

    // Crop fills the whole card and trims the animation's edges when its aspect ratio differs from
    // the card's.
    LottieAnimation(
        composition = cornerLines.value,
        progress = { progress },
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
}

@Composable
fun SmallBanner(
    onBannerClick: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(4.56f),
        shape = CardDefaults.elevatedShape,
        colors = CardDefaults.cardColors().copy(containerColor = Color.Black),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Box(
            modifier = Modifier
                .background(Color.Black)
                .clickable { onBannerClick() }
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Drawn first, so it lies beneath the Row's images.
            BannerAnimation()

            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.text_game_finished),
                    contentDescription = null,
                )
                // The weighted Spacer takes all leftover width and pushes the next image to the
                // end edge.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(R.drawable.button_game_finished),
                    contentDescription = null,
                )
            }
        }
    }
}
