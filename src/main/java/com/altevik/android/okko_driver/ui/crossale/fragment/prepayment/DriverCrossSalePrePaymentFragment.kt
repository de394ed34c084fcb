/*
 * Runs the pre-payment step of the cross-sale flow. initParams copies the selected items and the
 * event tag out of the navigation arguments, and initUi uses them to build the Compose screen. The
 * fragment passes itself to the screen both as the pre-payment listener and as the shop listener.
 * User actions then come back through onBackPressed, onClosePressed and onItemsSelected, which log
 * analytics and forward to the activity callback. If selected is still null when initUi runs, no
 * screen is drawn.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.prepayment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.ui.crossale.DriverCrossSaleActivityCallback
import com.altevik.android.okko_driver.ui.crossale.fragment.base.BaseCrossSaleFragment
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.ShopSelectionListener
import com.altevik.android.okko_driver.ui.model.ProductUI
import com.altevik.android.okko_driver.ui.model.SelectedCrossSaleItems

class DriverCrossSalePrePaymentFragment : BaseCrossSaleFragment<DriverCrossSaleActivityCallback>(),
    PrePaymentSelectionListener, ShopSelectionListener {

    /**
     * The view model is built by the base class's viewModelFactory and handed to the screen, which
     * reads its progress state.
     */
    private val viewModel: DriverCrossSalePrePaymentViewModel by viewModels { viewModelFactory }
    private var selected: SelectedCrossSaleItems? = null
    private var event: String? = null
    private val args: DriverCrossSalePrePaymentFragmentArgs by navArgs()

    override fun viewModel(): DriverCrossSalePrePaymentViewModel = viewModel
    override fun analyticsViewPage() {
        analytics.view(Page.CROSS_PREPAYMENT_VIEW)
    }

    override fun initParams(arguments: Bundle?) {
        // navArgs parses the fragment's arguments bundle lazily on first access; a missing chose
        // or event key makes that parse throw.
        selected = args.chose
        event = args.event

        super.initParams(arguments)
    }

    override fun initUi() {
        super.initUi()
        val binding = binding
        // Local copies let the nullable var be smart-cast; the screen is created only when a
        // selection came in through the arguments.
        val selectedItems = selected
        if (selectedItems != null) {
            DriverCrossSalePrePaymentScreen(
                binding.composeView,
                selectedItems,
                viewModel,
                this,
                this,
                analytics
            ).draw()
        }
    }

    override fun onBackPressed() {
        analytics.click(Click.CROSS_PREPAYMENT_ARROWBACK_CLICK)
        activityCallback?.onBackClicked()
    }

    override fun onClosePressed() {
        analytics.click(Click.CROSS_PREPAYMENT_CLOSE_CLICK)
        activityCallback?.onClosePressed()
    }

    override fun onItemsSelected(items: Set<ProductUI>) {
        // Both clicks carry the same event tag, sent as an empty string when no event was passed.
        analytics.click(Click.CROSS_NEXT_CLICK, hashMapOf("event" to (event ?: "")))
        analytics.click(Click.CROSS_CHECK_PAYMENT_GOOGLE, hashMapOf("event" to (event ?: "")))
        // The selection from the arguments is forwarded, not the items parameter; nothing is
        // forwarded if selected is null.
        selected?.let {
            activityCallback?.onPayPressed(it)
        }
    }
}
