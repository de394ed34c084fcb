/*
 * Provides a two-page ViewPager2 adapter whose pages are FuelByPaymentFragment instances, each
 * built from the same PartnerAddressViewModel.
 */
package com.altevik.android.presentation.ui.adapters.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.altevik.android.presentation.ui.module.navigation.map.filter.fuelpayments.FuelByPaymentFragment
import com.altevik.android.presentation.view_model.PartnerAddressViewModel

class FuelByPaymentsAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val addressViewModel: PartnerAddressViewModel
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // Position 1 calls getFuelByPaymentsType with true and position 0 with false. The fragment
        // receives whatever that call returns.
        return FuelByPaymentFragment.newInstance(if (position == 1) addressViewModel.getFuelByPaymentsType(true) else addressViewModel.getFuelByPaymentsType(false))
    }

    override fun getItemCount(): Int {
        return 2
    }

    companion object
}
