/*
 * Declares fuel-coupon access: a live Observable list, a load that also saves, and a plain get.
 */
package com.altevik.android.domain.repository

import com.altevik.android.domain.model.FuelCouponModel

import io.reactivex.Observable
import io.reactivex.Single

interface FuelCouponsRepository {

    fun subscribeOnCoupons(): Observable<List<FuelCouponModel>>

    fun loadAndSaveCoupons(): Single<List<FuelCouponModel>>

    fun getCoupons(): Single<List<FuelCouponModel>>

    /**
     * A synchronous flag, so callers can check it before choosing between getCoupons and
     * loadAndSaveCoupons.
     */
    fun isCouponsLoadedAtLeastOneTime(): Boolean
}
