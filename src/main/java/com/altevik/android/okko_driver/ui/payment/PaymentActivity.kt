/*
 * Hosts the payment flow for one scanned QR result. The result arrives as an intent extra, and the
 * company name comes from the view model. The first screen depends on whether the scan already
 * names a card, a coupon or neither. After that, fragments drive the flow through the callback
 * methods, each of which navigates the shared NavController, starts another activity or finishes
 * this one. The scanResult and navController fields are shared by all of these methods and are
 * null until the extras and UI are set up.
 */
package com.altevik.android.okko_driver.ui.payment

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController

import com.altevik.android.okko_driver.NavGraphPaymentDirections
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.databinding.ActivityPaymentBinding
import com.altevik.android.okko_driver.ui.base.BaseActivity
import com.altevik.android.okko_driver.ui.crossale.DriverCrossSaleActivity
import com.altevik.android.okko_driver.ui.dialog.crosssale.CrossSaleDialog
import com.altevik.android.okko_driver.ui.main.NavigationOkkoDriverActivity
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.Check
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel
import com.altevik.android.okko_driver.ui.model.ScanResultViewModel
import com.altevik.android.okko_driver.ui.model.TotalCheckUiModel
import com.altevik.android.okko_driver.ui.payment.fragment.card.PaymentCardFragmentDirections
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.PaymentCardParam
import com.altevik.android.okko_driver.ui.payment.fragment.check.CheckCallback
import com.altevik.android.okko_driver.ui.payment.fragment.check.PaymentCheckFragmentDirections
import com.altevik.android.okko_driver.ui.payment.fragment.coupon.PaymentCouponFragmentDirections
import com.altevik.android.okko_driver.ui.payment.fragment.coupon.model.PaymentCouponParam
import com.altevik.android.okko_driver.ui.payment.fragment.payment.PaymentProcessFragmentDirections
import com.altevik.android.okko_driver.ui.payment.fragment.type.PaymentTypeFragmentDirections

class PaymentActivity : BaseActivity<ActivityPaymentBinding>(), ActivityCallback, CheckCallback {

    companion object {
        /**
         * The extra key must match the one read back in onExtras.
         */
        fun getIntent(
            context: Context,
            result: ScanResultViewModel
        ): Intent {
            return Intent(context, PaymentActivity::class.java).apply {
                putExtra("SCAN_RESULT", result)
            }
        }
    }

    /**
     * Created lazily through viewModelFactory and kept across configuration changes.
     */
    private val viewModel: PaymentActivityViewModel by viewModels { viewModelFactory }

    /**
     * Both stay null until initNavigation and onExtras run, so every use goes through a null check
     * or safe call.
     */
    private var navController: NavController? = null
    private var scanResult: ScanResultViewModel? = null

    override fun initBinding(): ActivityPaymentBinding {
        return ActivityPaymentBinding.inflate(layoutInflater)
    }

    override fun initUI() {
        super.initUI()
        initNavigation()
    }

    private fun initNavigation() {
        navController = findNavController(R.id.payment_host)

        // The lambda runs once for each driver value the subscription emits, not just once, and
        // does nothing if the scan result is missing.
        viewModel.getCompanyName { compName ->
            val currentScanResult = scanResult ?: return@getCompanyName
            val card = currentScanResult.card
            val coupon = currentScanResult.coupon

            // A card takes priority over a coupon; e.g. a scan with both opens the card screen,
            // and a scan with neither opens the payment type list.
            val navDirection = when {
                card != null -> {
                    NavGraphPaymentDirections.openPaymentCard(
                        PaymentCardParam(currentScanResult, card, compName)
                    )
                }

                coupon != null -> {
                    NavGraphPaymentDirections.openPaymentCoupon(
                        PaymentCouponParam(currentScanResult, listOf(coupon), compName)
                    )
                }

                else -> {
                    NavGraphPaymentDirections.openPaymentTypes()
                }
            }

            navController?.navigate(navDirection)
        }
    }

    /**
     * When the flow started directly on the card or coupon screen, popping leaves no type list
     * beneath it, so the type list is opened explicitly.
     */
    override fun backFromCardCoupon() {
        navController?.popBackStack()

        if (scanResult?.card != null || scanResult?.coupon != null) {
            navController?.navigate(NavGraphPaymentDirections.openPaymentTypes())
        }
    }

    override fun backFromTypePressed() {
        analytics.click(Click.PAY_ARROWBACK_CLICK)
        finishAndRemoveTask()
    }

    /**
     * finish only schedules the close; null is still returned, so callers must handle it.
     */
    override fun getScanResult(): ScanResultViewModel? {
        if (scanResult == null) {
            finish()
        }

        return scanResult
    }

    override fun onExtras(bundle: Bundle) {
        // API 33 and above use the typed getParcelable; older versions use the deprecated form
        // with a safe cast, which yields null for a wrong type.
        scanResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("SCAN_RESULT", ScanResultViewModel::class.java)
        } else {
            @Suppress("DEPRECATION") (bundle.getParcelable<Parcelable>("SCAN_RESULT") as? ScanResultViewModel)
        }
    }

    /**
     * Returns to the main navigation activity with pop animations, unlike onMainScreen, which only
     * closes this activity and shows whatever lies below it in the task.
     */
    override fun onMainMainScreen() {
        startActivity(NavigationOkkoDriverActivity.getIntent(this))
        overridePendingTransition(R.anim.pop_enter_anim, R.anim.pop_exit_anim)
        finish()
    }

    override fun onMainScreen() {
        finish()
    }

    override fun onOpenCheck(check: Check) {
        navController?.navigate(
            PaymentProcessFragmentDirections.paymentCheck(check)
        )
    }

    override fun onPayProcessWithCardStarted(param: PaymentCardParam) {
        navController?.navigate(
            PaymentCardFragmentDirections.paymentProcess(param)
        )
    }

    override fun onPayProcessWithCouponStarted(param: PaymentCouponParam) {
        navController?.navigate(
            PaymentCouponFragmentDirections.paymentProcess(param)
        )
    }

    /**
     * Both click handlers build their param from the caller's scan result, not the one stored in
     * this activity.
     */
    override fun onPayWithCardClick(
        scanResult: ScanResultViewModel,
        companyName: String,
        card: CardUiModel
    ) {
        navController?.navigate(
            PaymentTypeFragmentDirections.paymentCardFragment(
                PaymentCardParam(scanResult, card, companyName)
            )
        )
    }

    override fun onPayWithCouponClick(
        scanResult: ScanResultViewModel,
        companyName: String,
        coupons: List<FuelCouponUiModel>
    ) {
        navController?.navigate(
            PaymentTypeFragmentDirections.paymentCouponFragment(
                PaymentCouponParam(scanResult, coupons, companyName)
            )
        )
    }

    /**
     * Opens the cross-sale activity as a separate screen, while showCrossSaleDialog shows the same
     * token in a dialog over this one.
     */
    override fun showCrossSale(token: String) {
        startActivity(
            DriverCrossSaleActivity.getIntent(this, token, null, "cross_sale")
        )
    }

    override fun showCrossSaleDialog(token: String) {
        showDialog(CrossSaleDialog.newInstance(token))
    }

    override fun showTotalCheck(totalCheck: TotalCheckUiModel) {
        // Set before navigating so the total check passed on carries the address from the scan
        // result; it is null when no scan result was read.
        totalCheck.address = scanResult?.address

        navController?.navigate(
            PaymentCheckFragmentDirections.totalCheck(totalCheck)
        )
    }
}
