package com.altevik.android.okko_driver.ui.toka.payment.fragment.card_payment

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics

class TokaCardPaymentScreen(
    private val composeView: ComposeView,
    private val viewModel: TokaCardPaymentViewModel,
    private val portIcon: String,
    private val listener: CardPaymentListener,
    private val analytics: OkkoDriverAnalytics,
) {

    fun draw() {
        composeView.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view detaches, so collection stops with the fragment view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsState without an initial value needs a StateFlow. Each new value
                // recomposes Screen.
                val currentDriver = viewModel.selectedDriverState.collectAsState()
                val station = viewModel.stationState.collectAsState()
                val cards = viewModel.cardState.collectAsState()
                val progress = viewModel.progressState.collectAsState()

                Screen(
                    companyName = currentDriver.value?.companyName.orEmpty(),
                    stationState = station,
                    portIcon = portIcon,
                    cardState = cards,
                    progressState = progress,
                    listener = listener,
                    analytics = analytics,
                )
            }
        }
    }
}
