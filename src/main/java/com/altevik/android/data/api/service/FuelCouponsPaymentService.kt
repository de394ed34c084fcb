/*
 * Declares Retrofit calls for buying fuel coupons and for reading fuel prices, held orders, orders
 * by transaction and coupon info. The purchase posts a JSON body to the coupons service and
 * returns a receipt. The remaining calls are GETs to the payment service, and each call carries
 * the fixed Authorization header.
 */
package com.altevik.android.data.api.service

import com.google.gson.JsonObject
import com.altevik.android.data.api.models_kt.receipt.ReceiptResponce
import com.altevik.android.data.entity.FuelCouponInfoEntity
import com.altevik.android.data.entity.easy_pay.FuelCouponOrderEntity
import com.altevik.android.data.entity.offer.FuelTypeEntity
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FuelCouponsPaymentService {
    @Headers(value = ["Authorization: token for replace"])
    @POST("coupons-service/api/v1/coupons")
    fun payFuelCoupons(@Body jsonParams: JsonObject): Single<ReceiptResponce>

    /**
     * cardNo is non-null in Kotlin, so the user_card query parameter is always present.
     */
    @Headers(value = ["Authorization: token for replace"])
    @GET("payment-service/api/v2/fuel_prices")
    fun getFuelTypes(@Query("user_card") cardNo: String): Single<List<FuelTypeEntity>>

    /**
     * A null cardNumber drops the fishkaCard query parameter instead of failing.
     */
    @Headers(value = ["Authorization: token for replace"])
    @GET("payment-service/order/fuel_coupon")
    fun getCouponOnHold(@Query("fishkaCard") cardNumber: String?): Single<FuelCouponOrderEntity>

    /**
     * orderId fills a path segment, so a null value makes Retrofit throw before the request is
     * sent.
     */
    @Headers(value = ["Authorization: token for replace"])
    @GET("payment-service/order/fuel_coupon/transaction/{id}")
    fun getOrderByTrnId(@Path("id") orderId: String?): Single<FuelCouponOrderEntity>

    @Headers(value = ["Authorization: token for replace"])
    @GET("payment-service/order/fuel_coupon/info")
    fun getFuelCouponInfo(): Single<FuelCouponInfoEntity>
}
