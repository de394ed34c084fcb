/*
 * Shows a full-screen Compose prompt with a title, an image and an indeterminate progress bar
 * inside a ComposeView that the caller supplies. ScanErrorScreen.draw installs the content, Screen
 * lays out the three parts in a column, and Progress draws the bar.
 */
package com.altevik.android.okko_driver.ui.main.fragment.scann

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.theme.backgroundColor
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.green
import com.altevik.android.okko_driver.ui.theme.paymentTitleStyle
import com.altevik.android.okko_driver.ui.theme.whiteColor
import unnamed.roundedCorners

class ScanErrorScreen(private val composeView: ComposeView) {

    fun draw() {
        with(composeView) {
            // Disposes the composition when the view tree's lifecycle is destroyed, rather than
            // when the view detaches from its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent { Screen() }
        }
    }

}

@Composable
internal fun Screen() {
    // Centers the children both ways over the whole screen on the theme background.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.insert_the_gun),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 24.dp.dpToSp(),
            lineHeight = 32.dp.dpToSp(),
            style = paymentTitleStyle,
        )
        Image(
            painter = painterResource(R.drawable.im_refuel_process),
            contentDescription = "image description",
            contentScale = ContentScale.None,
            modifier = Modifier
                .padding(top = 24.dp),
        )
        Progress()
    }
}

// Indeterminate progress bar shown below the image
@Composable
private fun Progress() {
    // Modifier order matters: the 32 dp top padding sits outside the full-width box, and the 48 dp
    // horizontal padding then insets the 16 dp high bar within that width. White is the moving
    // indicator and green the track behind it.
    LinearProgressIndicator(
        modifier = Modifier
            .padding(top = 32.dp)
            .fillMaxWidth()
            .padding(horizontal = 48.dp)
            .height(16.dp)
            .roundedCorners(10.dp),
        color = whiteColor,
        trackColor = green,
    )
}
