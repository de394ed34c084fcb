package com.altevik.android.okko_driver.ui.toka.charging.fragment.charging_process

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics

class TokaChargingProcessScreen(
    private val composeView: ComposeView,
    private val viewModel: TokaChargingProcessViewModel,
    private val fromMain: Boolean,
    private val listener: ChargeProcessListener,
    private val analytics: OkkoDriverAnalytics
) {

    fun draw() {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
        // follows the fragment's view rather than window attachment.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            // Each state is collected separately, so an emission from any one of the four
            // recomposes Screen.
            Screen(
                chargePercentData = viewModel.chargePercentState.collectAsState(),
                stationData = viewModel.stationState.collectAsState(),
                chargeState = viewModel.chargeState.collectAsState(),
                chargingProgressState = viewModel.progressState.collectAsState(),
                fromMain = fromMain,
                listener = listener,
                analytics = analytics
            )
        }
    }
}
