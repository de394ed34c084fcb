/*
 * Displays a charging receipt passed in as a navigation argument, filling place, payment,
 * payment-type and date rows from a TokaFiscalUiModel and hiding rows whose values are absent.
 * initUi drives the whole setup: it logs the page view, wires the close button, fills each section
 * from args.check, wires save and share, then registers the back-press callback. Close and system
 * back both log a click and go through onBackPressed, which hands control to the host activity.
 * Save and share both pass the receipt container to saveCheck, but only share uses the Uri it
 * yields, opening a JPEG share chooser.
 */
package com.altevik.android.okko_driver.ui.toka.charging.fragment.receipt

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.altevik.android.common.util.saveCheck
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.databinding.FragmentTokaTotalCheckBinding
import com.altevik.android.okko_driver.databinding.TotalCheckPaymentTypeBinding
import com.altevik.android.okko_driver.ui.base.BaseDriverFragment
import com.altevik.android.okko_driver.ui.model.TokaFiscalUiModel
import java.util.Locale

class TokaReceiptFragment : BaseDriverFragment<FragmentTokaTotalCheckBinding, Unit>() {

    /**
     * Created enabled, so once it is registered in initUi it takes back presses in place of
     * default navigation and logs the arrow-back click first.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                analytics.click(Click.CHECK_ARROWBACK_CLICK)
                onBackPressed()
            }
        }
    private val args: TokaReceiptFragmentArgs by navArgs()
    private val viewModel: TokaReceiptViewModel by viewModels { viewModelFactory }
    /**
     * Binding for the payment-type rows, bound to the same root view as the main binding in
     * initBinging; it is lateinit, so it must not be touched before initBinging runs.
     */
    private lateinit var checkPaymentTypeSection: TotalCheckPaymentTypeBinding

    override fun initBinging(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTokaTotalCheckBinding =
        FragmentTokaTotalCheckBinding.inflate(inflater, container, false).apply {
            checkPaymentTypeSection = TotalCheckPaymentTypeBinding.bind(root)
        }

    override fun viewModel(): TokaReceiptViewModel = viewModel

    override fun initUi() {
        super.initUi()
        analytics.view(Page.CHECK_VIEW)
        topSection()
        args.check.let {
            placeSection(it.address, it.articleCode)
            paymentSection(it)
            paymentTypeSection(it)
            dateSection(it.timestamp)
        }
        saveCheckButton()
        shareCheckButton()
        // Passing this fragment as the lifecycle owner ties the callback to the fragment's
        // lifecycle; it is added only after every section is filled.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the callback so back presses no longer reach this fragment.
        onBackPressedCallback.remove()
    }

    private fun paymentTypeSection(check: TokaFiscalUiModel) {
        checkPaymentTypeSection.apply {
            txtPaymentForm.textOrGone(check.okkoOnlineText)
            txtOperationType.textOrGone(check.paymentText)
            txtTypeMarker.textOrGone(check.verifiedText)
            txtWallet.textOrGone(check.acquirer)
            txtTransactionCode.textOrGone(check.transactionId)
            txtEpz.textOrGone(check.maskedAccountNumber)
            txtCodeAut.textOrGone(check.approvalCode)
        }
    }

    private fun topSection() {
        binding.btnCheckClose.setOnClickListener {
            analytics.click(Click.CHECK_CLOSE_CLICK)
            onBackPressed()
        }
    }

    private fun placeSection(address: String?, articleCode: String?) {
        binging {
            txtAddress.textOrGone(address)
            txtCode.textOrGone(articleCode)
        }
    }

    private fun dateSection(date: String?) {
        binding.txtDate.text = date
    }

    private fun paymentSection(check: TokaFiscalUiModel) {
        binging {
            // Locale.US fixes the decimal separator to a dot whatever the device locale, so a
            // quantity of 12.5 shows as 12.50.
            txtKwtHour.text = String.format(Locale.US, "%.2f", check.quantity)
            txtTarif.text = String.format(Locale.US, "%.2f грн", check.price)
            txtSum.text = String.format(Locale.US, "%.2f грн", check.amount)
            txtPdv.text = String.format(Locale.US, "%.2f грн", check.pdv)
        }
    }

    /**
     * Only a host activity that implements TotalCheckPaymentCallBack is told to go to the main
     * screen; with any other host, nothing is navigated.
     */
    private fun onBackPressed() {
        (activity as? TotalCheckPaymentCallBack)?.onMainScreen()
            ?: activity
    }

    private fun saveCheckButton() {
        binding.btnToSave.setOnClickListener {
            analytics.click(Click.CHARGE_TRNS_SAVE)
            // The empty callback means the save button ignores whatever saveCheck delivers, unlike
            // the share button.
            binding.clTransactionCheck.saveCheck { }
        }
    }

    private fun shareCheckButton() {
        binding.btnCheckShare.setOnClickListener {
            analytics.click(Click.SENDINVOICE_CLICK)
            binding.clTransactionCheck.saveCheck {
                startShareIntent(it)
            }
        }
    }

    private fun startShareIntent(checkUri: Uri?) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/jpeg"
        shareIntent.putExtra(Intent.EXTRA_STREAM, checkUri)
        // Lets the app chosen in the chooser read the content Uri without holding its own storage
        // permission.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_check_)))
    }

    // Shows the text, or hides the whole row (the parent view) when there is nothing to show
    private fun TextView.textOrGone(text: String?) {
        // isNullOrEmpty treats null and empty the same, while a string of only spaces still counts
        // as text and is shown.
        if (!text.isNullOrEmpty()) {
            this.text = text
            return
        }
        (parent as? View)?.visibility = View.GONE
    }

}
