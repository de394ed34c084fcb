/*
 * Declares the payment calls for the driver flow: scanning a token, loading an unpaid invoice,
 * buying through two channels and fetching total checks. Both purchase methods return an
 * Observable of Fiscal and also report progress through a callback taking a RefuelState and a
 * Float. Callers must therefore handle both the stream and the callback. Scan, invoice and check
 * lookups each produce a single result.
 */
package com.altevik.android.domain.repository

import com.altevik.android.domain.callback.PaymentScanError
import com.altevik.android.domain.enums.RefuelState
import com.altevik.android.domain.model.okko_driver_payment.CashBoxPayment
import com.altevik.android.domain.model.okko_driver_payment.Fiscal
import com.altevik.android.domain.model_kt.driver.TotalCheckCrossSaleDomainModel
import com.altevik.android.domain.model_kt.driver.TotalCheckDomainModel
import com.altevik.android.domain.model_kt.driver_payment.ScanResultModel
import com.altevik.android.domain.model_kt.driver_payment.UnpaidInvoiceModel
import io.reactivex.Observable
import io.reactivex.Single

interface OkkoDriverPaymentRepository {
    fun scan(
        token: String,
        errorFunction: PaymentScanError
    ): Single<ScanResultModel>

    fun getUnpaidInvoice(invoiceID: String): Single<UnpaidInvoiceModel>

    fun buyProductPrk(
        articleCode: String,
        price: Int,
        amount: Int,
        quantity: Int,
        token: String,
        cardAlias: String?,
        cardType: String?,
        coupons: List<Triple<String, String, Int>>?,
        paymentType: String,
        progressObserver: (RefuelState, Float) -> Unit,
    ): Observable<Fiscal>

    fun buyProductCashBox(
        payment: CashBoxPayment,
        progressObserver: (RefuelState, Float) -> Unit,
    ): Observable<Fiscal>

    /**
     * This method and getCrossSaleTotalCheck take the same approvalCode and rrn pair but return
     * different models, so the caller picks one by flow.
     */
    fun getTotalCheck(
        approvalCode: String,
        rrn: String,
    ): Single<TotalCheckDomainModel>

    fun getCrossSaleTotalCheck(
        approvalCode: String,
        rrn: String,
    ): Single<TotalCheckCrossSaleDomainModel>
}
