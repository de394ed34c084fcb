/*
 * Wraps the fuel coupon service: coupon info, held-coupon and order lookups pass straight through,
 * while payFuelCoupons builds the JSON body for a Google Pay coupon purchase. Money amounts arrive
 * as floats and are sent as whole hundredths, with loyalty points subtracted only from the
 * top-level amount to pay.
 */
package com.altevik.android.data.api.source

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.altevik.android.data.api.models_kt.receipt.ReceiptResponce
import com.altevik.android.data.api.service.FuelCouponsPaymentService
import com.altevik.android.data.api.source.base.FishkaApiDataSource
import com.altevik.android.data.entity.FuelCouponInfoEntity
import com.altevik.android.data.entity.easy_pay.FuelCouponOrderEntity
import io.reactivex.Single
import java.math.BigDecimal
import java.math.RoundingMode

class FuelCouponsPaymentApiDataSource(service: FuelCouponsPaymentService)
    : FishkaApiDataSource<FuelCouponsPaymentService>
    (service) {

    // Converts an amount to hundredths, rounding half up
    private fun amountToInt(amount: Float): Int {
        // Going through toString gives BigDecimal the float's decimal text rather than its binary
        // value, e.g. 12.345f becomes 12.345, times 100 is 1234.5, rounded half up to 1235.
        return BigDecimal(amount.toString())
            .multiply(BigDecimal(100))
            .setScale(0, java.math.RoundingMode.HALF_UP)
            .toInt()
    }

    /**
     * Returns the token unchanged, so the body carries exactly what the caller passed.
     */
    private fun setDebugGooglePayToken(paymentToken: String?): String? {
        return paymentToken
    }

    fun getFuelCouponInfo(): Single<FuelCouponInfoEntity> {
        return service.getFuelCouponInfo()
    }

    fun payFuelCoupons(
            cardNo: String?,
            paymentToken: String?,
            points: Float,
            fuelType: String?,
            litersQuantity: Float,
            amount: Float)
            : Single<ReceiptResponce> {

        // Points are deducted and clamped at zero, e.g. amount 100 with points 120 gives 0, so
        // amountToPay is never negative.
        val amountToPay = (amount - points).coerceAtLeast(0f)
        // If the service hands back null instead of a Single, the elvis below turns it into an
        // error Single carrying a NullPointerException.
        return service.payFuelCoupons(
            JsonObject().apply {
                addProperty("paymentToken", setDebugGooglePayToken(paymentToken))
                addProperty("paymentMethod", "googlePay")
                addProperty("totalAmount", amountToInt(amount))
                addProperty("amountToPay", amountToInt(amountToPay))
                addProperty("cardNo", cardNo)
                addProperty("fishkaPoints", amountToInt(points))
                addProperty("userAgreementAccepted", true)
                add("coupons", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("code", fuelType)
                        // Inside the coupon entry both fields use the full amount; the points
                        // deduction appears only in the top-level amountToPay.
                        addProperty("totalAmount", amountToInt(amount))
                        addProperty("amountToPay", amountToInt(amount))
                        // Liters are sent as a plain double, not converted to hundredths.
                        addProperty("quantity", litersQuantity.toDouble())
                    })
                })
            }
        ) ?: Single.error(NullPointerException("payFuelCoupons call returned null"))
    }

    fun getCouponOnHold(fishkaCard: String?): Single<FuelCouponOrderEntity> {
        return service.getCouponOnHold(fishkaCard)
    }

    fun getOrderByTrnId(trnId: String?): Single<FuelCouponOrderEntity> {
        return service.getOrderByTrnId(trnId)
    }
}
