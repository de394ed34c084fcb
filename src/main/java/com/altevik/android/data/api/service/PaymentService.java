/*
 * Retrofit declarations for the payment flow: phone registration and a one-time code, QR scans
 * that yield invoices or orders, unpaid invoices, paying, exchanging points, fiscal receipts,
 * profile edits and order cancellation. Most calls post a free-form Gson JsonObject, so body field
 * names are chosen by callers and are not checked here. Every method sends the same fixed
 * Authorization header value.
 */
package com.altevik.android.data.api.service;

import com.google.gson.JsonObject;
import com.altevik.android.data.entity.easy_pay.FuelCouponFiscalEntity;
import com.altevik.android.data.entity.payee.op.CredsEntity;
import com.altevik.android.data.entity.payee.op.InvoiceEntity;
import com.altevik.android.data.entity.payee.op.OpOrderEntity;
import com.altevik.android.data.entity.payee.op.PayEntity;
import com.altevik.android.data.entity.payee.op.QrDataScanEntity;
import com.altevik.android.data.entity.payee.op.fiscal.TransactionFiscalEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PaymentService {

    @POST("payment-service/okkopay/auth_reg_mobile")
    @Headers(value = "Authorization: token for replace")
    Single<CredsEntity> registerPhone(@Body JsonObject jsonBody);

    /**
     * GET with no parameters. The reply stays a raw JsonObject, so callers read its fields by
     * name.
     */
    @GET("payment-service/okkopay/otp")
    @Headers(value = "Authorization: token for replace")
    Single<JsonObject> otp();

    @POST("payment-service/api/v2/okkopay/qr_data_scan")
    @Headers(value = "Authorization: token for replace")
    Single<QrDataScanEntity> qrDataScan(@Body JsonObject jsonObject);

    @POST("payment-service/okkopay/qr_data_invoice")
    @Headers(value = "Authorization: token for replace")
    Single<InvoiceEntity> qrDataInvoice(@Body JsonObject jsonObject);

    /**
     * Fetches by POST with a JSON body. The reply decodes into a List of InvoiceEntity, and an
     * empty JSON array gives an empty list.
     */
    @Headers(value = "Authorization: token for replace")
    @POST("payment-service/api/v2/okkopay/get_unpaid_invoices")
    Single<List<InvoiceEntity>> getUnpaidInvoices(@Body JsonObject jsonObject);

    /**
     * Completable, so only success or error reaches the caller and any response body is dropped.
     */
    @POST("payment-service/okkopay/points_invoice")
    @Headers(value = "Authorization: token for replace")
    Completable changePointsForInvoice(@Body JsonObject jsonObject);

    @POST("payment-service/okkopay/payment_pay")
    @Headers(value = "Authorization: token for replace")
    Single<PayEntity> pay(@Body JsonObject jsonObject);

    /**
     * Posts a body to the payment service. getFiscal below instead reads by transaction id from
     * the coupons service and returns a different entity type.
     */
    @POST("payment-service/okkopay/get_fiscal")
    @Headers(value = "Authorization: token for replace")
    Single<TransactionFiscalEntity> getFiscalLegacy(@Body JsonObject jsonObject);

    /**
     * The transaction id fills the {transactionId} segment, and Retrofit URL-encodes it by
     * default.
     */
    @GET("coupons-service/api/v1/transactions/{transactionId}/fiscal")
    @Headers(value = "Authorization: token for replace")
    Single<FuelCouponFiscalEntity> getFiscal(@Path("transactionId") String transactionId);

    @POST("payment-service/okkopay/edit_profile")
    @Headers(value = "Authorization: token for replace")
    Completable editProfile(@Body JsonObject jsonObject);

    @POST("payment-service/okkopay/qr_data_order")
    @Headers(value = "Authorization: token for replace")
    Single<OpOrderEntity> qrDataOrder(@Body JsonObject jsonObject);

    /**
     * Completable, so only success or error is reported for the cancel.
     */
    @POST("payment-service/okkopay/order_cancel")
    @Headers(value = "Authorization: token for replace")
    Completable cancelOrder(@Body JsonObject jsonObject);

}
