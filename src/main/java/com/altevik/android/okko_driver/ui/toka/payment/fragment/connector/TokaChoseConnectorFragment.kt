/*
 * Hosts the connector picker: it draws a compose screen backed by TokaChoseConnectorViewModel,
 * reports each click to analytics, and forwards non-null connect results to the activity callback.
 * Ports are requested in onResume, and the view model's periodic request is stopped in onPause and
 * onDestroy. A scan result given through setScanResult is passed to the view model, and its card
 * is kept on the fragment.
 */
package com.altevik.android.okko_driver.ui.toka.payment.fragment.connector

import androidx.fragment.app.viewModels
import com.altevik.android.domain.model_kt.diver_toka.PortStatus
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.extentions.started
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.PortUiModel
import com.altevik.android.okko_driver.ui.model.ScanTokaResultViewModel
import com.altevik.android.okko_driver.ui.toka.base.BaseTokaFragment
import com.altevik.android.okko_driver.ui.toka.charging.TokaChargingActivity
import com.altevik.android.okko_driver.ui.toka.payment.TokaPaymentActivityCallback

class TokaChoseConnectorFragment : BaseTokaFragment<TokaPaymentActivityCallback>(),
    ConnectorListener {

    private var card: CardUiModel? = null

    private val viewModel: TokaChoseConnectorViewModel by viewModels{
        viewModelFactory
    }

    override fun viewModel(): TokaChoseConnectorViewModel {
        return viewModel
    }

    private fun showChargingProcess() {
        // With no context, as when the fragment is detached, no activity is started.
        context?.let {
            startActivity(TokaChargingActivity.getIntent(it, true, null))
        }
    }

    override fun action() {
        super.action()
        // Driver updates are subscribed here, after the base class's own action step.
        viewModel.subscribeToCurrentDriver()
    }

    override fun analyticsViewPage() {
        analytics.view(Page.CHARGE_CONNECTOR_PICK_VIEW)
    }

    override fun initUi() {
        super.initUi()
        TokaChoseConnectorScreen(
            binding.composeView,
            viewModel = viewModel,
            connectorListener = this,
            analytics = analytics
        ).draw()
    }

    override fun onBackPressed() {
        analytics.click(Click.CHARGE_CONNECTOR_BACK_PRESSED)
        activityCallback?.onBackClicked()
    }

    override fun onConnectorClick(connector: PortUiModel) {
        analytics.click(Click.CHARGE_CONNECTOR_PICK, hashMapOf("id" to connector.id))
        // A port that is ready to connect or being tried sends a connect request, and a used port
        // opens the charging screen. Any other status only records the click.
        if (connector.status == PortStatus.READY_TO_CONNECT || connector.status == PortStatus.TRY_TO_CONNECT)
            viewModel.connectRequest(connector)
        else if (connector.status == PortStatus.USED) {
            showChargingProcess()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.stopPeriodicRequest()
    }

    override fun onPause() {
        super.onPause()
        // Stopping in onPause as well as onDestroy keeps the periodic request from running while
        // the fragment is paused; onResume asks for ports again.
        viewModel.stopPeriodicRequest()
    }

    override fun onResume() {
        super.onResume()
        viewModel.getTokaPorts()
    }

    fun setScanResult(scanResult: ScanTokaResultViewModel) {
        viewModel.setScanResult(scanResult)
        card = scanResult.card
    }

    override fun subscribe() {
        // Null values from connectState are skipped, and each non-null connect result is handed to
        // the activity as the selected connector.
        started(viewModel.connectState) { connectModel ->
            connectModel?.let {
                activityCallback?.onConnectorSelected(it)
            }
        }
    }


}
