/*
 * Exposes payment operations through one pattern: each method passes a paymentRepository call to
 * the inherited whenAuthorizedSingle or whenAuthorizedObservable helper, tagged with the method's
 * own name, then hands the result with the caller's observer to the inherited execute. No state is
 * kept beyond the payment repository; the other constructor arguments go only to the base class.
 * Lookups use the Single helper, while both purchase methods use the Observable one and forward a
 * progress callback.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.callback.PaymentScanError
import com.altevik.android.domain.enums.RefuelState
import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseDriverAuthorizedInteractor
import com.altevik.android.domain.model_kt.driver.TotalCheckCrossSaleDomainModel
import com.altevik.android.domain.model_kt.driver.TotalCheckDomainModel
import com.altevik.android.domain.model_kt.driver_payment.CashBoxPayment
import com.altevik.android.domain.model_kt.driver_payment.Fiscal
import com.altevik.android.domain.model_kt.driver_payment.ScanResultModel
import com.altevik.android.domain.model_kt.driver_payment.UnpaidInvoiceModel
import com.altevik.android.domain.observer.BaseObserver
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.UserRepository
import com.altevik.android.domain.repository_kt.OkkoDriverPaymentRepository
import com.altevik.android.domain.repository_kt.OkkoDriverRepository

class OkkoDriverPaymentInteractor(
    private val paymentRepository: OkkoDriverPaymentRepository,
    repository: OkkoDriverRepository,
    threadExecutor: ThreadExecutor,
    userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : BaseDriverAuthorizedInteractor(userRepository, repository, threadExecutor, postExecutionThread) {

    /**
     * The error callback is forwarded to the repository untouched; this interactor never invokes
     * it, so whatever it does happens inside the repository's scan.
     */
    fun scan(token: String, errorFunction: PaymentScanError, singleObserver: BaseSingleObserver<ScanResultModel>) {
        val observable = whenAuthorizedSingle("scan") {
            paymentRepository.scan(token, errorFunction)
        }
        execute(observable, singleObserver)
    }

    fun getUnpaidInvoice(invoiceID: String, singleObserver: BaseSingleObserver<UnpaidInvoiceModel>) {
        val observable = whenAuthorizedSingle("getUnpaidInvoice") {
            paymentRepository.getUnpaidInvoice(invoiceID)
        }
        execute(observable, singleObserver)
    }

    /**
     * approvalCode and rrn are passed on in that order; getCrossSaleTotalCheck below takes the
     * same pair but yields a cross-sale model instead.
     */
    fun getTotalCheck(approvalCode: String, rrn: String, singleObserver: BaseSingleObserver<TotalCheckDomainModel>) {
        val observable = whenAuthorizedSingle("getTotalCheck") {
            paymentRepository.getTotalCheck(approvalCode, rrn)
        }
        execute(observable, singleObserver)
    }

    fun getCrossSaleTotalCheck(
        approvalCode: String,
        rrn: String,
        singleObserver: BaseSingleObserver<TotalCheckCrossSaleDomainModel>
    ) {
        val observable = whenAuthorizedSingle("getCrossSaleTotalCheck") {
            paymentRepository.getCrossSaleTotalCheck(approvalCode, rrn)
        }
        execute(observable, singleObserver)
    }

    /**
     * Uses the Observable helper rather than the Single one; progressObserver is not called here
     * but handed to the repository together with the payment.
     */
    fun buyProductCashBox(
        payment: CashBoxPayment,
        observer: BaseObserver<Fiscal>,
        progressObserver: (state: RefuelState, progress: Float) -> Unit
    ) {
        val observable = whenAuthorizedObservable("buyProductCashBox") {
            paymentRepository.buyProductCashBox(payment, progressObserver)
        }
        execute(observable, observer)
    }

    /**
     * Every argument except observer is forwarded positionally to the repository, so any change to
     * the parameter order must be matched there; cardAlias, cardType and coupons may be null and
     * pass on as null.
     */
    fun buyProductPrk(
        articleCode : String,
        price : Int,
        amount : Int,
        quantity : Int,
        token : String,
        cardAlias : String?,
        cardType : String?,
        coupons: List<Triple<String, String, Int>>?,
        paymentType : String,
        observer: BaseObserver<Fiscal>,
        progressObserver: (state: RefuelState, progress: Float) -> Unit
    ) {
        // The block's single parameter is explicitly ignored here, while the other methods leave
        // it as the implicit it.
        val observable = whenAuthorizedObservable("buyProductPrk") { _ ->
            paymentRepository.buyProductPrk(articleCode, price, amount, quantity, token, cardAlias, cardType, coupons, paymentType, progressObserver)
        }
        execute(observable, observer)
    }
}
