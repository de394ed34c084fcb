/*
 * Declares the charging endpoints for Toka stations (port lookup, connect, charging details,
 * active-session restore and stop charging), along with the v1 okko_pay order, payment and invoice
 * calls. Every method sends Authorization and Signature headers. All except getTokaPorts post a
 * caller-built JsonObject.
 */
package com.altevik.android.data.api.servise_kt

import com.google.gson.JsonObject
import com.altevik.android.data.api.models_kt.okko_driver.payment.InvoiceResponse
import com.altevik.android.data.api.models_kt.okko_driver.payment.OrderResponse
import com.altevik.android.data.api.models_kt.okko_driver.payment.PaymentPayResponse
import com.altevik.android.data.api.models_kt.okko_driver.toka.RestoreSessionResponse
import com.altevik.android.data.api.models_kt.okko_driver.toka.connect.TokaConnectResultResponse
import com.altevik.android.data.api.models_kt.okko_driver.toka.invoice.TokaInvoiceResponse
import com.altevik.android.data.models.TokaStationResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface OkkoDriverTokaApi {

    /**
     * Shares its path and response type with OkkoDriverPaymentApi.createOrder, and the same holds
     * for paymentPay and getInvoice below.
     */
    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @POST("smartvista-integration/api/v1/okko_pay/qr_data_order")
    fun createOrder(@Body body: JsonObject): Observable<OrderResponse>

    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @POST("smartvista-integration/api/v1/okko_pay/payment_pay")
    fun paymentPay(@Body body: JsonObject): Observable<PaymentPayResponse>

    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @POST("smartvista-integration/api/v1/okko_pay/qr_data_invoice")
    fun getInvoice(@Body body: JsonObject): Observable<InvoiceResponse>

    /**
     * As a Completable, this reports only success or failure, and any response body is discarded.
     */
    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @POST("smartvista-integration/api/v1/okko_pay/stop_charging")
    fun stopCharging(@Body body: JsonObject): Completable

    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @POST("smartvista-integration/api/v1/toka/get_charging_details")
    fun getChargingDetails(@Body body: JsonObject): Single<TokaInvoiceResponse>

    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @POST("smartvista-integration/api/v1/toka/connect")
    fun connect(@Body body: JsonObject): Single<TokaConnectResultResponse>

    /**
     * Returns the active charging sessions for the posted body, decoded as a single
     * RestoreSessionResponse.
     */
    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @POST("smartvista-integration/api/v1/toka/get_active_charging_sessions")
    fun restoreCurrentChargingSession(@Body body: JsonObject): Single<RestoreSessionResponse>

    /**
     * The station id is URL-encoded into the path, so id ABC requests toka/charging_stations/ABC.
     */
    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @GET("smartvista-integration/api/v1/toka/charging_stations/{id}")
    fun getTokaPorts(@Path("id") tokaId: String): Single<TokaStationResponse>
}
