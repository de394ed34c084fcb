/*
 * Draws the refuel progress screen in Compose inside a fragment's ComposeView. The title, image
 * and page-view event are all picked from the view model's refuelState, which has three cases:
 * PAYMENT, REFUEL and CHECK. Each new state recomposes the column, logs one analytics page view
 * and shows an indeterminate progress bar. The extra success subtitle appears only in CHECK.
 */
package com.altevik.android.okko_driver.ui.cashbox.fragment.payment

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
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import unnamed.roundedCorners

class CashBoxPaymentProcessScreen(
    private val composeView: ComposeView,
    private val viewModel: CashBoxPaymentProcessViewModel,
    private val analytics: OkkoDriverAnalytics,
) {
    fun draw() {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, which
        // ties it to the fragment's view lifecycle rather than to window detachment.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            Screen(viewModel, analytics)
        }
    }
}

@Composable
fun Screen(model: CashBoxPaymentProcessViewModel, analytics: OkkoDriverAnalytics) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // collectAsState turns the view model's flow into Compose state, so each new RefuelState
        // triggers recomposition of this column.
        val state = model.refuelState.collectAsState()
        // This runs as an effect keyed on the state, so a page view is reported once per state
        // change rather than on every recomposition.
        LaunchedEffect(state.value) {
            analytics(state, analytics)
        }
        // The when is used as a value without an else branch, so it must stay exhaustive. A new
        // RefuelState entry will not compile until it gets a title here, an image below and a page
        // in analytics.
        val titleState = when (state.value) {
            RefuelState.PAYMENT -> R.string.payment_process
            RefuelState.REFUEL -> R.string.refuel_process
            RefuelState.CHECK -> R.string.check_process
        }

        Text(
            text = stringResource(titleState),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 24.dp.dpToSp(),
            lineHeight = 32.dp.dpToSp(),
            style = paymentTitleStyle
        )

        val imageState = when (state.value) {
            RefuelState.PAYMENT -> R.drawable.im_payment_process_green
            RefuelState.REFUEL -> R.drawable.im_refuel_process
            RefuelState.CHECK -> R.drawable.im_check
        }

        Image(
            painter = painterResource(imageState),
            contentDescription = "image description",
            modifier = Modifier.padding(top = 24.dp),
            contentScale = ContentScale.None
        )
        Progress()

        if (state.value == RefuelState.CHECK) {
            Text(
                text = stringResource(id = R.string.refuel_success),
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


@Composable
private fun Progress() {
    // Called without a progress value, so the bar animates indefinitely. Modifier order matters:
    // the 48dp horizontal padding comes after fillMaxWidth, so on a 360dp-wide screen the bar is
    // 264dp wide. The bar is also clipped to rounded corners after sizing.
    LinearProgressIndicator(
        modifier = Modifier
            .padding(top = 32.dp)
            .fillMaxWidth()
            .padding(horizontal = 48.dp)
            .height(16.dp)
            .roundedCorners(10.dp),
        color = greenDisabled,
        trackColor = green
    )
}

/**
 * Maps each state to one page-view event. It reads the value at the time the effect launches,
 * which matches the key that started the effect.
 */
private fun analytics(
    refuelState: State<RefuelState>,
    analytics: OkkoDriverAnalytics
) {
    when (refuelState.value) {
        RefuelState.PAYMENT -> analytics.view(Page.PAYMENT_PROCESS_VIEW)
        RefuelState.REFUEL -> analytics.view(Page.REFUEL_PROCESS_VIEW)
        RefuelState.CHECK -> analytics.view(Page.CHECK_WAITING_VIEW)
    }
}
