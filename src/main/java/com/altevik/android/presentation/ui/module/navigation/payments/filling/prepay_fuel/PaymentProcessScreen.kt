/*
 * Shows a full-screen "payment in progress" view built with Compose inside a ComposeView supplied
 * by view-based code. PaymentProcessScreen.draw sets how the composition is disposed and installs
 * Screen as its content. Screen stacks a title, an image, a progress bar and a subtitle in a
 * centred column. Progress takes no inputs, so the bar's fill depends only on time elapsed since
 * it entered composition.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.filling.prepay_fuel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.altevik.android.R
import com.altevik.android.common.ui.util.dpToSp
import kotlinx.coroutines.delay

class PaymentProcessScreen(private val composeView: ComposeView) {

    fun draw() {
        with(composeView) {
            // The composition is disposed when the view tree's LifecycleOwner is destroyed, not
            // when the view detaches, so remembered progress survives a detach and reattach within
            // that lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Screen()
            }
        }
    }
}

@Composable
internal fun Screen() {

    Column(
        Modifier
            .fillMaxSize()
            .background(Color(0xFFF4F6F8)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.payment_process_title),
            style = TextStyle(
                color = Color(0xFF282B3C),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.rotondac)),
                letterSpacing = 0.2.sp,
                textAlign = TextAlign.Center
            ),
            fontSize = dpToSp(24.dp),
            lineHeight = dpToSp(32.dp)
        )
        // ContentScale.None draws the drawable at its intrinsic size, centred, with no scaling.
        Image(
            painter = painterResource(R.drawable.im_payment_process),
            contentDescription = "image description",
            contentScale = ContentScale.None,
            modifier = Modifier.padding(top = 24.dp)
        )
        Progress()
        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.payment_process_subtitle),
            style = TextStyle(
                color = Color(0xFF282B3C),
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.plumb_regular)),
                textAlign = TextAlign.Center
            ),
            fontSize = dpToSp(14.dp),
            lineHeight = dpToSp(20.dp)
        )
    }
}

@Composable
private fun Progress() {
    // Modifier order matters. The top padding is outside the 16 dp height, so the slot is 48 dp
    // tall. The horizontal padding comes before the background, so the white track is inset 48 dp
    // on each side.
    Box(
        modifier = Modifier
            .padding(top = 32.dp)
            .fillMaxWidth()
            .height(16.dp)
            .padding(horizontal = 48.dp)
            .background(Color.White, RoundedCornerShape(45.dp)),
        contentAlignment = Alignment.TopStart
    ) {

        // The state starts at 0.1 so the first frame already shows 10%, matching the loop's first
        // value. It is remembered only while Progress stays in composition.
        val currentProgress = remember { mutableStateOf(0.1f) }

        // The fillMaxWidth fraction is measured against the inset track width, not the screen
        // width.
        Box(
            Modifier
                .fillMaxWidth(currentProgress.value)
                .height(16.dp)
                .background(
                    Brush.horizontalGradient(
                        0.0f to Color(0xFFF88374),
                        1.0f to Color(0xFFEF4046)
                    ),
                    shape = RoundedCornerShape(45.dp)
                )
        )

        // Advances the bar from 10% to 100%, one percent every 500 ms
        LaunchedEffect(Unit) {
            // There are 91 steps at 500 ms each, so the bar reaches full after 45.5 seconds and
            // then stays there. The first step rewrites 0.1, so visible movement starts only after
            // one second.
            for (progress in 10..100) {
                delay(500)
                // Converting to Float before dividing avoids integer division. For example, 37
                // becomes 0.37f.
                currentProgress.value = progress.toFloat() / 100
            }
        }
    }
}
