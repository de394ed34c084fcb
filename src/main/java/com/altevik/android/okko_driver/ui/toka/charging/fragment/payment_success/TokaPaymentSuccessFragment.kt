/*
 * Shows the check for a completed charging payment. The check arrives as a navigation argument and
 * is stored in a field. Its quantity, price, amount and timestamp are then written into the
 * layout. The close button, the back-to-main button and the system back press all ask the activity
 * callback for the main screen; only the two buttons log analytics. The show-check button hands
 * the stored check to the callback.
 */
package com.altevik.android.okko_driver.ui.toka.charging.fragment.payment_success

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.databinding.FragmentTokaFiscalBinding
import com.altevik.android.okko_driver.ui.base.BaseDriverFragment
import com.altevik.android.okko_driver.ui.model.TokaFiscalUiModel

import java.util.Locale

class TokaPaymentSuccessFragment : BaseDriverFragment<FragmentTokaFiscalBinding, CheckCallback>() {
    private val viewModel: TokaPaymentSuccessViewModel by viewModels { viewModelFactory }
    private val args by navArgs<TokaPaymentSuccessFragmentArgs>()

    private lateinit var check: TokaFiscalUiModel

    override fun initBinging(inflater: LayoutInflater, container: ViewGroup?): FragmentTokaFiscalBinding =
        FragmentTokaFiscalBinding.inflate(inflater, container, false)

    override fun viewModel(): TokaPaymentSuccessViewModel = viewModel

    override fun initUi() {
        super.initUi()
        analytics.view(Page.PAYMENT_CHECK_VIEW)
        binging {
            initButtons()
        }
        // Registered with this fragment as lifecycle owner, so back presses go to the main screen
        // instead of the default back handling. onDestroy removes the callback again.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
        // The lateinit check must be assigned before showCheck reads it, and onShowTotalClick
        // reads it as well.
        check = args.check
        showCheck()
    }

    override fun onDestroy() {
        super.onDestroy()
        onBackPressedCallback.remove()
    }

    private fun showCheck() {
        val model = check
        binging {
            fillCheckViews(model)
        }
    }

    private fun FragmentTokaFiscalBinding.initButtons() {
        btnTransactionCheckClose.setOnClickListener { onCloseClick(it) }
        btnToMain.setOnClickListener { onBackToMainClick(it) }
        btnCheckShow.setOnClickListener { onShowTotalClick(it) }
    }

    private fun onCloseClick(view: View?) {
        analytics.click(Click.PAY_INVOICE_CLOSE)
        activityCallback?.onMainScreen()
    }

    private fun onBackToMainClick(view: View) {
        analytics.click(Click.PAY_INVOICE_BACK2MAIN_CLICK)
        activityCallback?.onMainScreen()
    }

    private fun onShowTotalClick(view: View) {
        activityCallback?.showTotalCheck(check)
    }

    private fun FragmentTokaFiscalBinding.fillCheckViews(model: TokaFiscalUiModel) {
        // Locale.US forces a dot as the decimal separator, so a quantity of 12.5 shows as 12.50.
        // The two money fields add a currency suffix after the number.
        txtQantity.setText(String.format(Locale.US, "%.2f", model.quantity))
        txtTarif.setText(String.format(Locale.US, "%.2f грн", model.price))
        txtSum.setText(String.format(Locale.US, "%.2f грн", model.amount))
        txtDate.setText(model.timestamp)
    }

    /**
     * Enabled from construction and, unlike the two buttons, logs no analytics before leaving.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            activityCallback?.onMainScreen()
        }
    }
}
