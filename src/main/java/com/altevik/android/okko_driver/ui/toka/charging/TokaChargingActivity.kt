/*
 * Hosts the charging flow in a navigation graph and picks its first screen from the launch intent.
 * getIntent packs a fromMain flag and an optional fiscal model. After the UI is set up,
 * setupBehaviour reads them back and navigates either to the fiscal screen or to the charging
 * process. Fragments then move the flow forward through the callback methods here: payment
 * success, then the receipt. They can also go back to the main screen.
 */
package com.altevik.android.okko_driver.ui.toka.charging

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.altevik.android.common.bus.ClickOnMainDriverEvent
import com.altevik.android.common.bus.RxBus
import com.altevik.android.okko_driver.NavGraphTokaChargingDirections
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.databinding.ActivityTokaChargingBinding
import com.altevik.android.okko_driver.ui.base.BaseActivity
import com.altevik.android.okko_driver.ui.model.TokaFiscalUiModel
import com.altevik.android.okko_driver.ui.toka.charging.fragment.charging_process.TokaChargingProcessFragmentDirections
import com.altevik.android.okko_driver.ui.toka.charging.fragment.payment_success.CheckCallback
import com.altevik.android.okko_driver.ui.toka.charging.fragment.payment_success.TokaPaymentSuccessFragmentDirections
import com.altevik.android.okko_driver.ui.toka.charging.fragment.receipt.TotalCheckPaymentCallBack

internal class TokaChargingActivity : BaseActivity<ActivityTokaChargingBinding>(),
    TokaChargingActivityCallback, CheckCallback, TotalCheckPaymentCallBack {

    private val viewModel: TokaChargingActivityViewModel by viewModels { viewModelFactory }

    /**
     * Stays null until initUI runs, so the navigate calls before that do nothing.
     */
    private var navController: NavController? = null

    override fun initBinding(): ActivityTokaChargingBinding =
        ActivityTokaChargingBinding.inflate(layoutInflater)

    private fun initNavigation() {
        navController = findNavController(R.id.toka_host_charging)
        setupBehaviour()
    }

    private fun setupBehaviour() {
        // If the extras are missing, this defaults to false.
        val fromMain = intent.extras?.getBoolean(FROM_MAIN) ?: false

        // API 33 and higher use the typed getter. Older versions cast the result, so a value of
        // another type becomes null.
        val tokaFiscalModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getParcelable(FISCAL, TokaFiscalUiModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.extras?.getParcelable(FISCAL) as? TokaFiscalUiModel
        }

        // A fiscal model takes priority over fromMain. For example, getIntent(ctx, true, null)
        // opens the charging process with fromMain true, while any non-null fiscal model opens the
        // fiscal screen.
        if (tokaFiscalModel != null) {
            navController?.navigate(
                NavGraphTokaChargingDirections.openFiscal(
                    tokaFiscalModel
                )
            )
        } else {
            navController?.navigate(
                NavGraphTokaChargingDirections.openChargingProcess(fromMain)
            )
        }

    }

    override fun initUI() {
        super.initUI()
        initNavigation()
    }

    /**
     * Publishes the event on the bus before finishing, so subscribers can bring up the main
     * screen.
     */
    override fun onMainScreen() {
        RxBus.publish(ClickOnMainDriverEvent())
        finish()
    }

    override fun onShowPaymentSuccess(check: TokaFiscalUiModel?) {
        // A null check is ignored, and the user stays on the current screen.
        check?.let {
            navController?.navigate(
                TokaChargingProcessFragmentDirections.paymentSuccessFragment(
                    check
                )
            )
        }
    }

    override fun showTotalCheck(totalCheck: TokaFiscalUiModel) {
        navController?.navigate(
            TokaPaymentSuccessFragmentDirections.receiptFragment(totalCheck)
        )
    }

    companion object {
        private const val FROM_MAIN = "FROM_MAIN"
        private const val FISCAL = "FISCAL"

        /**
         * A null fiscal is stored as a null extra, which setupBehaviour reads back as null.
         */
        fun getIntent(context: Context, fromMain: Boolean, fiscal: TokaFiscalUiModel?): Intent {
            return Intent(
                context,
                TokaChargingActivity::class.java
            ).apply {
                putExtra(FROM_MAIN, fromMain)
                putExtra(FISCAL, fiscal)
            }
        }
    }
}
