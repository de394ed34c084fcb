/*
 * Fragment that shows the cross-sale shop. It reads the token and event navigation arguments and
 * hands them to its view model, then draws the Compose screen into the binding's compose view.
 * Back, close and item-selection actions each log an analytics click first and are then forwarded
 * to the hosting activity callback. The screen gets this fragment as its ShopSelectionListener.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.shop

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.ui.crossale.DriverCrossSaleActivityCallback
import com.altevik.android.okko_driver.ui.crossale.fragment.base.BaseCrossSaleFragment
import com.altevik.android.okko_driver.ui.model.ProductUI
import com.altevik.android.okko_driver.ui.model.SelectedCrossSaleItems

class DriverCrossSaleShopFragment :
    BaseCrossSaleFragment<DriverCrossSaleActivityCallback>(),
    ShopSelectionListener {

    private val args: DriverCrossSaleShopFragmentArgs by navArgs()

    private val viewModel: DriverCrossSaleShopViewModel by viewModels { viewModelFactory }

    /**
     * Copied from the arguments so click analytics and the selection payload can carry it; it is
     * null when no event was passed.
     */
    private var event: String? = null

    override fun viewModel(): DriverCrossSaleShopViewModel = viewModel

    override fun action() {
        super.action()

        viewModel.getItems()
    }

    override fun analyticsViewPage() {
        analytics.view(Page.CROSS_MAIN_VIEW)
    }

    override fun initParams(arguments: Bundle?) {
        event = args.event
        viewModel.initToken(args.token, args.event)

        return super.initParams(arguments)
    }

    override fun initUi() {
        super.initUi()

        DriverCrossSaleShopScreen(
            composeView = binding.composeView,
            viewModel = viewModel,
            listener = this,
            analytics = analytics
        ).draw()
    }

    override fun onBackPressed() {
        analytics.click(Click.CROSS_ARROWBACK_CLICK)
        activityCallback?.onBackClicked()
    }

    override fun onClosePressed() {
        analytics.click(Click.CROSS_CLOSE_CLICK)
        activityCallback?.onClosePressed()
    }

    /**
     * Logs the next click with the event, sending an empty string when it is null. It then gives
     * the host the view model's address (empty if unknown), the chosen items and the event, and
     * only after that tells the view model.
     */
    override fun onItemsSelected(items: Set<ProductUI>) {
        analytics.click(
            Click.CROSS_NEXT_CLICK,
            hashMapOf("event" to (event ?: ""))
        )
        activityCallback?.onItemsSelected(SelectedCrossSaleItems(viewModel.address.orEmpty(), items, event))
        viewModel.onItemsSelected(items)
    }
}
