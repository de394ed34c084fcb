/*
 * Declares driver payment calls: total check lookups by approval code and rrn, token scanning,
 * unpaid invoice lookup, and two purchase paths. Both purchase paths emit Fiscal values through an
 * Observable and also take a progress callback of RefuelState and Float. The two total check
 * methods take identical arguments and differ only in the model they return.
 */
package com.altevik.android.domain.repository_kt

import com.altevik.android.domain.callback.PaymentScanError
import com.altevik.android.domain.enums.RefuelState
import com.altevik.android.domain.model_kt.driver.TotalCheckCrossSaleDomainModel
import com.altevik.android.domain.model_kt.driver.TotalCheckDomainModel
import com.altevik.android.domain.model_kt.driver_payment.CashBoxPayment
import com.altevik.android.domain.model_kt.driver_payment.Fiscal
import com.altevik.android.domain.model_kt.driver_payment.ScanResultModel
import com.altevik.android.domain.model_kt.driver_payment.UnpaidInvoiceModel
import io.reactivex.Observable
import io.reactivex.Single

interface OkkoDriverPaymentRepository {

    fun getTotalCheck(
        approvalCode: String,
        rrn: String
    ): Single<TotalCheckDomainModel>

    fun getCrossSaleTotalCheck(
        approvalCode: String,
        rrn: String
    ): Single<TotalCheckCrossSaleDomainModel>

    /**
     * Besides subscribing to the Single, the caller supplies a PaymentScanError object as a
     * separate error handler.
     */
    fun scan(
        token: String,
        errorFunction: PaymentScanError
    ): Single<ScanResultModel>

    fun getUnpaidInvoice(
        invoiceID: String
    ): Single<UnpaidInvoiceModel>

    /**
     * The progress callback is a plain Kotlin function kept apart from the Observable stream of
     * Fiscal values.
     */
    fun buyProductCashBox(
        payment: CashBoxPayment,
        progressObserver: (RefuelState, Float) -> Unit
    ): Observable<Fiscal>

    /**
     * Takes the purchase as separate arguments instead of a payment object. price, amount and
     * quantity are Ints, cardAlias, cardType and coupons are nullable, and each coupon is a Triple
     * of two Strings and an Int.
     */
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
        progressObserver: (RefuelState, Float) -> Unit
    ): Observable<Fiscal>
}
