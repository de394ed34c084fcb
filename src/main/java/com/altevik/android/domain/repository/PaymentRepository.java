/*
 * Declares payment operations as RxJava streams: invoice fetch, bonus-point changes, payment,
 * fiscal data in two forms, QR order creation and scanning, and Completable steps for last-filling
 * data, invoice deletion and order cancellation. Only getInvoice returns an Observable, so it
 * alone can emit more than one invoice. cacheLastKeypay is a plain void call with no stream to
 * subscribe to.
 */
package com.altevik.android.domain.repository;

import com.altevik.android.domain.callback.PaymentScanError;
import com.altevik.android.domain.model.easy_pay.FuelCouponOrderModel;
import com.altevik.android.domain.model.payee.FillingPaymentData;
import com.altevik.android.domain.model.payee.OpInvoiceModel;
import com.altevik.android.domain.model.payee.OpOrderItemModel;
import com.altevik.android.domain.model.payee.OpPayModel;
import com.altevik.android.domain.model.payee.OpQrDataScanModel;
import com.altevik.android.domain.model.payee.TransactionFiscalModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface PaymentRepository {
    Observable<OpInvoiceModel> getInvoice(String region, String invoice, String invoiceType, int timezoneOffset);

    /**
     * Bonuses are passed as a float, while pay takes its cashback as an int.
     */
    Single<OpInvoiceModel> changePointsForInvoice(String region, String invoice, String invoiceType, float bonuses);

    Single<OpPayModel> pay(String key, String region, int cashback, String invoiceType);

    /**
     * getFiscal returns a FuelCouponOrderModel looked up by key, whereas getFiscalLegacy returns a
     * TransactionFiscalModel looked up by an order id.
     */
    Single<FuelCouponOrderModel> getFiscal(String key, String invoiceType);

    Single<TransactionFiscalModel> getFiscalLegacy(String orderId, String invoiceType);

    Single<OpInvoiceModel> qrDataOrder(String merchantId, String terminalId, float amount, List<OpOrderItemModel> items);

    /**
     * The two qrDataOrder overloads differ only by the trailing boolean; the shorter one leaves
     * that value to the implementation.
     */
    Single<OpInvoiceModel> qrDataOrder(String merchantId, String terminalId, float amount, List<OpOrderItemModel> items, boolean promcode);

    /**
     * Takes a PaymentScanError object as a callback parameter in addition to returning a Single.
     */
    Single<OpQrDataScanModel> qrDataScan(String merchantId, String terminalId, PaymentScanError callback);

    void cacheLastKeypay(String key);

    Single<FillingPaymentData> getLastFillingPaymentData(boolean isFromServer);

    Completable setLastFillingPaymentData(FillingPaymentData fillingPaymentData, String orderId);

    Completable deleteInvoiceAndReduceBalance(boolean isRealDelete);

    Completable cancelLastOrder(String orderId);
}
