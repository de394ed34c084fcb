/*
 * Declares the v3 okko_pay cross-sale endpoints: opening a session, scanning QR data for items,
 * reading a transaction basket, invoicing, ordering, paying, fetching updates and cancelling.
 * Every method sends both Authorization and Signature headers. Invoice, order and update return an
 * Observable, which for a Retrofit call emits one response and then completes, while the other
 * calls use Single or Completable.
 */
package com.altevik.android.data.api.servise_kt

import com.google.gson.JsonObject
import com.altevik.android.data.api.models_kt.okko_driver.main.CrossSaleSessionResponse
import com.altevik.android.data.models.BasketResponse
import com.altevik.android.data.models.CrossSaleInvoiceResponse
import com.altevik.android.data.models.CrossSaleOrderResponse
import com.altevik.android.data.models.CrossSaleOrdersRequest
import com.altevik.android.data.models.CrossSalePaymentRequest
import com.altevik.android.data.models.CrossSaleResponse
import com.altevik.android.data.models.CrossSaleUpdateResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface OkkoDriverCrossSaleApi {

    /**
     * Posts no body, unlike OkkoDriverPaymentApi.getOkkoPaySessionCrossSale, which posts a
     * JsonObject to the same path and decodes SessionResponse.
     */
    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @POST("smartvista-integration/api/v3/okko_pay/login")
    fun getOkkoPaySessionCrossSale(): Single<CrossSaleSessionResponse>

    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @POST("smartvista-integration/api/v3/okko_pay/qr_data_scan")
    fun getCrossSaleItems(@Body body: JsonObject): Single<CrossSaleResponse>

    /**
     * transactionId is URL-encoded into the path. This is the only GET and the only v1 path in
     * this interface.
     */
    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @GET("smartvista-integration/api/v1/transactions/{transactionId}/baskets")
    fun getCrossSaleBasket(@Path("transactionId") transactionId: String): Single<BasketResponse>

    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @POST("smartvista-integration/api/v3/okko_pay/invoices")
    fun getInvoice(@Body body: JsonObject): Observable<CrossSaleInvoiceResponse>

    /**
     * The order and payment calls take typed request models whose fields Gson serializes, while
     * the other calls post a caller-built JsonObject.
     */
    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @POST("smartvista-integration/api/v3/okko_pay/orders")
    fun createOrder(@Body body: CrossSaleOrdersRequest): Observable<CrossSaleOrderResponse>

    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @POST("smartvista-integration/api/v3/okko_pay/payment_pay")
    fun paymentPay(@Body body: CrossSalePaymentRequest): Completable

    /**
     * Each subscription sends one request and emits one CrossSaleUpdateResponse, so getting a
     * later update means subscribing again.
     */
    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @POST("smartvista-integration/api/v3/okko_pay/updates")
    fun update(@Body body: JsonObject): Observable<CrossSaleUpdateResponse>

    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @POST("smartvista-integration/api/v3/okko_pay/cancel_order")
    fun cancelOrder(@Body json: JsonObject): Completable
}
