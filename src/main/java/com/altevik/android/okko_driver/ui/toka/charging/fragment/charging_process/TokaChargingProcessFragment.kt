/*
 * Hosts the charging-in-progress screen: initUi hands the Compose view, the view model, the
 * fromMain navigation flag, this fragment as ChargeProcessListener and analytics to
 * TokaChargingProcessScreen, which draws the UI. Screen actions come back here, log an analytics
 * click, then either go to the main screen through activityCallback or ask the view model to stop
 * charging. onResume asks the view model for the current charging process, and onPause calls its
 * stop for periodic charging requests.
 */
package com.altevik.android.okko_driver.ui.toka.charging.fragment.charging_process

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.extentions.started
import com.altevik.android.okko_driver.ui.toka.base.BaseTokaFragment
import com.altevik.android.okko_driver.ui.toka.charging.TokaChargingActivityCallback

class TokaChargingProcessFragment : BaseTokaFragment<TokaChargingActivityCallback>(),
    ChargeProcessListener {
    private val viewModel: TokaChargingProcessViewModel by viewModels { viewModelFactory }
    private val args: TokaChargingProcessFragmentArgs by navArgs()

    override fun viewModel(): TokaChargingProcessViewModel = viewModel

    override fun analyticsViewPage() {
        analytics.view(Page.CHARGE_IN_PROGRESS_VIEW)
    }

    override fun initUi() {
        super.initUi()
        TokaChargingProcessScreen(
            composeView = binding.composeView,
            viewModel = viewModel,
            fromMain = args.fromMain,
            listener = this,
            analytics = analytics
        ).draw()
    }

    override fun subscribe() {
        // Only a non-null fiscal state is forwarded, as the receipt for the payment-success
        // screen.
        started(viewModel.fiscalState) {
            if (it != null) {
                activityCallback?.onShowPaymentSuccess(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.getCurrentChargingProcess()
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopPeriodicChargingRequest()
    }

    /**
     * onBackPressed and onClosePressed log the same click event and both leave for the main
     * screen; with no activity callback attached, only the analytics event is sent.
     */
    override fun onBackPressed() {
        analytics.click(Click.CHARGE_CHARGING_PROGRESS_CLOSE)
        activityCallback?.onMainScreen()
    }

    override fun onClosePressed() {
        analytics.click(Click.CHARGE_CHARGING_PROGRESS_CLOSE)
        activityCallback?.onMainScreen()
    }


    override fun onGoToMainClick() {
        analytics.click(Click.CHARGE_CHARGING_PROGRESS_BACKTOMAIN)
        activityCallback?.onMainScreen()
    }

    override fun onStopChargingClick() {
        analytics.click(Click.CHARGE_CHARGING_PROGRESS_END)
        viewModel.stopCharging()
    }
}
