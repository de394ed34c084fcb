/*
 * Parcelable input holding scan result, coupons and company name for coupon payment.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.coupon.model

import android.os.Parcelable

import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel
import com.altevik.android.okko_driver.ui.model.ScanResultViewModel

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so each property type must itself be parcelable.
 */
@Parcelize
data class PaymentCouponParam(
    val scanResult: ScanResultViewModel,
    val coupons: List<FuelCouponUiModel>,
    val companyName: String,
) : Parcelable
