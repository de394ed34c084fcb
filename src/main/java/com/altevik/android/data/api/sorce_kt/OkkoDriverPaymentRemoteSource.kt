/*
 * Builds the JSON request bodies for the fuel payment flow and hands each one to the payment API:
 * session requests, total check, unpaid invoice, QR scan, order creation, invoice, fiscal receipts
 * and payment. Scalar fields go through the json helper at the end of the file, which writes only
 * strings, booleans and ints and drops nulls. Nested arrays and objects are added afterwards,
 * because that helper would skip them. Most calls carry an imei and a session value.
 */
package com.altevik.android.data.api.sorce_kt

import com.altevik.android.common.models.constants.CARD_PREPAID
import com.altevik.android.common.models.constants.CARD_PRE_AUTH
import com.altevik.android.common.models.constants.COUPONS_PREPAID
import com.google.gson.JsonArray
import com.altevik.android.data.api.models_kt.okko_driver.main.CrossSaleTotalCheckResponce
import com.altevik.android.data.api.models_kt.okko_driver.main.TotalCheckResponse
import com.altevik.android.data.api.models_kt.okko_driver.payment.FiscalResponse
import com.altevik.android.data.api.models_kt.okko_driver.payment.InvoiceResponse
import com.altevik.android.data.api.models_kt.okko_driver.payment.OrderResponse
import com.altevik.android.data.api.models_kt.okko_driver.payment.PaymentPayResponse
import com.altevik.android.data.api.models_kt.okko_driver.payment.ScanResultResponse
import com.altevik.android.data.api.models_kt.okko_driver.payment.SessionResponse
import com.altevik.android.data.api.models_kt.okko_driver.payment.TokaFiscalResponse
import com.altevik.android.data.api.models_kt.okko_driver.payment.UnpaidInvoiceResponse
import com.altevik.android.data.api.servise_kt.OkkoDriverPaymentApi
import com.altevik.android.data.api.source.base.FishkaApiDataSource
import io.reactivex.Observable
import io.reactivex.Single
import unnamed.CommonUtils
import com.google.gson.JsonObject

