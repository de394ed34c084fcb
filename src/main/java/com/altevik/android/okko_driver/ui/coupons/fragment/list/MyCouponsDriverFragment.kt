/*
 * Hosts the coupon list in a fragment. It inflates a binding that holds a ComposeView, gives that
 * view to MyCouponsDriverScreen, and wires the toolbar back button, the filter button and the
 * search field to the view model. Because it implements CouponsListener, taps in the Compose list
 * come back here and go on to the activity callback. Flows from the view model set the filter icon
 * and handle logout. Each resume reloads the data, and the system back callback is added in initUi
 * and removed in onDestroy.
 */
package com.altevik.android.okko_driver.ui.coupons.fragment.list

import android.text.Editable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.analytics.Pick
import com.altevik.android.okko_driver.databinding.FragmentCouponsListBinding
import com.altevik.android.okko_driver.extentions.started
import com.altevik.android.okko_driver.extentions.subscribe
import com.altevik.android.okko_driver.ui.base.BaseDriverFragment
import com.altevik.android.okko_driver.ui.coupons.ActivityCallback
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel
import com.altevik.android.okko_driver.ui.util.TextWatcherSimple
import com.altevik.android.okko_driver.ui.view.compose.CouponsListener

class MyCouponsDriverFragment :
    BaseDriverFragment<FragmentCouponsListBinding, ActivityCallback>(), CouponsListener {

    /**
     * The view model is built with viewModelFactory and scoped to this fragment.
     */
    private val viewModel: MyCouponsDriverViewModel by viewModels { viewModelFactory }

    override fun initBinging(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCouponsListBinding.inflate(inflater, container, false)

    override fun viewModel(): MyCouponsDriverViewModel = viewModel

    private fun bindButtons() = binging {
        btnBack.setOnClickListener { backPressed() }
        btnFilter.setOnClickListener { filterIt() }
    }

    /**
     * The toolbar button and the system back callback both use this handler. It logs the click and
     * asks the activity to close the coupons flow, and does nothing more when no activity callback
     * is attached.
     */
    private fun backPressed() {
        analytics.click(Click.MY_COUPONS_ARROWBACK_CLICK)
        activityCallback?.onFinishCoupons()
    }

    // System back goes through the same handler as the toolbar back button.
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPressed()
        }
    }

    private fun initSearch() = binging {
        bindSearch()
    }

    override fun initUi() {
        super.initUi()
        analytics.view(Page.MY_COUPONS_VIEW)
        // This fragment is passed as the listener, so coupon taps in the Compose list arrive at
        // onCouponClick and onCouponScannerClick.
        MyCouponsDriverScreen(binding.composeView, viewModel, this, analytics).draw()
        bindButtons()
        initSearch()
        // With this fragment as lifecycle owner, the dispatcher takes this callback into account
        // only while the fragment is at least started.
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    override fun subscribe() {
        subscribe(viewModel.isFilterChanged) { isChanged ->
            binging {
                // The icon switches to the enabled variant whenever the view model reports the
                // filter as changed, and back when it does not.
                val iconRes = if (isChanged) R.drawable.ic_filter_enabled else R.drawable.ic_filter_2
                btnFilter.setImageResource(iconRes)
            }
        }
        // After logout the whole task is closed.
        started(viewModel.logoutState) { logout ->
            if (logout) activity?.finishAffinity()
        }
    }

    /**
     * Logs the pick and asks the activity to open the details for this coupon.
     */
    override fun onCouponClick(coupon: FuelCouponUiModel, onSelected: (Boolean) -> Unit) {
        analytics.pick(Pick.MY_COUPONS_COUPON_PICK)
        activityCallback?.showCouponsDetails(coupon)
    }

    override fun onCouponScannerClick(coupon: FuelCouponUiModel) {
        activityCallback?.onCouponScanClicked(coupon)
    }

    private fun FragmentCouponsListBinding.bindSearch() {
        etxtMapBottomSheetSearch.addTextChangedListener(object : TextWatcherSimple() {
            override fun afterTextChanged(s: Editable?) {
                // Every edit, including clearing the field, sends the current text to the view
                // model. The Editable may be null.
                viewModel.onTextChanged(s)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        callback.remove()
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than once at creation fetches the list again each time the fragment
        // returns to the foreground.
        viewModel.loadData()
    }

    private fun FragmentCouponsListBinding.filterIt() {
        analytics.click(Click.MY_COUPONS_FILTER_CLICK)
        viewModel.showFilter()
    }
}
