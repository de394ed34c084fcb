/*
 * Shows a cross-sale receipt built from the fiscal model passed in the navigation arguments.
 * initBinging inflates the layout and binds the top, items and transaction-info sections; initUi
 * then fills each section from args.fiscal and wires the buttons. One item row is inflated for
 * each selected product with a positive count, while the total sums every selected product. The
 * close button, the back arrow and the system back key each log an analytics click and then call
 * activityCallback.onClosePressed. The back callback is registered in initUi and removed in
 * onDestroy.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.receipt

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.altevik.android.common.util.kopToUah
import com.altevik.android.common.util.saveCheck
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.databinding.CrossCheckItemBinding
import com.altevik.android.okko_driver.databinding.CrossCheckItemsBinding
import com.altevik.android.okko_driver.databinding.CrossCheckTopSectionBinding
import com.altevik.android.okko_driver.databinding.CrossCheckTransactionInfoBinding
import com.altevik.android.okko_driver.databinding.FragmentCrossSaleCheckBinding
import com.altevik.android.okko_driver.ui.base.BaseDriverFragment
import com.altevik.android.okko_driver.ui.crossale.DriverCrossSaleActivityCallback
import com.altevik.android.okko_driver.ui.model.CrossSaleFiscalUiModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class DriverCrossSaleReceiptFragment :
    BaseDriverFragment<FragmentCrossSaleCheckBinding, DriverCrossSaleActivityCallback>() {

    /**
     * Read lazily from the fragment arguments through
     * DriverCrossSaleReceiptFragmentArgs.fromBundle, so a missing or null fiscal throws on first
     * access in initUi.
     */
    private val args: DriverCrossSaleReceiptFragmentArgs by navArgs()
    private val viewModel: DriverCrossSaleReceiptViewModel by viewModels { viewModelFactory }
    /**
     * These section bindings are assigned only in initBinging; touching any of them before it runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var items: CrossCheckItemsBinding
    private lateinit var topSection: CrossCheckTopSectionBinding
    private lateinit var transactionInfo: CrossCheckTransactionInfoBinding

    /**
     * Created enabled, so once added it takes over the system back key while this fragment's
     * lifecycle is active; it logs a different click than the close button.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            analytics.click(Click.CHECK_ARROWBACK_CLICK)
            onBackPressed()
        }
    }

    override fun initBinging(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCrossSaleCheckBinding {
        // All three section bindings are bound to the same root view, so their views must exist in
        // this layout's hierarchy or bind fails.
        return FragmentCrossSaleCheckBinding.inflate(inflater, container, false).apply {
            topSection = CrossCheckTopSectionBinding.bind(root)
            items = CrossCheckItemsBinding.bind(root)
            transactionInfo = CrossCheckTransactionInfoBinding.bind(root)
        }
    }

    override fun viewModel(): DriverCrossSaleReceiptViewModel = viewModel

    private fun dateSection(date: String?) {
        // A null timestamp leaves null text, and an unparseable one is shown as-is through
        // formatDate's fallback.
        binding.txtDate.setText(date?.formatDate())
    }

    private fun onCloseClick(view: View) {
        analytics.click(Click.CROSS_CHECK_CLOSE)
        onBackPressed()
    }

    private fun onSaveClick(view: View) {
        analytics.click(Click.CROSS_CHECK_SAVE)
        // The save result arrives as a nullable Uri and is passed to onCheckSaved.
        binding.clTransactionCheck.saveCheck {
            onCheckSaved(it)
        }
    }

    private fun onCheckSaved(uri: Uri?) {

    }

    private fun populateItemsSection(
        model: CrossSaleFiscalUiModel,
        binding: FragmentCrossSaleCheckBinding
    ) {
        items.apply {
            // Cleared first so that running this again rebuilds the list instead of appending
            // duplicate rows.
            llItemsContainer.removeAllViews()
            // Products with a count of 0 or less get no row; for example, counts 2, 0 and 1
            // produce two rows.
            val nonZeroCheckList = model.selectedItems.filter {
                it.count > 0
            }
            for (cross in nonZeroCheckList) {
                val goodsItemViewBinding = CrossCheckItemBinding.bind(
                    LayoutInflater.from(requireContext()).inflate(
                        R.layout.cross_check_item,
                        llItemsContainer,
                        false
                    )
                )
                goodsItemViewBinding.apply {
                    txtGoodsName.setText(cross.articleName)
                    txtGoodsCount.setText(cross.count.toString())
                    // The row sum is count times price, so 2 × 1500 gives 3000, before kopToUah
                    // turns it into text.
                    txtSum.setText((cross.count * cross.price).kopToUah())
                }
                llItemsContainer.addView(goodsItemViewBinding.root)
            }
            // The total covers every selected item, not only the listed ones
            val totalSum = model.selectedItems.fold(0) { acc, productUI ->
                acc + (productUI.count * productUI.price)
            }
            // For example, products 2 × 1500 and 1 × 500 fold to 3500, which kopToUah converts and
            // R.string.uah formats.
            txtTotalSum.setText(getString(R.string.uah, totalSum.kopToUah()))
        }
    }

    private fun onBackPressed() {
        // Close, back arrow and system back all end here; nothing happens when activityCallback is
        // null.
        activityCallback?.onClosePressed()
    }

    private fun itemsSection(receipt: CrossSaleFiscalUiModel) {
        // Passes the receiver of the binging block along, though populateItemsSection writes only
        // through the items section binding.
        binging {
            populateItemsSection(receipt, this)
        }
    }

    private fun paymentInfoSection(receipt: CrossSaleFiscalUiModel) {
        transactionInfo.apply {
            // Shows the model's rrn, authorization and acquirer values without any formatting.
            txtRrn.setText(receipt.rrn)
            txtCode.setText(receipt.authorization)
            txtAcquirer.setText(receipt.acquirer)
        }
    }

    private fun saveCheckButton() {
        binding.btnToSave.setOnClickListener {
            onSaveClick(it)
        }
    }

    private fun topSection() {
        topSection.apply {
            btnCheckClose.setOnClickListener {
                onCloseClick(it)
            }
        }
    }

    override fun initUi() {
        super.initUi()
        analytics.view(Page.CROSS_CHECK_VIEW)
        topSection()
        // All three sections read the same fiscal model, and this first read of args is where a
        // bad argument bundle throws.
        args.fiscal.apply {
            itemsSection(this)
            paymentInfoSection(this)
            dateSection(this.timeStamp)
        }
        saveCheckButton()
        // Registered last, with the fragment as lifecycle owner, so the dispatcher also drops it
        // when the fragment is destroyed.
        addOnBackPressedCallback()
    }

    private fun addOnBackPressedCallback() {
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        onBackPressedCallback.remove()
    }

    /**
     * Parses a UTC timestamp with milliseconds and a literal Z, then reformats it in the
     * Europe/Kiev zone with three spaces between date and time. For example, 10:30:00.000Z shows
     * as 12:30 while that zone is at UTC+2. A parse exception returns the input unchanged, while a
     * null parse result returns an empty string.
     */
    fun String.formatDate(): String {
        return try {
            val originalFormat = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()
            )
            originalFormat.timeZone = TimeZone.getTimeZone("UTC")

            val targetFormat = SimpleDateFormat(
                "dd.MM.yyyy   HH:mm", Locale.getDefault()
            )
            targetFormat.timeZone = TimeZone.getTimeZone("Europe/Kiev")

            val parsedDate = originalFormat.parse(this) ?: return ""
            targetFormat.format(parsedDate)
        } catch (_: Exception) {
            this
        }
    }

}
