/*
 * Renders a charity counter as a horizontally scrolling strip inside a ComposeView.
 * PullsScreen.donationItem sets the view's content to WideItem. WideItem places LeftScreen and
 * RightScreen side by side, draws the Mask images over them and passes the shared scroll state to
 * SlideAnimation. Sizes are derived from the screen width in dp. Null or zero fields of the model
 * fall back to fixed defaults.
 */
package com.altevik.android.presentation.ui.widget.pullsars

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.altevik.android.R

import com.altevik.android.domain.model.charity.CharityCounterModel
import com.altevik.android.presentation.ui.widget.pullsars.screens.LeftScreen
import com.altevik.android.presentation.ui.widget.pullsars.screens.RightScreen
import com.altevik.android.presentation.ui.widget.pullsars.util.SlideAnimation

class PullsScreen(private val composeView: ComposeView) {
    /**
     * Each call replaces whatever content the view held before, and onClick is forwarded to the
     * whole strip.
     */
    fun donationItem(charity: CharityCounterModel, onClick: () -> Unit) {
        composeView.setContent {
            WideItem(
                charity = charity,
                onClick = onClick
            )
        }
    }
}

/**
 * Emits two full-size Boxes with no wrapping layout, so they stack inside whichever Box calls it:
 * the background first, then the logo on top. Each start padding is in dp and moves its image
 * right from the left edge of the content.
 */
@Composable
private fun Mask(logoPadding: Int, bgPadding: Int) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = bgPadding.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Box(
            Modifier
                .width(width = 249.dp)
                .height(height = 173.dp)
                .align(Alignment.CenterStart)
        ){
            // FillBounds stretches the drawable to the fixed 249x173 dp frame whatever its aspect
            // ratio.
            Image(
                painter = painterResource(id = R.drawable.bg_pullstrone_2),
                modifier = Modifier.fillMaxSize(),
                contentDescription = null,
                contentScale = ContentScale.FillBounds
            )
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = logoPadding.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Image(
            painter = painterResource(id = R.drawable.img_pullstrone_logo),
            contentDescription = null,
            modifier = Modifier
                .width(width = 152.dp)
                .height(height = 155.dp)
                .align(Alignment.CenterStart)
        )
    }
}

@Composable
fun WideItem(charity: CharityCounterModel, onClick: () -> Unit) {
    val density = LocalDensity.current.density
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp

    // For a 360 dp screen the left part is 336 dp, the right part 432 dp and the content 768 dp,
    // so the content is wider than the screen and can scroll.
    val leftScreenWidth = screenWidth - 24
    val rightScreenWidth = screenWidth + 72
    val contentWidth = leftScreenWidth + rightScreenWidth

    val scrollState = rememberScrollState(0)
    val boxModifier = Modifier
        .fillMaxWidth()
        .horizontalScroll(scrollState)
        .background(Color.Black)

    // ScrollState works in pixels, so the right width is multiplied by density. At density 2.0 the
    // 432 dp example becomes 864 px, which is passed as slideWidth.
    val slideWidth = rightScreenWidth * density
    // At a 360 dp screen width the background starts 212 dp and the logo 260 dp from the content's
    // left edge.
    val bgOffset = screenWidth - 148
    val imageOffset = screenWidth - 100

    // Scrolling and clicking sit on the outer Row, so a tap anywhere on the strip calls onClick.
    Row(
        modifier = boxModifier.clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The Box lets Mask draw over the Row. Because Mask sits inside the scrolled content, its
        // images move with it.
        Box(Modifier.fillMaxHeight().width(contentWidth.dp)) {
            Row(
                Modifier.fillMaxHeight().width(contentWidth.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ){
                // A null title or description falls back to fixed text.
                val title = charity.title ?: "ПУЛЬСТРОНИ ДЛЯ ДШВ"
                val description = charity.description ?: "ваш внесок з PULLS"
                LeftScreen(
                    title = title,
                    description = description,
                    moneyCollected = charity.moneyCollected,
                    myDonations = charity.myDonation,
                    width = leftScreenWidth,
                    76
                )
                // Only a target of exactly 0 is replaced by 10, and a null title2 uses fixed text.
                RightScreen(
                    width = rightScreenWidth,
                    96,
                    stuffCollected = charity.stuffCollected,
                    totalStuff = if(charity.stuffTarget == 0L) 10 else charity.stuffTarget,
                    title2 = charity.title2 ?: "ГОТОВНІСТЬ ПУЛЬСТРОНІВ"
                )
            }
            Mask(
                logoPadding = imageOffset,
                bgPadding = bgOffset
            )
        }
    }
    // Called outside the scrolled Row but sharing its scrollState. A zero showLength becomes 3000
    // and a zero animationLength becomes 700.
    SlideAnimation(
        scrollState = scrollState,
        slideWidth = slideWidth.toInt(),
        showLength = if(charity.showLength == 0L) 3000 else charity.showLength,
        animationLength = if(charity.animationLength == 0) 700 else charity.animationLength,
    )
}
