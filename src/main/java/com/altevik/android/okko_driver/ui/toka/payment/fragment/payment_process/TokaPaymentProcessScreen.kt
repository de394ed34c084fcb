/*
 * Draws the payment progress screen with Compose inside a ComposeView owned by the fragment. draw
 * sets the content once; after that the screen recomposes whenever the view model's refuelState
 * changes. The title, the illustration and the optional success note are all chosen from the
 * current RefuelState: PAYMENT, REFUEL or CHECK. Below them sits an indeterminate green progress
 * bar.
 */
package com.altevik.android.okko_driver.ui.toka.payment.fragment.payment_process

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.altevik.android.domain.enums.RefuelState
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.theme.backgroundColor
import com.altevik.android.okko_driver.ui.theme.green
import com.altevik.android.okko_driver.ui.theme.greenDisabled
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.paymentTitleStyle
import com.altevik.android.okko_driver.ui.theme.refuelSubtitleStyle

class TokaPaymentProcessScreen(
  private val composeView: ComposeView,
  private val viewModel: TokaPaymentProcessViewModel,
  private val analytics: OkkoDriverAnalytics
) {

  fun draw() {
    composeView.apply {
      // Disposes the composition when the view tree's lifecycle is destroyed, so it does not
      // outlive the fragment's view.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        // Calling collectAsState without an initial value requires refuelState to be a StateFlow;
        // each new value triggers recomposition.
        val state = viewModel.refuelState.collectAsState()

        Screen(state, analytics)
      }
    }
  }
}

@Composable
internal fun Screen(
    state: State<RefuelState>,
    analytics: OkkoDriverAnalytics
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The when has no else branch, so the compiler requires every RefuelState case here; a new
        // state must also get an image below.
        val textId = when (state.value) {
            RefuelState.PAYMENT -> R.string.payment_process
            RefuelState.REFUEL -> R.string.refuel_process
            RefuelState.CHECK -> R.string.check_process
        }

        Text(
            text = stringResource(id = textId),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 24.dp.dpToSp(),
            lineHeight = 32.dp.dpToSp(),
            style = paymentTitleStyle
        )

        val imageResource = when (state.value) {
            RefuelState.PAYMENT -> R.drawable.im_payment_process_green
            RefuelState.REFUEL -> R.drawable.im_refuel_process
            RefuelState.CHECK -> R.drawable.im_check
        }

        Image(
            painter = painterResource(id = imageResource),
            contentDescription = "image description",
            modifier = Modifier.padding(top = 24.dp),
            contentScale = ContentScale.None
        )

        Progress()

        // Only the CHECK state shows the extra success line under the progress bar.
        if (state.value == RefuelState.CHECK) {
            Text(
                text = stringResource(R.string.refuel_success),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 48.dp),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 14.dp.dpToSp(),
                lineHeight = 20.dp.dpToSp(),
                style = refuelSubtitleStyle
            )
        }
    }
}

/**
 * Without a progress value the indicator runs in indeterminate mode. Modifier order sets the size:
 * it fills the width first, then the horizontal padding removes 48dp from each side, giving a
 * 16dp-tall bar with rounded 10dp corners. The moving indicator uses greenDisabled over a green
 * track.
 */
@Composable
private fun Progress() {
    val badgeShape = RoundedCornerShape(10.dp)

    LinearProgressIndicator(
        modifier = Modifier
            .padding(top = 32.dp)
            .fillMaxWidth()
            .padding(horizontal = 48.dp)
            .height(16.dp)
            .clip(badgeShape),
        color = greenDisabled,
        trackColor = green
    )
}
