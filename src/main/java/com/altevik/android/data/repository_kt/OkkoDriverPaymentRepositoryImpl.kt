/*
 * Implements the driver payment repository as RxJava chains that start by obtaining a device id
 * and session pair, then call the remote source and convert responses with the injected mappers. A
 * prepaid purchase runs create order, poll for the invoice, pay, poll the refuel job, then poll
 * for the fiscal record. A cash-box purchase skips straight to paying and fetching the fiscal
 * record. Progress goes to the caller's callback as a RefuelState plus a fraction. Sessions are
 * cached in shared preferences per user id with a timestamp and reused for 12 hours, and the
 * cross-sale flow keeps its own separate session and timestamp.
 */
package com.altevik.android.data.repository_kt

import android.text.TextUtils
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.common.util.TrustedDeviceUtil
import com.altevik.android.data.api.models_kt.okko_driver.payment.InvoiceRefuelJobResponse
import com.altevik.android.data.api.models_kt.okko_driver.payment.InvoiceResponse
import com.altevik.android.data.api.models_kt.okko_driver.payment.PaymentPayResponse
import com.altevik.android.data.api.sorce_kt.OkkoDriverPaymentRemoteSource
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDbSource
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverUserEntity
import com.altevik.android.data.entity.mapper.okko_driver.CrossSaleTotalCheckResponseMapper
import com.altevik.android.data.entity.mapper.okko_driver.FiscalResponseMapper
import com.altevik.android.data.entity.mapper.okko_driver.ScanResultResponseMapper
import com.altevik.android.data.entity.mapper.okko_driver.UnpaidInvoiceResponseMapper
import com.altevik.android.data.entity.mapper.okko_driver.check.TotalCheckResponseMapper
import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.callback.PaymentScanError
import com.altevik.android.domain.enums.RefuelState
import com.altevik.android.domain.model_kt.driver.TotalCheckCrossSaleDomainModel
import com.altevik.android.domain.model_kt.driver.TotalCheckDomainModel
import com.altevik.android.domain.model_kt.driver_payment.CashBoxPayment
import com.altevik.android.domain.model_kt.driver_payment.Fiscal
import com.altevik.android.domain.model_kt.driver_payment.ScanResultModel
import com.altevik.android.domain.model_kt.driver_payment.UnpaidInvoiceModel
import com.altevik.android.domain.repository_kt.OkkoDriverPaymentRepository
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit

/**
 * Keeps no mutable fields of its own; the only state shared between calls is the session string
 * and timestamp that sharedPrefsManager stores per user id.
 */
