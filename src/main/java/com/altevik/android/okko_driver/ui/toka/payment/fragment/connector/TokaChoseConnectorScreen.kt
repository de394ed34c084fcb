package com.altevik.android.okko_driver.ui.toka.payment.fragment.connector

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics

class TokaChoseConnectorScreen(
    private val composeView: ComposeView,
    private val viewModel: TokaChoseConnectorViewModel,
    private val connectorListener: ConnectorListener,
    private val analytics: OkkoDriverAnalytics
) {


    fun draw() {
        composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, not when the
            // view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                val selectedDriverState = viewModel.selectedDriverState.collectAsState()
                val stationState = viewModel.stationState.collectAsState()
                val progressState = viewModel.progressState.collectAsState()

                // The company name is empty until a driver arrives; the State objects go to Screen
                // unread, so it picks up each update itself.
                Screen(selectedDriverState.value?.companyName.orEmpty(), stationState, progressState, connectorListener, analytics)
            }
        }
    }
}
