package com.altevik.android.domain.repository

import com.altevik.android.domain.model.FuelCouponModel

import io.reactivex.Observable
import io.reactivex.Single

interface FuelCouponsRepository {

    fun subscribeOnCoupons(): Observable<List<FuelCouponModel>>

    fun loadAndSaveCoupons(): Single<MutableList<FuelCouponModel>>

    fun getCoupons(): Single<MutableList<FuelCouponModel>>

    /**
     * Synchronous, unlike the Rx members, so it can be read without subscribing.
     */
    fun isCouponsLoadedAtLeastOneTime(): Boolean
}
