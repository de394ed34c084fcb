/*
 * Declares the Rx contract for paying for fuel coupons, reading coupon info, and fetching orders
 * by transaction id or the coupon on hold.
 */
package com.altevik.android.domain.repository

import com.altevik.android.domain.model.FuelCouponInfoModel
import com.altevik.android.domain.model.easy_pay.FuelCouponOrderModel
import com.altevik.android.domain.model_kt.receipt.ReceiptModel

import io.reactivex.Single

interface FuelCouponsPaymentRepository {

    /**
     * Points, liters and amount are all Float; only the string parameters may be null.
     */
    fun payFuelCoupons(cardNo: String?, paymentToken: String?, points: Float, fuelType: String?, litersQuantity: Float, amount: Float): Single<ReceiptModel>

    fun getFuelCouponInfo(): Single<FuelCouponInfoModel>

    fun loadOrderByTrnId(trnId: String?): Single<FuelCouponOrderModel>

    /**
     * Looks the order up by card number, whereas loadOrderByTrnId uses a transaction id.
     */
    fun getCouponOnHold(fishkaCard: String?): Single<FuelCouponOrderModel>
}
