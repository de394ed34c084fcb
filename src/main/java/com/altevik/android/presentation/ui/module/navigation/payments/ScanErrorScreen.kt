/*
 * Shows a full-screen Compose error state inside a ComposeView owned by a View-based screen: a
 * title, an image and a bar that animates without end, with back and close icons laid over the
 * top. ScanErrorScreen holds the host view and the callback. Calling draw sets how the composition
 * is disposed and then sets the Screen content. Both icons call the same Runnable, so the caller
 * decides what either tap does.
 */
package com.altevik.android.presentation.ui.module.navigation.payments

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.altevik.android.R
import com.altevik.android.okko_driver.ui.theme.backgroundColor
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.paymentTitleStyle
import com.altevik.android.okko_driver.ui.theme.red2
import com.altevik.android.okko_driver.ui.theme.whiteColor

class ScanErrorScreen(
    private val composeView: ComposeView,
    private val onClick: Runnable,
) {

    fun draw() {
        // The strategy is set before setContent so that it governs the composition from the start.
        // It disposes the composition when the view tree's lifecycle owner is destroyed, not when
        // the view is detached, so the UI survives detach and re-attach.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            Screen(
                onClick = onClick,
            )
        }
    }
}

@Composable
private fun Progress() {
    // Without a progress value the indicator is indeterminate. The clip comes after the paddings
    // and the height, so it rounds only the bar. RoundedCornerShape(10) uses 10 percent of the
    // smaller side, which is 1.6dp for the 16dp height.
    LinearProgressIndicator(
        modifier = Modifier
            .padding(top = 32.dp)
            .fillMaxWidth()
            .padding(
                horizontal = 48.dp
            )
            .height(16.dp)
            .clip(RoundedCornerShape(10)),
        color = whiteColor,
        trackColor = red2
    )
}

@Composable
fun Screen(onClick: Runnable) {
    // Fills the screen and centres the title, image and bar both ways. The icon row is laid over
    // this column.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = stringResource(R.string.insert_the_gun),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = dpToSp(24.dp),
            lineHeight = dpToSp(32.dp),
            style = paymentTitleStyle
        )
        // ContentScale.None draws the drawable at its own size without scaling it.
        Image(
            painter = painterResource(id = R.drawable.im_refuel_process_red),
            contentDescription = "image description",
            contentScale = ContentScale.None,
            modifier = Modifier.padding(top = 24.dp)
        )
        Progress()
    }
    // The navigation row is a second root next to the column, drawn over it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 24.dp, end = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // SpaceBetween puts the back arrow at the start edge and the close icon at the end. The
        // row's 24dp top padding plus the icon's own 24dp places the icons 48dp from the top.
        // Because the padding comes before clickable, that 24dp gap does not respond to taps.
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_back),
            contentDescription = "image description",
            contentScale = ContentScale.None,
            modifier = Modifier
                .padding(top = 24.dp)
                .clickable { onClick.run() }
        )
        // The close icon runs the same onClick as the back arrow, so both taps act alike.
        Image(
            painter = painterResource(id = R.drawable.ic_close_back),
            contentDescription = "image description",
            contentScale = ContentScale.None,
            modifier = Modifier
                .padding(top = 24.dp)
                .clickable { onClick.run() }
        )
    }
}
