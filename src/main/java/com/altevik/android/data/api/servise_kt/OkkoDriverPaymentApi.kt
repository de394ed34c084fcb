/*
 * Declares the okko_pay payment endpoints: QR scan, session login, unpaid invoices, order,
 * invoice, payment, receipts and fiscal documents, plus the v3 cross-sale receipt and session.
 * Every method takes a caller-built JsonObject and sends both Authorization and Signature headers.
 * Order, payment, invoice and fiscal calls return an Observable that emits one response per
 * subscription, and the rest return a Single.
 */
package com.altevik.android.data.api.servise_kt

import com.google.gson.JsonObject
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
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface OkkoDriverPaymentApi {

    /**
     * Posts to the v2 qr_data_scan path and decodes ScanResultResponse, whereas
     * OkkoDriverCrossSaleApi.getCrossSaleItems posts to the v3 path and decodes CrossSaleResponse.
     */
    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @POST("smartvista-integration/api/v2/okko_pay/qr_data_scan")
    fun scanQRCode(@Body body: JsonObject): Single<ScanResultResponse>

    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @POST("smartvista-integration/api/v1/okko_pay/login")
    fun getOkkoPaySession(@Body body: JsonObject): Single<SessionResponse>

    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @POST("smartvista-integration/api/v2/okko_pay/get_unpaid_invoices")
    fun getUnpaidInvoice(@Body body: JsonObject): Single<UnpaidInvoiceResponse>

    /**
     * The v1 receipt decodes TotalCheckResponse and the v3 receipt in getCrossSaleTotalCheck
     * decodes CrossSaleTotalCheckResponce, so the path version chosen fixes the model.
     */
    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @POST("smartvista-integration/api/v1/okko_pay/get_receipt")
    fun getTotalCheck(@Body body: JsonObject): Single<TotalCheckResponse>

    /**
     * OkkoDriverTokaApi declares this same path and response type, as it also does for paymentPay
     * and getInvoice, so a change to any of these endpoints touches both interfaces.
     */
    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @POST("smartvista-integration/api/v1/okko_pay/qr_data_order")
    fun createOrder(@Body body: JsonObject): Observable<OrderResponse>

    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @POST("smartvista-integration/api/v1/okko_pay/payment_pay")
    fun paymentPay(@Body body: JsonObject): Observable<PaymentPayResponse>

    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @POST("smartvista-integration/api/v1/okko_pay/get_fiscal")
    fun getFiscal(@Body body: JsonObject): Observable<FiscalResponse>

    /**
     * Unlike getFiscal, this posts to the toka fiscal path and decodes TokaFiscalResponse.
     */
    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @POST("smartvista-integration/api/v1/toka/fiscal")
    fun getTokaFiscal(@Body body: JsonObject): Observable<TokaFiscalResponse>

    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @POST("smartvista-integration/api/v3/okko_pay/get_receipt")
    fun getCrossSaleTotalCheck(@Body body: JsonObject): Single<CrossSaleTotalCheckResponce>

    /**
     * Both the v1 and v3 login paths decode SessionResponse. This v3 call posts a body, while the
     * same-path call in OkkoDriverCrossSaleApi sends none.
     */
    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @POST("smartvista-integration/api/v3/okko_pay/login")
    fun getOkkoPaySessionCrossSale(@Body body: JsonObject): Single<SessionResponse>

    @Headers("Authorization: token for replace", "Signature: signature for replace")
    @POST("smartvista-integration/api/v1/okko_pay/qr_data_invoice")
    fun getInvoice(@Body body: JsonObject): Observable<InvoiceResponse>
}