class OkkoDriverPaymentRepositoryImpl(
    private val remoteSource: OkkoDriverPaymentRemoteSource,
    private val dataBaseSource: OkkoDriverDbSource,
    private val sharedPrefsManager: SharedPrefsDataManager,
    private val trustedDeviceUtil: TrustedDeviceUtil,
    private val scanResultResponseMapper: ScanResultResponseMapper,
    private val fiscalResponseMapper: FiscalResponseMapper,
    private val crossSaleTotalCheckResponseMapper: CrossSaleTotalCheckResponseMapper,
    private val totalCheckResponseMapper: TotalCheckResponseMapper,
    private val unpaidInvoiceResponseMapper: UnpaidInvoiceResponseMapper
) : OkkoDriverPaymentRepository {

    companion object {}

    /**
     * Builds the invoice from the payment locally instead of creating an order and polling for it.
     * The 0.3 PAYMENT progress, and the 0.9 reported inside paymentPay, both fire while the chain
     * is being assembled, before anything subscribes.
     */
    override fun buyProductCashBox(
        payment: CashBoxPayment,
        progressObserver: (RefuelState, Float) -> Unit
    ): Observable<Fiscal> {
        progressObserver(RefuelState.PAYMENT, 0.3f)
        val invoice = InvoiceResponse(
            payment.orderId,
            payment.merchantId,
            payment.terminalId,
            payment.keyPay,
            payment.amount.toLong(),
            ""
        )

        return paymentPay(
            invoice,
            payment.fuelType,
            payment.price,
            payment.amount,
            payment.quantity,
            payment.cardAlias,
            payment.cardType,
            null,
            payment.paymentType,
            progressObserver
        ).flatMap { paymentPay: PaymentPayResponse ->
            invoice.refuelJob = InvoiceRefuelJobResponse("", 0, 0, 0)
            // getFiscal derives its last flag from invoice.refuelJob?.returnAmount; since
            // refuelJob is assigned just before, the flag depends on that object instead of on a
            // null refuelJob, for which null == 0 is false and the flag would be true.
            getFiscal(invoice, payment.fuelType, paymentPay, progressObserver)
        }
    }

    /**
     * Each step starts only after the previous one emits, so any failure ends the chain. The
     * amount sent to paymentPay is the one from the fetched invoice, not the amount parameter, and
     * the orderId returned by createOrder is not passed on.
     */
    override fun buyProductPrk(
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
    ): Observable<Fiscal> {
        // Carries the payment response past the refuel step, where the chain's value is replaced
        // by the refuel invoice, so getFiscal can still attach it to the fiscal result.
        var paymentPayResult: PaymentPayResponse? = null

        return getOkkoPaySession()
            .toObservable()
            .flatMap { (deviceId, session) ->
                remoteSource.createOrder(
                    deviceId,
                    session,
                    articleCode,
                    amount,
                    quantity,
                    token,
                    cardAlias,
                    paymentType
                )
            }
            .map { it.orderId }
            .doOnNext { progressObserver(RefuelState.PAYMENT, 0.1f) }
            .flatMap { getOrderInvoice(token, progressObserver) }
            .flatMap { invoice ->
                paymentPay(
                    invoice,
                    articleCode,
                    price,
                    invoice.amount.toInt(),
                    quantity,
                    cardAlias,
                    cardType,
                    coupons,
                    paymentType,
                    progressObserver
                )
            }
            .flatMap { paymentPay ->
                paymentPayResult = paymentPay
                // The refuel target is the coupon total when coupons exist, so refuel progress is
                // measured against it rather than against quantity.
                getRefuelInvoice(token, getQuantity(coupons, quantity), progressObserver)
            }
            .flatMap { invoice ->
                getFiscal(invoice, articleCode, paymentPayResult, progressObserver)
            }
    }

    /**
     * Uses the separate cross-sale session and sends only the session string; the device id in the
     * pair is ignored.
     */
    override fun getCrossSaleTotalCheck(approvalCode: String, rrn: String): Single<TotalCheckCrossSaleDomainModel> {
        return getOkkoPaySessionCrossSale()
            .flatMap {
                remoteSource.getCrossSaleTotalCheck(it.second, approvalCode, rrn)
            }
            .map(crossSaleTotalCheckResponseMapper::transformFrom)
    }

    /**
     * Uses the regular payment session and, unlike the cross-sale variant, sends both the device
     * id and the session.
     */
    override fun getTotalCheck(approvalCode: String, rrn: String): Single<TotalCheckDomainModel> {
        return getOkkoPaySession()
            .flatMap {
                remoteSource.getTotalCheck(it.first, it.second, approvalCode, rrn)
            }
            .map(totalCheckResponseMapper::transformFrom)
    }

    override fun getUnpaidInvoice(invoiceID: String): Single<UnpaidInvoiceModel> {
        return getOkkoPaySession()
            .flatMap { (deviceId, session) ->
                remoteSource.getUnpaidInvoice(deviceId, session, invoiceID)
            }
            .map(unpaidInvoiceResponseMapper::transformFrom)
    }

    /**
     * Only errors from the scan request and its mapping are retried; a failure while obtaining the
     * session is outside retryWhen and fails at once.
     */
    override fun scan(token: String, errorFunction: PaymentScanError): Single<ScanResultModel> {
        return getOkkoPaySession()
            .flatMap { (deviceId, session) ->
                remoteSource.scan(deviceId, session, token)
                    .map(scanResultResponseMapper::transformFrom)
                    .map { scan ->
                        scan.scannedSession = session
                        // The session used for the scan is attached to the result so later steps
                        // can tell which session produced it.
                        scan
                    }
                    // Retries while the server answers with code "86", up to five times
                    .retryWhen { errors ->
                        errors.zipWith(Flowable.range(0, 6),
                            BiFunction<Throwable, Int, Pair<Throwable, Int>> { t, i -> t to i })
                            .flatMap { retryAttempt ->
                                when {
                                    // Attempt indexes 0 to 4 are retried, and index 5 or any other
                                    // error goes out unchanged. Before each wait the caller is
                                    // notified through onPaymentScanError(true, null).
                                    retryAttempt.second < 5 && retryAttempt.first is ApiException && (retryAttempt.first as ApiException).code == "86" -> {
                                        errorFunction.onPaymentScanError(true, null)

                                        // Retry waits 3 seconds; after the timer emits, retryWhen
                                        // resubscribes only the inner scan request, not the
                                        // session lookup.
                                        Flowable.timer(3000, TimeUnit.MILLISECONDS)
                                    }
                                    else -> Flowable.error<Long>(retryAttempt.first)
                                }
                            }
                    }
            }
    }

    /**
     * Retrying resubscribes the whole chain, including the session lookup and the 5-second delay,
     * so each retry costs the 5-second timer plus that delay, roughly 10 seconds. Attempts 1 to 20
     * are retried, and the 21st error is passed on.
     */
    private fun getFiscal(
        invoice: InvoiceResponse,
        articleCode: String,
        paymentPayResult: PaymentPayResponse?,
        progressObserver: (RefuelState, Float) -> Unit
    ): Observable<Fiscal> {
        // Reset to 0 when the call is made, before the first fiscal request.
        progressObserver(RefuelState.CHECK, 0f)

        return getOkkoPaySession()
            .delay(5, TimeUnit.SECONDS)
            .toObservable()
            .flatMap { (deviceId, session) ->
                remoteSource.getFiscal(
                    deviceId,
                    session,
                    invoice.keyPay,
                    !(invoice.refuelJob?.returnAmount == 0)
                ).map {
                    // paymentPay and articleCode are set on the response before mapping, so
                    // fiscalResponseMapper sees them in the Fiscal it builds.
                    it.paymentPay = paymentPayResult
                    it.articleCode = articleCode
                    it
                }
            }
            .retryWhen { errors ->
                errors.zipWith(Observable.range(1, 30),
                    BiFunction<Throwable, Int, Pair<Throwable, Int>> { error, attempt -> error to attempt })

                    .flatMap { result ->
                        when (result.second < 21) {
                            true -> {
                                val progress = result.second
                                val step = 0.05f
                                // Progress grows by 0.05 per failed attempt: attempt 10 gives 0.5,
                                // attempt 20 gives 1.0.
                                val progressValue = progress * step

                                progressObserver(RefuelState.CHECK, progressValue)

                                Observable.timer(5, TimeUnit.SECONDS)
                            }

                            else -> Observable.error<Long>(result.first)
                        }
                    }
            }
            .map(fiscalResponseMapper::transformFrom)
    }

    // Polls the refuel job every 5 seconds until it leaves the "execute" state or 600 seconds pass
    private fun getInvoiceRefuel(
        imei: String,
        currentSession: String,
        token: String,
        quantity: Int,
        progressObserver: (RefuelState, Float) -> Unit,
        refuelTimeSec: Long = 0
    ): Observable<InvoiceResponse> {
        // Each poll issues a fresh getInvoice and recurses with refuelTimeSec plus 5. The counter
        // counts polls, not wall time, so request latency is added on top of the 600-second limit,
        // and at most 121 polls are made.
        return remoteSource.getInvoice(imei, currentSession, token)
            .switchMap { invoice ->
                val refuelJob = invoice.refuelJob
                val state = refuelJob?.state
                val dispensedQuantity = refuelJob?.dispensedQuantity

                // Stops polling once the refuel job exists and is not "execute", or the counter
                // reaches 600. Only a "done" state emits the invoice; any other stopping case,
                // including a timeout with no job, becomes an ApiException.
                if ((refuelJob != null && state != "execute") || refuelTimeSec >= 600) {
                    if (state == "done") {
                        Observable.just(invoice)
                    } else {
                        Observable.error(
                            ApiException(
                                "getRefuelInvoice",
                                "Виникла помилка при заправці",
                                0,
                                "code",
                                false,
                                ""
                            )
                        )
                    }
                } else {
                    // Progress is the dispensed share of the target quantity: with quantity 40 and
                    // 10 dispensed it reports 1 / (40 / 10) = 0.25. Nothing is reported while the
                    // dispensed amount is null or zero.
                    dispensedQuantity
                        ?.toInt()
                        ?.let { qty ->
                            if (qty != 0) progressObserver(
                                RefuelState.REFUEL,
                                (1f / (quantity.toFloat() / qty))
                            )
                        }

                    Observable.timer(5, TimeUnit.SECONDS)
                        .flatMap {
                            getInvoiceRefuel(
                                imei,
                                currentSession,
                                token,
                                quantity,
                                progressObserver,
                                refuelTimeSec + 5
                            )
                        }
                }
            }
    }

    private fun getOrderInvoice(
        token: String,
        progressObserver: (RefuelState, Float) -> Unit
    ): Observable<InvoiceResponse> {
        // Like getFiscal, each retry reruns the session lookup and its 5-second delay before
        // another getInvoice.
        return getOkkoPaySession()
            .delay(5, TimeUnit.SECONDS)
            .toObservable()
            .flatMap { (deviceId, session) ->
                remoteSource.getInvoice(deviceId, session, token)
            }
            .retryWhen { errors ->
                errors.zipWith(Observable.range(0, 30),
                    BiFunction<Throwable, Int, Pair<Throwable, Int>> { error, attempt -> error to attempt })
                    .flatMap { result ->
                        when (result.second <= 20) {
                            // Attempt indexes 0 to 20 are retried, 21 retries in all. Progress
                            // runs from 0.1 at index 0 to 0.9 at index 20, for example 0.3 at
                            // index 5. The next failure is replaced by a generic ApiException, and
                            // the server's error is dropped.
                            true -> {
                                val progressValue = 0.1f + (result.second * 0.04f)
                                progressObserver(RefuelState.PAYMENT, progressValue)
                                Observable.timer(5, TimeUnit.SECONDS)
                            }
                            else -> Observable.error<Long>(
                                ApiException(
                                    "getPaymentInvoice",
                                    "Не вдалося отримати інвойс",
                                    0,
                                    "code",
                                    false,
                                    ""
                                )
                            )
                        }
                    }
            }
    }

    // Sum of the coupon quantities, or the given quantity when there are no coupons
    private fun getQuantity(coupons: List<Triple<String, String, Int>>?, quantity: Int): Int {
        return when {
            // Coupon quantities of 20 and 15 give a target of 35, whatever quantity was passed.
            coupons.isNullOrEmpty() -> quantity
            else -> coupons.sumOf { it.third }
        }
    }

    private fun getRefuelInvoice(
        token: String,
        quantity: Int,
        progressObserver: (RefuelState, Float) -> Unit
    ): Observable<InvoiceResponse> {
        // Reported when the call is made, before the 5-second delay and the first poll.
        progressObserver(RefuelState.REFUEL, 0f)

        // The session is fetched once here and reused for every poll in getInvoiceRefuel, even
        // across the full 600-second window.
        return getOkkoPaySession()
            .delay(5, TimeUnit.SECONDS)
            .toObservable()
            .flatMap { (deviceId, session) ->
                getInvoiceRefuel(deviceId, session, token, quantity, progressObserver)
            }
    }

    /**
     * Same 12-hour rule as the regular session, but it reads the cross-sale timestamp, so the two
     * sessions expire independently.
     */
    private fun isOkkoPaySessionCrossSaleValid(user: OkkoDriverUserEntity): Boolean {
        return System.currentTimeMillis() - sharedPrefsManager.getOkkoPayCrossSaleSessionTimeStamp(user.userId) <
                TimeUnit.HOURS.toMillis(12L)
    }

    private fun isOkkoPaySessionValid(user: OkkoDriverUserEntity): Boolean {
        // A timestamp stored 13 hours ago fails the check and a new session is requested; 11 hours
        // ago passes and the stored session is reused.
        return System.currentTimeMillis() - sharedPrefsManager.getOkkoPaySessionTimeStamp(user.userId) <
                TimeUnit.HOURS.toMillis(12L)
    }

    private fun paymentPay(
        invoice: InvoiceResponse,
        articleCode: String,
        price: Int,
        amount: Int,
        quantity: Int,
        cardAlias: String?,
        cardType: String?,
        coupons: List<Triple<String, String, Int>>?,
        paymentType: String,
        progressObserver: (RefuelState, Float) -> Unit
    ): Observable<PaymentPayResponse> {

        // Reported when paymentPay is called, before its request is sent; the payment request
        // itself is not retried.
        progressObserver(RefuelState.PAYMENT, 0.9f)

        return getOkkoPaySession()
            .flatMapObservable { (deviceId, session) ->
                remoteSource.paymentPay(
                    deviceId,
                    session,
                    invoice.merchantId,
                    invoice.terminalId,
                    articleCode,
                    price,
                    amount,
                    quantity,
                    cardAlias,
                    cardType,
                    coupons,
                    invoice.orderId,
                    invoice.keyPay,
                    paymentType
                )
            }
    }

    private fun getOkkoPaySession(): Single<Pair<String, String>> {
        return dataBaseSource.getCurrentOkkoDriverSingle()
            .flatMap { user ->
                user.updateUserPhone(user.userPhone.replace("+", ""))
                // updateUserPhone is given the phone with every '+' removed before either branch
                // runs. A valid cached session is returned without a network call, and an expired
                // one triggers getOkkoPaySession(user).
                when {
                    isOkkoPaySessionValid(user) -> Single.just(
                        trustedDeviceUtil.deviceId to sharedPrefsManager.getOkkoPaySession(
                            user.userId
                        )
                    )
                    else -> getOkkoPaySession(user)
                }
            }
    }

    private fun getOkkoPaySessionCrossSale(): Single<Pair<String, String>> {
        return dataBaseSource.getCurrentOkkoDriverSingle()
            .flatMap { user ->
                user.updateUserPhone(user.userPhone.replace("+", ""))
                // Same flow as getOkkoPaySession, but it reads and writes the cross-sale session
                // keys.
                when {
                    isOkkoPaySessionCrossSaleValid(user) -> Single.just(
                        trustedDeviceUtil.deviceId to sharedPrefsManager.getOkkoPaySessionCrossSale(
                            user.userId
                        )
                    )
                    else -> getOkkoPaySessionCrossSale(user)
                }
            }
    }

    private fun getOkkoPaySession(user: OkkoDriverUserEntity): Single<Pair<String, String>> {
        val deviceId: String = trustedDeviceUtil.deviceId
        return remoteSource.getOkkoPaySession(deviceId, user.userPhone)
            .flatMap {
                // An empty session is neither stored nor timestamped, so the cached timestamp
                // stays old and the next call requests a session again.
                if (!TextUtils.isEmpty(it.session)) {
                    sharedPrefsManager.setOkkoPaySession(
                        user.userId,
                        it.session,
                        System.currentTimeMillis()
                    )
                }
                // The session is returned even when empty, and the remote calls that follow
                // receive it as is.
                Single.just(deviceId to it.session)
            }
    }

    private fun getOkkoPaySessionCrossSale(user: OkkoDriverUserEntity): Single<Pair<String, String>> {
        val deviceId: String = trustedDeviceUtil.deviceId
        return remoteSource.getOkkoPaySessionCrossSale(deviceId, user.userPhone)
            .flatMap {
                // Stores into the cross-sale keys only, leaving the regular session and its
                // timestamp unchanged.
                if (!TextUtils.isEmpty(it.session)) {
                    sharedPrefsManager.setOkkoPaySessionCrossSale(
                        user.userId,
                        it.session,
                        System.currentTimeMillis()
                    )
                }
                // As with the regular session, an empty cross-sale session is still returned to
                // the caller.
                Single.just(deviceId to it.session)
            }
    }
}
