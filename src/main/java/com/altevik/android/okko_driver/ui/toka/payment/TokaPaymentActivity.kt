/*
 * Runs the payment step of a scanned Toka charging session, hosting a navigation graph whose
 * fragments report back through TokaPaymentActivityCallback. The scan result arrives as the
 * "TOKA_DATA" extra, is read in onExtras and is then handed to the connector-choice fragment when
 * navigation is set up. Callbacks move the user from connector choice to card selection or card
 * payment and then to the payment process, or leave for the charging screen. Every callback and
 * lifecycle method writes a debug analytics event with shared context fields.
 */
package com.altevik.android.okko_driver.ui.toka.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Event
import com.altevik.android.okko_driver.databinding.ActivityTokaPaymentBinding
import com.altevik.android.okko_driver.ui.base.BaseActivity
import com.altevik.android.okko_driver.ui.model.ScanTokaResultViewModel
import com.altevik.android.okko_driver.ui.model.TokaConnectResultUiModel
import com.altevik.android.okko_driver.ui.toka.charging.TokaChargingActivity
import com.altevik.android.okko_driver.ui.toka.payment.fragment.card_payment.TokaCardPaymentFragmentDirections
import com.altevik.android.okko_driver.ui.toka.payment.fragment.connector.TokaChoseConnectorFragment
import com.altevik.android.okko_driver.ui.toka.payment.fragment.connector.TokaChoseConnectorFragmentDirections
import com.altevik.android.okko_driver.ui.toka.payment.fragment.selection.TokaCardSelectionFragmentDirections

class TokaPaymentActivity : BaseActivity<ActivityTokaPaymentBinding>(), TokaPaymentActivityCallback {

    companion object {
        /**
         * The extra key must match the one read back in onExtras.
         */
        fun getIntent(context: Context, tokaData: ScanTokaResultViewModel?): Intent =
            Intent(context, TokaPaymentActivity::class.java).apply{
                putExtra("TOKA_DATA", tokaData)
            }
    }

    private var navController: NavController? = null

    private var scanResult: ScanTokaResultViewModel? = null

    private val viewModel by viewModels<TokaPaymentActivityViewModel> { viewModelFactory }

    override fun initBinding() = ActivityTokaPaymentBinding.inflate(layoutInflater)

    /**
     * The scan result is forwarded only if onExtras has already set it by the time initUI runs.
     */
    private fun initNavigation() {
        navController = findNavController(R.id.toka_host_payment)

        val navHostId = R.id.toka_host_payment

        // The host's first child fragment is used only when a back-stack destination exists and
        // that fragment is a TokaChoseConnectorFragment; otherwise nothing is forwarded.
        val currentFragment = navController?.currentBackStackEntry?.destination?.id?.let {
            supportFragmentManager
                .findFragmentById(navHostId)
                ?.childFragmentManager
                ?.fragments
                ?.firstOrNull() as? TokaChoseConnectorFragment
        }
        scanResult?.also { currentFragment?.setScanResult(it) }
        logDebugEvent(
            "init_navigation",
            hashMapOf(
                "destId" to (navController?.currentDestination?.id ?: -1)
            )
        )
    }

    /**
     * A fresh map is made for each call that passes no params. The fixed keys overwrite any caller
     * entries with the same name, so the destId passed from initNavigation is replaced by the same
     * lookup.
     */
    private fun logDebugEvent(event: String, params: HashMap<String, Any?> = hashMapOf()) {
        params["source"] = "TokaPaymentActivity"
        params["event"] = event
        params["isFinishing"] = isFinishing
        params["isDestroyed"] = isDestroyed
        params["destId"] = navController?.currentDestination?.id ?: -1
        // The cast is unchecked and changes only the static type of the map.
        @Suppress("UNCHECKED_CAST") analytics.event(Event.TOKA_PAYMENT_DEBUG, params as HashMap<String, Any>)
    }

    override fun initUI() {
        super.initUI()
        initNavigation()
    }

    override fun onBackClicked() {
        logDebugEvent("on_back_clicked")
        finish()
    }

    override fun onBackPressed() {
        logDebugEvent("activity_on_back_pressed")
        super.onBackPressed()
    }

    override fun onCardAndConnectorSelected(connect: TokaConnectResultUiModel) {
        logDebugEvent(
            "on_card_and_connector_selected",
            hashMapOf("portId" to connect.port.id, "stationId" to connect.stationId)
        )
        navController?.navigate(
            TokaCardSelectionFragmentDirections.cardPaymentFragment(
                connect
            )
        )
    }

    override fun onChargingProcess() {
        logDebugEvent("on_charging_process")
        // Finishing after the start keeps Back on the charging screen from returning to payment.
        startActivity(TokaChargingActivity.getIntent(this, false, null))
        finish()
    }

    override fun onClosePaymentPage() {
        logDebugEvent(
            "on_close_payment_page",
            hashMapOf("popped" to (navController?.popBackStack() ?: false))
        )
    }

    override fun onConnectorSelected(connect: TokaConnectResultUiModel?) {
        logDebugEvent("on_connector_selected", hashMapOf("hasConnect" to (connect != null)))
        // A null connect is only logged. A connect that already carries a card skips card
        // selection and goes straight to card payment.
        connect?.let {
            if (it.card != null) {
                onCardAndConnectorSelected(it)
            }else {
                val action = TokaChoseConnectorFragmentDirections.cardSelectionFragment(it)
                navController?.navigate(action)
            }
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logDebugEvent("on_create")
    }

    override fun onDestroy() {
        logDebugEvent("on_destroy")
        super.onDestroy()
    }

    @Suppress("DEPRECATION")
    override fun onExtras(bundle: Bundle) {
        scanResult =  if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("TOKA_DATA", ScanTokaResultViewModel::class.java)
        } else {
            // Before Tiramisu, the untyped lookup is cast safely, so a value of another type
            // yields null.
            bundle.getParcelable<Parcelable>("TOKA_DATA") as? ScanTokaResultViewModel
        }

    }

    override fun onMainScreen() {
        logDebugEvent("on_main_screen")
        finish()
    }

    override fun onPause() {
        // Pause, stop and destroy log before super, while start and resume log after it.
        logDebugEvent("on_pause")
        super.onPause()
    }

    override fun onPaymentProcess(connect: TokaConnectResultUiModel) {
        logDebugEvent(
            "on_payment_process",
            hashMapOf("portId" to connect.port.id, "stationId" to connect.stationId)
        )
        navController?.navigate(
            TokaCardPaymentFragmentDirections.paymentProcessFragment(
                connect
            )
        )
    }

    override fun onResume() {
        super.onResume()
        logDebugEvent("on_resume")
    }

    override fun onStart() {
        super.onStart()
        logDebugEvent("on_start")
    }

    override fun onStop() {
        logDebugEvent("on_stop")
        super.onStop()
    }
}