class OkkoDriverPaymentRemoteSource(private val api: OkkoDriverPaymentApi) :
    FishkaApiDataSource<OkkoDriverPaymentApi>(api) {

    fun getOkkoPaySession(imei: String, mobile: String): Single<SessionResponse> =
        api.getOkkoPaySession(json(
            "imei" to imei,
            "mobile" to mobile
        ))

    fun getOkkoPaySessionCrossSale(imei: String, mobile: String): Single<SessionResponse> =
        api.getOkkoPaySessionCrossSale(json(
            "imei" to imei,
            "mobile" to mobile
        ))

    /**
     * deviceId is sent under the key imei, and a null session, approvalCode or rrn is simply
     * absent from the body.
     */
    fun getTotalCheck(deviceId: String, session: String?, approvalCode: String?, rrn: String?): Single<TotalCheckResponse> =
        api.getTotalCheck(json(
            "imei" to deviceId,
            "session" to session,
            "approvalCode" to approvalCode,
            "rrn" to rrn
        ))

    fun getUnpaidInvoice(imei: String, session: String, invoiceID: String): Single<UnpaidInvoiceResponse> =
        api.getUnpaidInvoice(json(
            "imei" to imei,
            "session" to session,
            "invoiceId" to invoiceID
        ))

    fun scan(imei: String, session: String, token: String): Single<ScanResultResponse> =
        api.scanQRCode(json(
            "imei" to imei,
            "session" to session,
            "token" to token,
            "priceList" to true
        ))

    fun createOrder(
        imei: String,
        session: String,
        articleCode: String,
        amount: Int,
        quantity: Int,
        token: String,
        cardAlias: String?,
        paymentType: String
    ): Observable<OrderResponse> {
        // Both prepaid payment types map to the same prepaid scenario. Any other type yields null,
        // which json omits, so the body then has no scenarioRequested key.
        val scenarioRequested = when (paymentType) {
            CARD_PRE_AUTH -> "preauth"
            CARD_PREPAID -> "prepaid"
            COUPONS_PREPAID -> "prepaid"
            else -> null
        }
        val json = json(
            "imei" to imei,
            "session" to session,
            "token" to token,
            "cardAlias" to cardAlias,
            "scenarioRequested" to scenarioRequested
        )

        // The price entry is wrapped in a one-element array, built from articleCode with amount
        // and quantity added as numbers.
        val priceList = JsonArray().apply{ add(CommonUtils.jsonObjectOf("articleCode", articleCode).apply {
            addProperty("amount", amount)
            addProperty("quantity", quantity)
        }) }

        // Added after json() because a JsonArray passed into json() would be dropped.
        json.add("priceList", priceList)

        return api.createOrder(json)
    }

    fun getInvoice(imei: String, session: String, token: String): Observable<InvoiceResponse> =
        api.getInvoice(json(
            "imei" to imei,
            "session" to session,
            "token" to token
        ))

   /**
    * expectFiscal2 is written as a JSON boolean, so false is sent rather than omitted.
    */
   fun getFiscal(imei: String, session: String, keyPay: String, expectFiscal2: Boolean): Observable<FiscalResponse> {
       val json = json(
           "imei" to imei,
           "session" to session,
           "keyPay" to keyPay,
           "expectFiscal2" to expectFiscal2
       )

       return api.getFiscal(json)
   }



    /**
     * imei and session are nullable here, and when null they are left out of the body.
     */
    fun getTokaFiscal(imei: String?, session: String?, keyPay: String): Observable<TokaFiscalResponse> {
        val json = json(
            "imei" to imei,
            "session" to session,
            "keyPay" to keyPay
        )

        return api.getTokaFiscal(json)
    }


    fun getCrossSaleTotalCheck(session: String?, approvalCode: String?, rrn: String?): Single<CrossSaleTotalCheckResponce> =
        api.getCrossSaleTotalCheck(json(
            "session" to session,
            "approvalCode" to approvalCode,
            "rrn" to rrn
        ))


    fun paymentPay(
        imei: String,
        session: String,
        merchantId: String,
        terminalId: String,
        articleCode: String,
        price: Int,
        amount: Int,
        quantity: Int,
        cardAlias: String?,
        cardType: String?,
        coupons: List<Triple<String, String, Int>>?,
        orderId: String,
        keyPay: String,
        paymentType: String
    ): Observable<PaymentPayResponse> {
        // A null or empty coupon list counts as a card payment and sends the plain amount. For
        // example, coupons with quantities 20 and 30 instead send an amount of 50.
        val isCoupon = coupons?.isNotEmpty() ?: false

        // For coupon payments the amount is the sum of coupon quantities and the card type comes from the first coupon
        val json = json(
            "imei" to imei,
            "session" to session,
            "merchantId" to merchantId,
            "terminalId" to terminalId,
            "amount" to if (isCoupon) coupons?.sumBy { it.third } else amount,
            "orderId" to orderId,
            "cardAlias" to cardAlias,
            "cardType" to if (isCoupon) coupons?.first()?.first else cardType,
            "keyPay" to keyPay,
            "paymentType" to paymentType
        )

        val fuelJson = CommonUtils.jsonObjectOf("articleCode", articleCode).apply {
            addProperty("price", price)
            // Coupon payments carry their quantities in cards, so the fuel object then gets only
            // articleCode and price.
            if (!isCoupon)
                addProperty("quantity", quantity)
        }
        json.add("fuel", fuelJson)

        // Checked for null, not emptiness, so an empty coupon list still adds an empty cards
        // array.
        if (coupons != null) {
            val cardsJson = JsonArray()
            // The first element of each triple is unused here; it only supplies cardType above,
            // from the first coupon.
            coupons.forEach { (_, couponCardAlias, couponAmount) ->
                val itemJson = CommonUtils.jsonObjectOf("cardAlias", couponCardAlias).apply {
                    addProperty("quantity", couponAmount)
                }
                cardsJson.add(itemJson)
            }
            json.add("cards", cardsJson)
        }

        return api.paymentPay(json)
    }
}

// Only String, Boolean and Int values are written; null and other values are skipped
fun json(vararg params: Pair<String, *>): JsonObject =
    JsonObject().apply {
        // Pairs are written in argument order, and a repeated key overwrites the earlier value. A
        // Long, such as a timestamp, is dropped.
        params.forEach { (key, value) ->
            (value as? String)?.let { addProperty(key, it) }
            (value as? Boolean)?.let { addProperty(key, it) }
            (value as? Int)?.let { addProperty(key, it) }
        }
    }
