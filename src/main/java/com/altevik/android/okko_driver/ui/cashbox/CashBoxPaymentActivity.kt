/*
 * Hosts the cash box payment flow in one nav host. It takes a scan result from its launch intent
 * and picks the first screen by whether that scan carries a card. It then turns each fragment
 * callback into a navigation step. The stored scan result supplies the card and address, and the
 * view model supplies the driver's company name for the card screen parameters.
 */
package com.altevik.android.okko_driver.ui.cashbox

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.altevik.android.okko_driver.NavGraphPaymentCashBoxDirections
import com.altevik.android.okko_driver.NavGraphPaymentDirections
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.databinding.ActivityCashboxPaymentBinding
import com.altevik.android.okko_driver.ui.base.BaseActivity
import com.altevik.android.okko_driver.ui.cashbox.fragment.card.CashBoxPaymentCardFragmentDirections
import com.altevik.android.okko_driver.ui.cashbox.fragment.type.CashBoxPaymentTypeFragmentDirections
import com.altevik.android.okko_driver.ui.crossale.DriverCrossSaleActivity
import com.altevik.android.okko_driver.ui.dialog.crosssale.CrossSaleDialog
import com.altevik.android.okko_driver.ui.main.NavigationOkkoDriverActivity
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.Check
import com.altevik.android.okko_driver.ui.model.ScanParseResultModel
import com.altevik.android.okko_driver.ui.model.TotalCheckUiModel
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.CashBoxPaymentCardParam
import com.altevik.android.okko_driver.ui.payment.fragment.check.CheckCallback
import com.altevik.android.okko_driver.ui.payment.fragment.check.PaymentCheckFragmentDirections
import com.altevik.android.okko_driver.ui.payment.fragment.payment.PaymentProcessFragmentDirections

class CashBoxPaymentActivity : BaseActivity<ActivityCashboxPaymentBinding>(),
    ActivityCallback, CheckCallback {

    private val viewModel: CashBoxPaymentActivityViewModel by viewModels { viewModelFactory }
    /**
     * Null until onExtras reads the SCAN_RESULT extra; the first screen, the card back handling
     * and the check address all depend on it.
     */
    private var scanResultModel: ScanParseResultModel? = null
    private var navController: NavController? = null

    companion object {
        /**
         * Stores the result under the SCAN_RESULT key that onExtras reads; a null result leads
         * getScanResult to finish the activity.
         */
        fun getIntent(context: Context, result: ScanParseResultModel?): Intent {
            return Intent(context, CashBoxPaymentActivity::class.java).apply {
                putExtra("SCAN_RESULT", result)
            }
        }
    }

    override fun initBinding(): ActivityCashboxPaymentBinding {
        return ActivityCashboxPaymentBinding.inflate(layoutInflater)
    }

    override fun initUI() {
        super.initUI()
        initNavigation()
    }

    private fun initNavigation() {
        navController = findNavController(R.id.cashbox_payment_host)
        // Runs for each company name the driver flow emits, and navigates nowhere when no scan
        // result was stored. A scan without a card opens the payment type list, while one with a
        // card opens the card screen directly with the company name.
        viewModel.getCompanyName { compName ->
            scanResultModel?.let {
                val card = it.card
                navController?.navigate(
                    if (card == null) {
                        NavGraphPaymentDirections.openPaymentTypes()
                    } else {
                        NavGraphPaymentCashBoxDirections.openPaymentCard(
                            CashBoxPaymentCardParam(it, card, compName)
                        ) ?: NavGraphPaymentDirections.openPaymentTypes()
                    }
                )
            }
        }
    }

    /**
     * On Android 13 and later the typed getParcelable is used; older versions use the deprecated
     * call with a safe cast, so a value of another type becomes null.
     */
    override fun onExtras(bundle: Bundle) {
        scanResultModel =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("SCAN_RESULT", ScanParseResultModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("SCAN_RESULT") as? ScanParseResultModel
            }
    }

    override fun onPayProcessWithCardStarted(param: CashBoxPaymentCardParam) {
        navController?.navigate(CashBoxPaymentCardFragmentDirections.paymentProcess(param))
    }

    /**
     * When the scan carried a card, the card screen was opened first, so popping it leaves no type
     * screen beneath and the type list is opened explicitly; otherwise popping returns to the type
     * list.
     */
    override fun backFromCard() {
        navController?.popBackStack()
        if (scanResultModel?.card != null) {
            navController?.navigate(NavGraphPaymentDirections.openPaymentTypes())
        }
    }

    /**
     * Logs the back-arrow click, then closes the whole task rather than only this activity.
     */
    override fun backFromType() {
        analytics.click(Click.PAY_ARROWBACK_CLICK)
        finishAndRemoveTask()
    }

    /**
     * Finishes the activity when no scan result exists, so callers must handle the null it then
     * returns.
     */
    override fun getScanResult() = if (scanResultModel == null) {
        finish()
        null
    } else {
        scanResultModel
    }

    override fun onOpenCheck(check: Check) {
        navController?.navigate(PaymentProcessFragmentDirections.paymentCheck(check))
    }

    override fun onPayWithCardClick(
        scanResult: ScanParseResultModel,
        companyName: String,
        card: CardUiModel
    ) {
        navController?.navigate(
            CashBoxPaymentTypeFragmentDirections.paymentCardFragment(
                CashBoxPaymentCardParam(
                    scanResult,
                    card,
                    companyName
                )
            )
        )
    }

    override fun showCrossSale(token: String) {
        startActivity(DriverCrossSaleActivity.getIntent(this, token, null, "cross_sale"))
    }

    override fun showCrossSaleDialog(token: String) {
        showDialog(CrossSaleDialog.newInstance(token))
    }

    /**
     * Copies the scan's address onto the check before showing it; the address is null when no scan
     * result was stored.
     */
    override fun showTotalCheck(totalCheck: TotalCheckUiModel) {
        totalCheck.address = scanResultModel?.address
        navController?.navigate(
            PaymentCheckFragmentDirections.totalCheck(totalCheck)
        )
    }

    /**
     * Opens the main navigation screen with pop animations, then closes this activity.
     */
    override fun onMainMainScreen() {
        startActivity(NavigationOkkoDriverActivity.getIntent(this))
        overridePendingTransition(R.anim.pop_enter_anim, R.anim.pop_exit_anim)
        finish()
    }

    /**
     * Only closes this activity, returning to whatever lies beneath it.
     */
    override fun onMainScreen() {
        finish()
    }
}
