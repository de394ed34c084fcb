/*
 * Shows the outcome of a fuel payment from the Check passed as a navigation argument, and sends
 * the user onward through CheckCallback. initUi wires the buttons, hands args.check to
 * PaymentCheckViewModel through setData, registers back handling and may open a cross-sale dialog.
 * subscribe renders checkState into the layout. When the check has both an approval code and an
 * rrn, subscribe also forwards totalCheckState to the callback. The totalCheckRequested flag is
 * set by the show button and cleared on delivery, which ties each forwarded total check to one
 * press.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.check

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.databinding.FragmentPaymentCheckBinding
import com.altevik.android.okko_driver.extentions.started
import com.altevik.android.okko_driver.ui.base.BaseDriverFragment

class PaymentCheckFragment :
    BaseDriverFragment<FragmentPaymentCheckBinding, CheckCallback>() {

    override fun initBinging(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPaymentCheckBinding {
        return FragmentPaymentCheckBinding.inflate(inflater, container, false)
    }

    private val args by navArgs<PaymentCheckFragmentArgs>()

    /**
     * A value already held in totalCheckState is not forwarded unless the user has pressed
     * btnCheckShow since the last forward.
     */
    private var totalCheckRequested = false

    override fun viewModel(): PaymentCheckViewModel = viewModel

    private val viewModel: PaymentCheckViewModel by viewModels { viewModelFactory }

    override fun initUi() {
        super.initUi()
        analytics.view(Page.PAYMENT_CHECK_VIEW)
        binging {
            btnTransactionCheckClose.setOnClickListener {
                analytics.click(Click.PAY_INVOICE_CLOSE)
                activityCallback?.onMainScreen()
            }
            btnToMain.setOnClickListener {
                analytics.click(Click.PAY_INVOICE_BACK2MAIN_CLICK)
                activityCallback?.onMainMainScreen()
            }
            btnCheckShow.setOnClickListener {
                totalCheckRequested = true
                viewModel.loadTotalCheck()
            }
        }
        // Supplies the argument check to the view model that backs checkState and totalCheckState.
        viewModel.setData(args.check)

        // Registered with this fragment as lifecycle owner, so the dispatcher drops it once the
        // fragment is destroyed; onDestroy also removes it explicitly.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
        // Each time initUi runs, the dialog is requested again if the token is non-empty.
        showCrossSaleDialog(args.check.crossSaleToken)
    }

    override fun onDestroy() {
        super.onDestroy()
        onBackPressedCallback.remove()
    }

    /**
     * Enabled from construction, so while registered it replaces the default back behaviour
     * instead of letting the back stack pop.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Logs the same click event as btnToMain but navigates like the close button, through
            // onMainScreen.
            analytics.click(Click.PAY_INVOICE_BACK2MAIN_CLICK)
            activityCallback?.onMainScreen()
        }
    }

    override fun subscribe() {
        with(viewModel) {
            // A null state is ignored and leaves the layout as inflated.
            started(checkState) { check ->
                if (check != null) {
                    binging {
                        txtFuelName.text = check.fuelName
                        txtSum.text = check.orderedLitres
                        txtDate.text = check.date
                        // The under-fill views are only made visible here, when both
                        // returnedLitres and actualLitres are non-null; no branch here hides them
                        // again.
                        if (check.returnedLitres != null && check.actualLitres != null) {
                            underFillPrompt.visibility = View.VISIBLE
                            containerUnderFilling.visibility = View.VISIBLE
                            txtRealFilling.text = check.actualLitres
                            txtUnderFillPrompt.text = getString(
                                if (check.paymentType == "COUPONS_PREPAID") {
                                    // For example, 2.0 returned litres selects the coupons prompt
                                    // and 1.5 selects the less-than-2-litres prompt.
                                    if (check.returnedLitres.toFloat() >= 2f)
                                        R.string.under_fill_prompt_coupons
                                    else
                                        R.string.under_fill_prompt_coupons_less_2_litres
                                } else {
                                    R.string.under_fill_prompt_card
                                }, check.returnedLitres
                            )
                        }
                    }
                }
            }

            // Without both approvalCode and rrn, the show button is hidden and totalCheckState is
            // never observed, so no total check can be forwarded.
            if (args.check.approvalCode.isNullOrEmpty() || args.check.rrn.isNullOrEmpty())
                binging { btnCheckShow.visibility = View.GONE }
            else
                started(totalCheckState) {
                    // A null state is skipped, and a total check is shown only once per button press.
                    if(it != null && totalCheckRequested) {
                        totalCheckRequested = false
                        activityCallback?.showTotalCheck(it)
                    }
                }
        }
    }

    /**
     * Forwards the token only when it is non-null and non-empty.
     */
    private fun showCrossSaleDialog(crossSaleToken: String?) {
        crossSaleToken?.takeIf { it.isNotEmpty() }?.let { token ->
            activityCallback?.showCrossSaleDialog(token)
        }
    }

}
