/*
 * Starts a payment for the charging connection passed in the navigation arguments and hands
 * control back to the hosting activity once charging begins. During parameter setup the connection
 * is passed to the view model's paymentProcess. subscribe routes each chargingState value to
 * handleChargingState, which calls the activity callback on true. initUi draws a Compose screen
 * that reads the same view model. Every lifecycle and navigation hook also logs a
 * TOKA_PAYMENT_DEBUG event tagged with this fragment as source, so the order of those events
 * traces the screen's life.
 */
package com.altevik.android.okko_driver.ui.toka.payment.fragment.payment_process

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.altevik.android.okko_driver.analytics.Event
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.extentions.started
import com.altevik.android.okko_driver.ui.toka.base.BaseTokaFragment
import com.altevik.android.okko_driver.ui.toka.payment.TokaPaymentActivityCallback

class TokaPaymentProcessFragment : BaseTokaFragment<TokaPaymentActivityCallback>() {

    /**
     * Created lazily through the base class's viewModelFactory, so the fragment and the screen
     * built in initUi share one instance.
     */
    private val viewModel: TokaPaymentProcessViewModel by viewModels { viewModelFactory }
    /**
     * Parsed lazily from the fragment arguments, so the first read of args throws if "connect" is
     * missing or null.
     */
    private val args: TokaPaymentProcessFragmentArgs by navArgs()

    override fun viewModel(): TokaPaymentProcessViewModel = viewModel

    /**
     * Every emitted value is logged, but only true moves the flow on; false is recorded and
     * ignored, and nothing happens when no activity callback is attached.
     */
    private fun handleChargingState(event: Boolean) {
        analytics.event(
            Event.TOKA_PAYMENT_DEBUG,
            hashMapOf(
                "source" to "TokaPaymentProcessFragment",
                "event" to "charging_state",
                "value" to event
            )
        )
        if (event) {
            activityCallback?.onChargingProcess()
        }
    }

    /**
     * Reads args, so it depends on the "connect" argument being present when the page view is
     * reported.
     */
    override fun analyticsViewPage() {
        analytics.view(Page.CHARGE_PAYMENT_VIEW)
        analytics.event(
            Event.TOKA_PAYMENT_DEBUG,
            hashMapOf(
                "source" to "TokaPaymentProcessFragment",
                "event" to "analytics_view_page",
                "stationId" to args.connect.stationId,
                "portId" to args.connect.port.id
            )
        )
    }

    override fun subscribe() {
        started(viewModel.chargingState) {
            handleChargingState(it)
        }
    }

    /**
     * Order matters here: log the start, begin the payment for args.connect, then let the base
     * class finish its own setup.
     */
    override fun initParams(arguments: Bundle?) {
        analytics.event(
            Event.TOKA_PAYMENT_DEBUG,
            hashMapOf(
                "source" to "TokaPaymentProcessFragment",
                "event" to "init_params",
                "stationId" to args.connect.stationId,
                "portId" to args.connect.port.id
            )
        )
        viewModel.paymentProcess(args.connect)
        return super.initParams(arguments)
    }


    override fun initUi() {
        super.initUi()
        analytics.event(
            Event.TOKA_PAYMENT_DEBUG,
            hashMapOf(
                "source" to "TokaPaymentProcessFragment",
                "event" to "init_ui"
            )
        )
        // The screen observes the view model's refuelState, while chargingState is handled
        // separately in subscribe.
        binding.composeView.apply {
            TokaPaymentProcessScreen(this, viewModel, analytics).draw()
        }
    }

    /**
     * Back is not handled by the fragment itself; the activity callback decides what happens.
     */
    override fun onBackPressed() {
        analytics.event(
            Event.TOKA_PAYMENT_DEBUG,
            hashMapOf(
                "source" to "TokaPaymentProcessFragment",
                "event" to "on_back_pressed"
            )
        )
        activityCallback?.onBackClicked()
    }

    /**
     * Teardown hooks log before calling super, while onStart and onResume log after super, so each
     * event is sent while the fragment is still in the state it names.
     */
    override fun onDestroyView() {
        analytics.event(
            Event.TOKA_PAYMENT_DEBUG,
            hashMapOf(
                "source" to "TokaPaymentProcessFragment",
                "event" to "on_destroy_view"
            )
        )
        super.onDestroyView()
    }

    override fun onPause() {
        analytics.event(
            Event.TOKA_PAYMENT_DEBUG,
            hashMapOf(
                "source" to "TokaPaymentProcessFragment",
                "event" to "on_pause"
            )
        )
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        analytics.event(
            Event.TOKA_PAYMENT_DEBUG,
            hashMapOf(
                "source" to "TokaPaymentProcessFragment",
                "event" to "on_resume"
            )
        )
    }

    override fun onStart() {
        super.onStart()
        analytics.event(
            Event.TOKA_PAYMENT_DEBUG,
            hashMapOf(
                "source" to "TokaPaymentProcessFragment",
                "event" to "on_start"
            )
        )
    }

    override fun onStop() {
        analytics.event(
            Event.TOKA_PAYMENT_DEBUG,
            hashMapOf(
                "source" to "TokaPaymentProcessFragment",
                "event" to "on_stop"
            )
        )
        super.onStop()
    }
}
