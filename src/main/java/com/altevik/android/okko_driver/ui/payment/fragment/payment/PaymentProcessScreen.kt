/*
 * Renders the payment progress UI with Jetpack Compose inside the fragment's ComposeView. draw
 * sets the composition content to Screen. Screen collects refuelState from the view model and
 * picks a title and an image for the current state, plus a success line in the CHECK state. A
 * progress bar shows in every state. Each state change also logs one analytics page view through
 * analytics.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.payment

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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.altevik.android.domain.enums.RefuelState
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.ui.theme.backgroundColor
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.green
import com.altevik.android.okko_driver.ui.theme.greenDisabled
import com.altevik.android.okko_driver.ui.theme.paymentTitleStyle
import com.altevik.android.okko_driver.ui.theme.refuelSubtitleStyle

class PaymentProcessScreen(
    private val composeView: ComposeView,
    private val viewModel: PaymentProcessViewModel,
    private val analytics: OkkoDriverAnalytics
) {
    fun draw(){
        // Disposes the composition when the view tree's lifecycle owner is destroyed, so it is
        // released with the fragment's view rather than on detach.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            Screen(viewModel, analytics)
        }
    }
}

@Composable
internal fun Screen(model: PaymentProcessViewModel, analytics: OkkoDriverAnalytics) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // collectAsState makes each new refuelState value recompose this column, so the title,
        // image and subtitle follow the current state.
        val refuelState = model.refuelState.collectAsState()
        // This runs as an effect keyed on the state, so a page view is logged once per state
        // change rather than on every recomposition of this column.
        LaunchedEffect(refuelState.value) {
            analytics(refuelState, analytics)
        }
        // This when expression and the one below list all three RefuelState values with no else
        // branch. A new state will not compile until it gets both a title and an image.
        val paymentTitle = when (refuelState.value) {
            RefuelState.PAYMENT -> stringResource(R.string.payment_process)
            RefuelState.REFUEL -> stringResource(R.string.refuel_process)
            RefuelState.CHECK -> stringResource(R.string.check_process)
        }
        Text(
            text = paymentTitle,
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 24.dp.dpToSp(),
            lineHeight = 32.dp.dpToSp(),
            style = paymentTitleStyle,
        )

        val paymentResource = when (refuelState.value) {
            RefuelState.PAYMENT -> R.drawable.im_payment_process_green
            RefuelState.REFUEL -> R.drawable.im_refuel_process
            RefuelState.CHECK -> R.drawable.im_check
        }

        // ContentScale.None draws the drawable at its own size, without scaling it to the bounds.
        Image(
            painter = painterResource(id = paymentResource),
            contentDescription = "image description",
            modifier = Modifier.padding(top = 24.dp),
            contentScale = ContentScale.None,
        )

        Progress()

        // The success line appears only in the CHECK state; in the other states the column ends at
        // the progress bar.
        if (refuelState.value == RefuelState.CHECK) {
            Text(
                text = stringResource(id = R.string.refuel_success),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 48.dp),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 14.dp.dpToSp(),
                lineHeight = 20.dp.dpToSp(),
                style = refuelSubtitleStyle,
            )
        }
    }
}

@Composable
private fun Progress() {
    // With no progress value the indicator is indeterminate and keeps animating. The horizontal
    // padding comes after fillMaxWidth, so the bar spans the full width less 48dp on each side.
    // The Int overload of RoundedCornerShape is a percentage of the shorter side, which gives
    // 1.6dp corners on this 16dp-high bar.
    LinearProgressIndicator(
        modifier = Modifier
            .padding(top = 32.dp)
            .fillMaxWidth()
            .padding(horizontal = 48.dp)
            .height(16.dp)
            .clip(RoundedCornerShape(10)),
        color = greenDisabled,
        trackColor = green,
    )
}

/**
 * Reads refuelState.value at call time rather than the key passed to LaunchedEffect, so it logs
 * whatever state is current when the effect runs.
 */
private fun analytics(refuelState: State<RefuelState>, analytics: OkkoDriverAnalytics) {
    when (refuelState.value) {
        RefuelState.PAYMENT -> analytics.view(Page.PAYMENT_PROCESS_VIEW)
        RefuelState.REFUEL -> analytics.view(Page.REFUEL_PROCESS_VIEW)
        RefuelState.CHECK -> analytics.view(Page.CHECK_WAITING_VIEW)
    }
}
