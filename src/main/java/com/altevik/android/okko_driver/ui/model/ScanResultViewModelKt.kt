@file:JvmName("ScanResultViewModelKt")

package com.altevik.android.okko_driver.ui.model

fun emptyFuelViewModel(): FuelViewModel {
    return FuelViewModel(0, FuelCardType.UNKNOWN)
}

/**
 * Placeholder with blank strings and zero fuel of unknown type. Event, coupon and card are all
 * null.
 */
fun emptyScanResultViewModel(): ScanResultViewModel {
    return ScanResultViewModel("", "", emptyFuelViewModel(), null, "", "")
}
