/*
 * Shows the progress screen for a cross-sale payment in Compose, changing its title, picture and a
 * closing line with the current RefuelState. DriverCrossSalePaymentProcessScreen ties a
 * ComposeView to the view model: draw() sets when the composition is disposed, then sets content
 * that collects refuelState as Compose State and hands it to Screen. Each new state value
 * recomposes Screen, which picks text and image through matching three-way branches and adds the
 * success line only in CHECK.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.payment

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
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.altevik.android.domain.enums.RefuelState
import com.altevik.android.domain.enums.RefuelState.CHECK
import com.altevik.android.domain.enums.RefuelState.PAYMENT
import com.altevik.android.domain.enums.RefuelState.REFUEL
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import com.altevik.android.okko_driver.ui.theme.backgroundColor
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.green
import com.altevik.android.okko_driver.ui.theme.greenDisabled
import com.altevik.android.okko_driver.ui.theme.paymentTitleStyle
import com.altevik.android.okko_driver.ui.theme.refuelSubtitleStyle
import unnamed.roundedCorners

class DriverCrossSalePaymentProcessScreen(
  private val composeView: ComposeView,
  private val viewModel: DriverCrossSalePaymentProcessViewModel,
  private val analytics: OkkoDriverAnalytics,
) {
  fun draw() {
    // The composition is disposed when the view tree's lifecycle owner is destroyed rather than
    // when the view leaves the window, so it lives as long as that lifecycle.
    composeView.setViewCompositionStrategy(
      ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
    )

    composeView.setContent {
      // collectAsState subscribes while the content is composed; every emitted RefuelState
      // triggers a recomposition of Screen.
      val state = viewModel.refuelState.collectAsState()
      Screen(state, analytics)
    }
  }
}

@Composable
private fun Progress() {
  // No progress value is passed, so the bar runs as an indeterminate animation. Top padding comes
  // before fillMaxWidth and the horizontal padding after it, giving a bar inset 48dp on each side
  // and 16dp tall.
  LinearProgressIndicator(
    modifier = Modifier
        .padding(top = 32.dp)
        .fillMaxWidth()
        .padding(horizontal = 48.dp)
        .height(16.dp)
        .roundedCorners(10.dp),
    trackColor = green,
    color = greenDisabled,
  )
}

@Composable
internal fun Screen(state: State<RefuelState>, analytics: OkkoDriverAnalytics) {
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(color = backgroundColor),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The when has no else branch, so it compiles only while it covers every RefuelState value; a
    // new value must get a branch here and in the image choice below.
    val text = when (state.value) {
      PAYMENT -> stringResource(id = R.string.payment_process)
      REFUEL -> stringResource(id = R.string.refuel_process)
      CHECK -> stringResource(id = R.string.check_process)
    }

    Text(
      text = text,
      color = MaterialTheme.colorScheme.onBackground,
      fontSize = dpToSp(24.dp),
      lineHeight = dpToSp(32.dp),
      style = paymentTitleStyle,
    )

    val image = when (state.value) {
      PAYMENT -> painterResource(R.drawable.im_payment_process_green)
      REFUEL -> painterResource(R.drawable.im_refuel_process)
      CHECK -> painterResource(R.drawable.im_check)
    }

    Image(
      modifier = Modifier.padding(top = 24.dp),
      painter = image,
      contentScale = ContentScale.None,
      contentDescription = "image description",
    )

    Progress()

    // Only CHECK adds this line. Because the column is centred vertically, the title, picture and
    // bar shift upward when it appears.
    if (state.value == CHECK) {
      val check = stringResource(R.string.refuel_success)

      Text(
        modifier = Modifier
          .padding(top = 16.dp)
          .padding(horizontal = 48.dp),
        text = check,
        color = MaterialTheme.colorScheme.onBackground,
        fontSize = dpToSp(14.dp),
        lineHeight = dpToSp(20.dp),
        style = refuelSubtitleStyle,
      )
    }
  }
}
