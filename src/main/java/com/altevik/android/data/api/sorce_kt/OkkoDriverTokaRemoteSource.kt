/*
 * Sends charging-station requests to OkkoDriverTokaApi through the api reference held in this
 * class. Most calls carry the same nullable imei and session pair, which the inherited json helper
 * puts into a body. Order and payment calls then extend that body with nested Gson objects before
 * sending it. Order creation asks for the "preauth" scenario, and payment uses CARD_PRE_AUTH with
 * a zero top-level amount. Results come back as Single, Observable or Completable exactly as the
 * api declares them.
 */
package com.altevik.android.data.api.sorce_kt

import com.altevik.android.common.models.constants.CARD_PRE_AUTH
import com.google.gson.JsonArray
import com.altevik.android.data.api.models_kt.okko_driver.payment.InvoiceResponse
import com.altevik.android.data.api.models_kt.okko_driver.payment.OrderResponse
import com.altevik.android.data.api.models_kt.okko_driver.payment.PaymentPayResponse
import com.altevik.android.data.api.models_kt.okko_driver.toka.RestoreSessionResponse
import com.altevik.android.data.api.models_kt.okko_driver.toka.connect.TokaConnectResultResponse
import com.altevik.android.data.api.models_kt.okko_driver.toka.invoice.TokaInvoiceResponse
import com.altevik.android.data.api.servise_kt.OkkoDriverTokaApi
import com.altevik.android.data.api.source.base.FishkaApiDataSource
import com.altevik.android.data.models.TokaStationResponse

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import unnamed.CommonUtils

class OkkoDriverTokaRemoteSource(private val api: OkkoDriverTokaApi) :
    FishkaApiDataSource<OkkoDriverTokaApi>(api) {

    /**
     * Besides the station and port, the body sends the boolean priceList=true. Null imei or
     * session values go to json unchanged.
     */
    fun connect(
        stationId: String,
        portId: String,
        imei: String?,
        session: String?
    ): Single<TokaConnectResultResponse> = api.connect(
        json(
            "stationId" to stationId,
            "portId" to portId,
            "imei" to imei,
            "session" to session,
            "priceList" to true
        )
    )

    fun createOrder(
        imei: String?,
        session: String?,
        articleCode: String,
        token: String,
        cardAlias: String?
    ): Observable<OrderResponse> {
        // The apply block changes the object that json returns before it is sent, so the extra
        // price list travels in the same request.
        return api.createOrder(
            json(
                "imei" to imei,
                "session" to session,
                "token" to token,
                "cardAlias" to cardAlias,
                "scenarioRequested" to "preauth"
            ).apply {
                // The body gets a one-element array. For example, articleCode "A95" becomes
                // priceList [{"articleCode":"A95","amount":0,"quantity":0}].
                val priceList = JsonArray()
                val priceInfo = CommonUtils.jsonObjectOf("articleCode", articleCode)

                priceInfo.addProperty("amount", 0)
                priceInfo.addProperty("quantity", 0)
                priceList.add(priceInfo)

                add("priceList", priceList)
            }
        )
    }

    fun getInvoice(
        imei: String?,
        session: String?,
        token: String
    ): Observable<InvoiceResponse> = api.getInvoice(
        json(
            "imei" to imei,
            "session" to session,
            "token" to token
        )
    )

    /**
     * The body is the invoice body plus stationId and portId.
     */
    fun getChargingDetails(
        imei: String?,
        session: String?,
        token: String,
        stationId: String,
        portId: String,
    ): Single<TokaInvoiceResponse> = api.getChargingDetails(
        json(
            "imei" to imei,
            "session" to session,
            "token" to token,
            "stationId" to stationId,
            "portId" to portId
        )
    )

    /**
     * Only imei and session are sent. No token, station or order identifies the session.
     */
    fun restoreCurrentChargingSession(
        imei: String?,
        session: String?
    ): Single<RestoreSessionResponse> {
        return api.restoreCurrentChargingSession(
            json(
                "imei" to imei,
                "session" to session
            )
        )
    }

    /**
     * The price argument does not become the top-level amount, which is sent as 0. It goes inside
     * the nested "fuel" object.
     */
    fun paymentPay(
        imei: String?,
        session: String?,
        merchantId: String,
        terminalId: String,
        articleCode: String,
        price: Int,
        cardAlias: String?,
        orderId: String,
        keyPay: String,
    ): Observable<PaymentPayResponse> = api.paymentPay(
        json(
            "imei" to imei,
            "session" to session,
            "merchantId" to merchantId,
            "terminalId" to terminalId,
            "amount" to 0,
            "orderId" to orderId,
            "cardAlias" to cardAlias,
            "keyPay" to keyPay,
            "paymentType" to CARD_PRE_AUTH,
        ).apply {
            // For example, articleCode "A95" and price 500 add "fuel":
            // {"articleCode":"A95","price":500,"quantity":0} next to the flat fields.
            val fully = CommonUtils.jsonObjectOf("articleCode", articleCode)
            fully.addProperty("price", price)
            fully.addProperty("quantity", 0)
            add("fuel", fully)
        }
    )

    /**
     * Completable: the caller learns only whether the stop request for orderId succeeded.
     */
    fun stopCharging(
        imei: String?,
        session: String?,
        orderId: String
    ): Completable = api.stopCharging(
        json(
            "imei" to imei,
            "session" to session,
            "orderId" to orderId
        )
    )

    /**
     * tokaId is passed directly to the api, and no body is built.
     */
    fun getTokaPorts(tokaId: String): Single<TokaStationResponse> = api.getTokaPorts(tokaId)
}
