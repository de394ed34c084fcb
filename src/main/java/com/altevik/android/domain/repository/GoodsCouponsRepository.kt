/*
 * Declares goods-coupon access grouped by category: a live stream, a load that also saves, a plain
 * get, coupon info and shop data.
 */
package com.altevik.android.domain.repository

import com.altevik.android.domain.model.GoodsCouponInfoModel
import com.altevik.android.domain.model.MyGoodsCouponsCategoriesModel
import com.altevik.android.domain.model_kt.goods_shop.GoodsShopModel

import io.reactivex.Observable
import io.reactivex.Single

interface GoodsCouponsRepository {

    fun subscribeOnCoupons(): Observable<MyGoodsCouponsCategoriesModel>

    fun loadAndSaveCoupons(): Single<MyGoodsCouponsCategoriesModel>

    fun getCoupons(): Single<MyGoodsCouponsCategoriesModel>

    /**
     * Synchronous, unlike every other member here, which returns an Rx type.
     */
    fun isCouponsLoadedAtLeastOneTime(): Boolean

    fun getGoodsCouponInfo(): Single<GoodsCouponInfoModel>

    fun loadGoodsShop(): Single<GoodsShopModel>
}
