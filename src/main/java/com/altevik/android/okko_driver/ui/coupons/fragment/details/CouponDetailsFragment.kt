/*
 * Shows the details of one fuel coupon. initParams reads a FuelCouponUiModel from the arguments
 * under the key "coupon" and passes it to the view model. initUi logs the page view and builds the
 * Compose screen on binding.composeView. It also sends both the on-screen back button and the
 * system back gesture through backPressed, which logs the same click and asks the activity
 * callback to leave the details view.
 */
package com.altevik.android.okko_driver.ui.coupons.fragment.details

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.databinding.FragmentCouponsDetailsBinding
import com.altevik.android.okko_driver.ui.base.BaseDriverFragment
import com.altevik.android.okko_driver.ui.coupons.ActivityCallback
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel

class CouponDetailsFragment : BaseDriverFragment<FragmentCouponsDetailsBinding, ActivityCallback>() {
    /**
     * The view model is built with the viewModelFactory inherited from the base fragment, so the
     * view model type must be one that factory can create.
     */
    private val viewModel by viewModels<CouponDetailsViewModel>(
        factoryProducer = { viewModelFactory }
    )

    override fun initBinging(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCouponsDetailsBinding {
        return FragmentCouponsDetailsBinding.inflate(inflater, container, false)

    }

    override fun viewModel(): CouponDetailsViewModel {
        return viewModel
    }

    /**
     * The callback is enabled from the moment it is created. Once registered, it takes system back
     * presses only while the fragment's lifecycle is at least STARTED.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPressed()
        }
    }

    /**
     * Both back routes share this method, so analytics records the same click either way. When
     * activityCallback is null, only the click is logged and nothing navigates.
     */
    private fun backPressed() {
        analytics.click(Click.MY_COUPON_DETAILS_ARROWBACK_CLICK)
        activityCallback?.backFromDetails()
    }

    override fun initParams(arguments: Bundle?) {
        // Typed getParcelable is only available from API 33
        val coupon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("coupon", FuelCouponUiModel::class.java)
        } else {
            arguments?.getParcelable<FuelCouponUiModel>("coupon")
        }
        // The coupon can be null when the argument is missing or is not a FuelCouponUiModel, and
        // setCoupon receives that null unchanged.
        viewModel.setCoupon(coupon)
        super.initParams(arguments)
    }

    override fun initUi() {
        super.initUi()
        analytics.view(Page.COUPON_DETAILS_VIEW)
        CouponDetailsScreen(binding.composeView, viewModel, analytics)
        binging {
            btnBack.setOnClickListener { backPressed() }
        }
        // Registering with this fragment as lifecycle owner lets the dispatcher enable and disable
        // the callback with the fragment's state.
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the callback detaches it from the activity's dispatcher once the fragment is
        // gone, so it cannot call backPressed afterwards.
        callback.remove()
    }

    companion object
}
