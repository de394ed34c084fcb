/*
 * Renders a tappable campaign banner into an existing ComposeView. draw sets the composition
 * strategy and content, and a tap anywhere on the card reaches the BannerListener. The card is
 * full width with a 2:1 aspect ratio on black. Its Box holds a title at the top left, a play
 * button at the bottom left that can show remaining tries, and a looping Lottie animation on the
 * right. The animation is added last, so it is painted over the title and button where they
 * overlap.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.compose

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.domain.model_kt.eye_for_an_eye.campaign.CampaignModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.altevik.android.R
import com.altevik.android.eyeforaneye.ui.theme.dpToSp
import com.altevik.android.presentation.ui.module.new_auth.theme.pixelStyleBlack
import com.altevik.android.presentation.ui.module.new_auth.theme.spaceLand

class DronopadBigBanner(
    private val composeView: ComposeView,
    private val dronopadGame: CampaignModel
) {

    fun draw(onClickListener: BannerListener) {
        with(composeView) {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view detaches, so detaching and reattaching the view keeps the same
            // composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Banner(
                    dronopadGame = dronopadGame,
                    onShakeBtClick = {
                        onClickListener.onClick()
                    }
                )
            }
        }
    }
}

/**
 * The campaign model is used only to read the tries count shown on the button.
 */
@Composable
fun Banner(dronopadGame: CampaignModel, onShakeBtClick: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(2f),
        shape = CardDefaults.elevatedShape,
        colors = CardDefaults.cardColors().copy(containerColor = Color.Black)
    ) {
        // The clickable modifier sits on the full-size Box, so onShakeBtClick fires for a tap
        // anywhere in the card, not only on the button image.
        Box(
            modifier = Modifier
                .clickable { onShakeBtClick() }
                .fillMaxSize()
        ) {
            ChargeText()

            ShakeButton(dronopadGame)
            CloudAnimation()
        }
    }
}

@Composable
private fun BoxScope.ChargeText() {
    // The title text comes from R.string.gift_charge. It is inset 12dp from the left and 24dp from
    // the top, which mirrors the button's 12dp left and 24dp bottom insets.
    Text(
        text = stringResource(R.string.gift_charge),
        modifier = Modifier
            .align(Alignment.TopStart)
            .padding(start = 12.dp, top = 24.dp),
        color = Color.White,
        fontSize = dpToSp(29.dp),
        style = spaceLand
    )
}

@Composable
private fun BoxScope.CloudAnimation() {
    // The raw Lottie file loads asynchronously. composition.value stays null until it is ready,
    // and nothing is animated until then.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.dronopad_banner))
    // iterations = Int.MAX_VALUE keeps the animation looping for as long as it stays composed.
    // progress is passed to LottieAnimation as a lambda, so each frame's value is read when
    // drawing.
    val progress by animateLottieCompositionAsState(composition.value, iterations = Int.MAX_VALUE)

    // The animation takes 80% of the width anchored to the right edge and the full height. With
    // Crop scaling, it is shifted 20dp right and 22dp up toward the card's top-right corner.
    LottieAnimation(
        composition = composition.value,
        progress = { progress },
        modifier = Modifier
            .align(Alignment.CenterEnd)
            .fillMaxWidth(0.8f)
            .fillMaxSize()
            .offset(x = 20.dp, y = (-22).dp),
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun BoxScope.ShakeButton(model: CampaignModel) {
    Box(
        modifier = Modifier
            .wrapContentSize()
            .align(Alignment.BottomStart)
            .padding(start = 12.dp, bottom = 24.dp)
    ) {
        // The surrounding Box wraps its children, so the drawable's size mostly sets the button
        // area, and the text column is centred on top of it.
        Image(
            painter = painterResource(R.drawable.game_banner_bt),
            contentDescription = null,
            modifier = Modifier.wrapContentSize()
        )
        Column(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            Text(
                text = stringResource(R.string.play_game),
                color = Color.Black,
                fontSize = dpToSp(13.dp),
                style = pixelStyleBlack
            )
            // A missing additionalInfo or tries counts as 0, and the tries line appears only for a
            // positive count. For example, 3 shows R.string.tries formatted with 3, while 0 or a
            // negative value hides the line.
            val tries = model.additionalInfo?.tries ?: 0
            if (tries > 0) {
                Text(
                    text = stringResource(R.string.tries, tries),
                    modifier = Modifier.padding(top = 4.dp),
                    fontSize = dpToSp(8.dp),
                    style = pixelStyleBlack
                )
            }
        }
    }
}
