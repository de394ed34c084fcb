/*
 * Shows a fuel or charging receipt, received through navigation arguments, and lets the user save
 * or share it as an image. initBinging inflates the root layout and binds four section bindings to
 * that same root. initUi then picks the reversal or normal receipt and fills the place, payment,
 * payment-type, date and prompt sections. It also wires the save, share, close and back actions.
 * Empty values hide their row through textOrGone, and both close and back end in onBackPressed,
 * which notifies the host activity.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.total_check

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
import com.altevik.android.okko_driver.databinding.FragmentTotalCheckBinding
import com.altevik.android.okko_driver.databinding.TotalCheckPaymentBinding
import com.altevik.android.okko_driver.databinding.TotalCheckPaymentTypeBinding
import com.altevik.android.okko_driver.databinding.TotalCheckPlaceBinding
import com.altevik.android.okko_driver.databinding.TotalCheckTopSectionBinding
import com.altevik.android.okko_driver.ui.base.BaseDriverFragment
import com.altevik.android.okko_driver.ui.model.FuelCardType
import com.altevik.android.okko_driver.ui.model.ReceiptUi
import com.altevik.android.okko_driver.ui.model.maper.mlToLitres
import com.altevik.android.okko_driver.ui.util.formatDate
import java.util.Locale

class TotalCheckFragment : BaseDriverFragment<FragmentTotalCheckBinding, Unit>() {

    private val args by navArgs<TotalCheckFragmentArgs>()

    private val viewModel: TotalCheckViewModel by viewModels { viewModelFactory }

    private lateinit var checkTopSection: TotalCheckTopSectionBinding

    private lateinit var checkPlaceSection: TotalCheckPlaceBinding

    private lateinit var checkPaymentSection: TotalCheckPaymentBinding

    private lateinit var checkPaymentTypeSection: TotalCheckPaymentTypeBinding


    override fun initBinging(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTotalCheckBinding {

        val binding =
            FragmentTotalCheckBinding.inflate(inflater, container, false)

        // Every section binding is bound to the root view here. initUi relies on these lateinit
        // fields, so this step must run first or initUi throws.
        checkTopSection = TotalCheckTopSectionBinding.bind(binding.root)
        checkPlaceSection = TotalCheckPlaceBinding.bind(binding.root)
        checkPaymentSection = TotalCheckPaymentBinding.bind(binding.root)
        checkPaymentTypeSection = TotalCheckPaymentTypeBinding.bind(binding.root)

        return binding
    }

    override fun viewModel(): TotalCheckViewModel = viewModel

    private fun topSection() {

        checkTopSection.btnCheckClose.setOnClickListener {
            analytics.click(Click.CHECK_CLOSE_CLICK)
            onBackPressed()
        }

    }

    private fun placeSection(check: ReceiptUi, address: String?) {

        with(checkPlaceSection) {
            textOrGone(txtAddress, address)
            textOrGone(txtCashRegister, check.fiscalNumber)
            textOrGone(txtCode, check.articleCode)
            // A literal "null" string counts as absent, just like null or empty. When present, the
            // value is shown after the numero sign.
            if (!check.service.isNullOrEmpty() && check.service != "null") {
                prkContainer.visibility = View.VISIBLE
                textOrGone(txtPrk, "\u2116${check.service}")
            } else {
                prkContainer.visibility = View.GONE
            }
        }
    }

    private fun mapKopToUah(source: Int?): String? {
        // Divides by 100 and keeps two decimals, so 12345 becomes "123.45" before it goes into
        // value_grn. Locale.US keeps the decimal point a dot. A null source returns null, which
        // lets textOrGone hide the row.
        source?.let {
            // kopecks to hryvnias, two decimals
            val format = String.format(Locale.US, "%.2f", source / 100.0)
            return getString(R.string.value_grn, format)
        }
        return null
    }

    private fun paymentSection(check: ReceiptUi, fuelCardType: FuelCardType) {
        // For electricity, the fuel-type row is reused for the quantity and the amount row for the
        // tariff. In this branch txtFuelType is set directly rather than through textOrGone, so
        // its row stays visible when quantity is null.
        if (check.fuelType == FuelCardType.ELECTRICITY) {
            with(checkPaymentSection) {
                txtFuelTypeTitle.setText(R.string.kwt_hour)
                check.quantity?.let { qty -> txtFuelType.text = qty.toLong().mlToLitres() }
                amountTitle.setText(R.string.tarif)
                // The price is divided as a float, so 550 is passed to uah_ as 5.5.
                check.price?.let { price -> textOrGone(txtFuelAmount, getString(R.string.uah_, price.toInt() / 100f)) }
            }
        } else {
            with(checkPaymentSection) {
                textOrGone(txtFuelType, check.fuelName)
                check.quantity?.let { qty -> textOrGone(txtFuelAmount, getString(R.string.value_liters, qty.toLong().mlToLitres())) }
            }
        }
        with(checkPaymentSection) {
            // The sum and tax rows are filled for every fuel type, after the branch-specific rows.
            textOrGone(txtSum, mapKopToUah(check.amount))
            textOrGone(txtPdv, mapKopToUah(check.pdv))
        }
    }

    private fun paymentTypeSection(check: ReceiptUi) {
        with(checkPaymentTypeSection) {
            textOrGone(txtPaymentForm, check.okkoOnlineText)
            textOrGone(txtOperationType, check.paymentText)
            textOrGone(txtTypeMarker, check.verifiedText)
            textOrGone(txtWallet, check.acquirer)
            textOrGone(txtTransactionCode, check.transactionId)
            textOrGone(txtEpz, check.maskedAccountNumber)
            textOrGone(txtCodeAut, check.approvalCode)
        }
    }


    private fun dateSection(check: ReceiptUi) {
        // A null timestamp leaves txtDate with its layout text.
        check.timestamp?.toLong()?.let {
            binding.txtDate.text = formatDate(it, "dd-MM-yyyy HH:mm:ss")
        }
    }

    private fun prompt(check: ReceiptUi, fuelCardType: FuelCardType) {
        // Passes the root binding on so the prompt can be hidden or filled according to fuel type.
        binging {
            promptVisibility(fuelCardType, this@TotalCheckFragment, check, this)
        }

    }

    private fun shareCheckButton() {
        binding.btnCheckShare.setOnClickListener {
            shareCheckFile()
        }
    }

    private fun shareCheckFile() {
        analytics.click(Click.SENDINVOICE_CLICK)
        val checkContainer = binding.clTransactionCheck

        // Renders the receipt container through saveCheck and hands the resulting uri to the share
        // chooser.
        checkContainer.saveCheck { uri ->
            startShareChooser(uri)
        }
    }

    private fun startShareChooser(uri: Uri?) {

        val shareIntent = Intent(Intent.ACTION_SEND)

        // The JPEG type and the read-permission flag let the receiving app open the uri.
        shareIntent.type = "image/jpeg"

        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)

        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        startActivity(
            Intent.createChooser(shareIntent, getString(R.string.share_check_))
        )

    }

    private fun saveCheckButton() {
        binding.btnToSave.setOnClickListener {
            analytics.click(Click.SAVEINVOICE_CLICK)
            val checkContainer = binding.clTransactionCheck
            // The callback is empty, so the image is only saved and nothing is opened.
            checkContainer.saveCheck { }
        }
    }

    override fun initUi() {
        super.initUi()
        analytics.view(Page.CHECK_VIEW)
        topSection()

        // The reversal flag chooses the reversal receipt. If the chosen receipt is null, no
        // section is filled, but the buttons and back handling are still wired.
        val checkToShow = if (args.totalCheck.reversal) {
            args.totalCheck.reversalReceipt
        } else {
            args.totalCheck.receipt
        }

        if (args.totalCheck.reversal) {
            checkTopSection.reverseContainer.visibility = View.VISIBLE
        }

        checkToShow?.let {
            if (it.fuelType == FuelCardType.ELECTRICITY) {
                checkTopSection.title.setText(R.string.charging_details)
            }
            placeSection(it, args.totalCheck.address)
            paymentSection(it, it.fuelType)
            paymentTypeSection(it)
            dateSection(it)
            prompt(it, it.fuelType)
        }

        saveCheckButton()
        shareCheckButton()

        // The fragment is the lifecycle owner, and the callback is created enabled, so system back
        // goes through analytics and then onBackPressed.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true
    ) {
        override fun handleOnBackPressed() {
            analytics.click(Click.CHECK_ARROWBACK_CLICK)
            onBackPressed()
        }
    }

    private fun onBackPressed() {
        (activity as? TotalCheckPaymentCallBack)?.onMainScreen()
        (activity as? TotalCheckTransactionCallBack)?.backPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the back callback from the dispatcher when the fragment is destroyed.
        onBackPressedCallback.remove()
    }

    private fun FragmentTotalCheckBinding.promptVisibility(
        fuelCardType: FuelCardType,
        fragment: TotalCheckFragment,
        check: ReceiptUi,
        ui: FragmentTotalCheckBinding
    ) {
        // For electricity, the whole prompt container is hidden. Otherwise infoText fills the
        // prompt, and a missing value hides its parent.
        if (fuelCardType == FuelCardType.ELECTRICITY) {
            with(ui) { underCheckPrompt.visibility = View.GONE }
        } else {
            with(ui) {
                fragment.textOrGone(
                    txtUnderFillPrompt,
                    check.infoText
                )
            }
        }

    }

    private fun textOrGone(textView: TextView, text: String?) {

        // This hides the TextView's parent, so the label and value row disappear together. Nothing
        // happens if the parent is not a View, and any earlier text is left in place.
        if (text.isNullOrEmpty()) {
            (textView.parent as? View)?.visibility = View.GONE
        } else {
            textView.text = text
        }

    }
}
