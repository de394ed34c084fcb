/*
 * Reads the goods shop catalog, the goods coupons and the coupon info text from the coupons
 * service, each with the fixed Authorization header.
 */
package com.altevik.android.data.api.service

import com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoriesEntity
import com.altevik.android.data.api.models_kt.goods_shop.GoodsShopResponse
import com.altevik.android.data.entity.GoodsCouponInfoEntity
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface GoodsShopService {
    @Headers(value = ["Authorization: token for replace"])
    @GET("coupons-service/api/v1/products")
    fun loadGoodsShop(): Single<GoodsShopResponse>

    /**
     * Calling getMyGoodsCoupons() with no argument sends fuel=false.
     * ProfileService.getFuelCouponsV1 reads the same path with the flag chosen by the caller.
     */
    @Headers(value = ["Authorization: token for replace"])
    @GET("coupons-service/api/v1/coupons")
    fun getMyGoodsCoupons(@Query("fuel") fuel: Boolean = false): Single<MyGoodsCouponsCategoriesEntity>

    @Headers(value = ["Authorization: token for replace"])
    @GET("coupons-service/api/v1/coupons_info_text")
    fun getGoodsCouponInfo(): Single<GoodsCouponInfoEntity>
}
