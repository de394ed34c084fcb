package com.altevik.android.okko_driver.ui.coupons.fragment.list.model

/** The coupon filter sheet: whether it is shown, and the options it holds. */
data class FilterState(
    val showDialog: Boolean = false,
    val filterOptions: FilterOptions = FilterOptions()
)
