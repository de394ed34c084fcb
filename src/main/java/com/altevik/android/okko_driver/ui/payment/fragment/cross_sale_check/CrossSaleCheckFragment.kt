/*
 * Renders a cross-sale receipt, received as a navigation argument, into a check screen and lets
 * the user save or share that screen as an image. initBinging inflates the root layout and binds
 * three section bindings onto the same root. initUi then fills the place, items, payment-type,
 * date and prompt sections from one FiscalUi, wires the save and share buttons and registers the
 * back callback. The close button and system back both go through onBackPressed, which notifies
 * the hosting activity. textOrGone hides a field's whole parent row when its value is null or
 * empty.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.cross_sale_check

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.altevik.android.common.util.kopToUah
import com.altevik.android.common.util.saveCheck
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.databinding.CrossCheckItemBinding
import com.altevik.android.okko_driver.databinding.FragmentCrossSaleTransactionCheckBinding
import com.altevik.android.okko_driver.databinding.TotalCheckPaymentTypeBinding
import com.altevik.android.okko_driver.databinding.TotalCheckPlaceBinding
import com.altevik.android.okko_driver.databinding.TotalCheckTopSectionBinding
import com.altevik.android.okko_driver.ui.base.BaseDriverFragment
import com.altevik.android.okko_driver.ui.model.FiscalUi
import com.altevik.android.okko_driver.ui.payment.fragment.total_check.TotalCheckPaymentCallBack
import com.altevik.android.okko_driver.ui.payment.fragment.total_check.TotalCheckTransactionCallBack
import com.altevik.android.okko_driver.ui.util.formatDate

class CrossSaleCheckFragment : BaseDriverFragment<FragmentCrossSaleTransactionCheckBinding, Unit>() {

    private val args: CrossSaleCheckFragmentArgs by navArgs()

    private val viewModel: CrossSaleCheckViewModel by viewModels { viewModelFactory }

    /**
     * Assigned only in initBinging, so every section method must run after the binding is created.
     */
    private lateinit var checkTopSection: TotalCheckTopSectionBinding
    private lateinit var checkPlaceSection: TotalCheckPlaceBinding
    private lateinit var checkPaymentTypeSection: TotalCheckPaymentTypeBinding

    /**
     * Enabled from creation, so while registered it takes over system back, logging the analytics
     * click before leaving the screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            analytics.click(Click.CHECK_ARROWBACK_CLICK)
            onBackPressed()
        }
    }

    override fun initBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentCrossSaleTransactionCheckBinding {
        val binding: FragmentCrossSaleTransactionCheckBinding =
            FragmentCrossSaleTransactionCheckBinding.inflate(inflater, container, false)

        // Each bind looks up its views by id under binding.root, so these section layouts must be
        // part of the inflated hierarchy.
        checkTopSection = TotalCheckTopSectionBinding.bind(binding.root)
        checkPlaceSection = TotalCheckPlaceBinding.bind(binding.root)
        checkPaymentTypeSection = TotalCheckPaymentTypeBinding.bind(binding.root)

        return binding
    }

    override fun viewModel(): CrossSaleCheckViewModel = viewModel

    private fun topSection() {
        checkTopSection.btnCheckClose.setOnClickListener {
            analytics.click(Click.CHECK_CLOSE_CLICK)
            onBackPressed()
        }
    }

    private fun placeSection(receipt: FiscalUi) {
        checkPlaceSection.txtAddress.textOrGone(receipt.address)
        checkPlaceSection.txtCashRegister.textOrGone(receipt.fiscalNumber)
        // Only the first transaction detail is used; a null list gives a null code, which
        // textOrGone turns into a hidden row.
        val detail = receipt.transactionDetails?.first()
        checkPlaceSection.txtCode.textOrGone(detail?.approvalCode)
        // The PRK row is always hidden on this check, whatever the receipt holds.
        checkPlaceSection.prkContainer.visibility = View.GONE
    }

    private fun itemsSection(receipt: FiscalUi) {
        binging {
            // Clears earlier rows so that running this again does not append duplicate items.
            llItemsContainer.removeAllViews()
            receipt.items?.forEach { goods ->
                val goodsBinding = CrossCheckItemBinding.bind(
                    LayoutInflater.from(requireContext()).inflate(R.layout.cross_check_item, llItemsContainer, false)
                )
                with(goodsBinding) {
                    txtGoodsName.text = goods.articleName
                    txtGoodsCount.text = goods.quantity.toString()
                    // The line total is quantity times price, e.g. 2 × 2550 = 5100, which is
                    // passed to kopToUah for display.
                    txtSum.text = (goods.quantity * goods.price).kopToUah()
                }
                llItemsContainer.addView(goodsBinding.root)
            }
        }
    }

    private fun paymentTypeSection(receipt: FiscalUi) {
        checkPaymentTypeSection.txtPaymentForm.textOrGone(receipt.okkoOnlineText)
        checkPaymentTypeSection.txtOperationType.textOrGone(receipt.paymentText)
        checkPaymentTypeSection.txtTypeMarker.textOrGone(receipt.verifiedText)
        checkPaymentTypeSection.txtWallet.textOrGone(receipt.aquier)
        checkPaymentTypeSection.txtTransactionCode.textOrGone(receipt.invoiceId)
        // Reads the same first detail as placeSection, so the approval code appears in both
        // sections.
        val detail = receipt.transactionDetails?.first()
        checkPaymentTypeSection.txtEpz.textOrGone(detail?.pan)
        checkPaymentTypeSection.txtCodeAut.textOrGone(detail?.approvalCode)
    }

    private fun dateSection(receipt: FiscalUi) {
        // With a null timestamp txtDate keeps whatever text the layout gives it.
        receipt.timestamp?.let {
            binding.txtDate.text = formatDate(it, "dd-MM-yyyy HH:mm:ss")
        }
    }

    private fun saveCheckButton() {
        binding.btnToSave.setOnClickListener {
            analytics.click(Click.SAVEINVOICE_CLICK)
            // Only saves the image; the resulting uri is not used
            binding.clTransactionCheck.saveCheck(
                consumer = { }
            )
        }
    }

    private fun shareCheckButton() {
        binding.btnCheckShare.setOnClickListener {
            analytics.click(Click.SENDINVOICE_CLICK)
            // Для кроссейла шарим изображение
            binding.clTransactionCheck.saveCheck(
                consumer = { uri ->
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        // The read-permission flag lets the receiving app open the saved image
                        // uri.
                        type = "image/jpeg"
                        putExtra(Intent.EXTRA_STREAM, uri)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    startActivity(Intent.createChooser(shareIntent, getString(R.string.share_check_)))
                }
            )
        }
    }

    private fun prompt(receipt: FiscalUi) {
        binging {
            txtUnderFillPrompt.textOrGone(receipt.infoText)
        }
    }

    private fun onBackPressed() {
        (activity as? TotalCheckPaymentCallBack)?.onMainScreen()
        (activity as? TotalCheckTransactionCallBack)?.backPressed()
    }

    /**
     * Hides the parent rather than the TextView itself, so the row's label disappears with its
     * value; if the parent is not a View, nothing is hidden.
     */
    private fun TextView.textOrGone(text: String?) {
        if (!text.isNullOrEmpty()) {
            this.text = text
        } else {
            if (this.parent is View) {
                (this.parent as View).visibility = View.GONE
            }
        }
    }

    override fun initUi() {
        super.initUi()
        analytics.view(Page.CHECK_VIEW)
        topSection()

        val receipt = args.crossSaleCheck
        placeSection(receipt)
        itemsSection(receipt)
        paymentTypeSection(receipt)
        dateSection(receipt)
        prompt(receipt)
        saveCheckButton()
        shareCheckButton()
        // Registered with this fragment as lifecycle owner, after the sections are filled.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the callback so it stops intercepting back presses once the fragment is
        // destroyed.
        onBackPressedCallback.remove()
    }
}
