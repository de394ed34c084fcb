/*
 * Callback the host implements to react when a discount card is tapped.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.all_discount.adapter

import com.altevik.android.presentation.view_model.offer.FuelDiscountView

interface DiscountClickListener {
    fun onDiscountClick(discount: FuelDiscountView)
}
