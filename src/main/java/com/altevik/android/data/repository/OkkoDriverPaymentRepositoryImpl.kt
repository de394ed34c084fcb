/*
 * Runs the fuel payment flow as RxJava streams over a remote source: scanning a payment token,
 * creating and paying an order, waiting for the dispenser, and fetching fiscal receipts. Every
 * remote call first gets a (deviceId, session) pair from getOkkoPaySession. That method reuses a
 * per-user session cached in shared preferences for 12 hours, or fetches and caches a new one;
 * cross-sale receipts use a separate session under the same rules. The token purchase chains these
 * steps: create order, poll for the invoice, pay, poll the refuel job until it ends, then poll for
 * the fiscal receipt, reporting (RefuelState, fraction) progress to a callback along the way.
 * Polling is built from retryWhen and timers with fixed pauses and retry caps, so these chains can
 * run for minutes before they emit or fail.
 */
package com.altevik.android.data.repository

import android.text.TextUtils

import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.common.util.TrustedDeviceUtil
import com.altevik.android.data.api.sorce_kt.OkkoDriverPaymentRemoteSource
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDbSource
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverUserEntity
import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.callback.PaymentScanError
import com.altevik.android.domain.enums.RefuelState
import com.altevik.android.domain.model.okko_driver.CrossSaleTotalCheckResponce
import com.altevik.android.domain.model.okko_driver.FiscalResponce
import com.altevik.android.domain.model.okko_driver.ItemResponce
import com.altevik.android.domain.model.okko_driver.TransactionDetailResponce
import com.altevik.android.domain.model.okko_driver_payment.CashBoxPayment
import com.altevik.android.domain.model.okko_driver_payment.Fiscal
import com.altevik.android.domain.model.okko_driver_payment.Invoice
import com.altevik.android.domain.model.okko_driver_payment.PaymentPay
import com.altevik.android.domain.model.okko_driver_payment.RefuelJob
import com.altevik.android.domain.model.okko_driver_payment.ScanResult
import com.altevik.android.domain.model.okko_driver_payment.UnpaidInvoice
import com.altevik.android.domain.model_kt.driver.FiscalDomain
import com.altevik.android.domain.model_kt.driver.ItemCrossSaleDomain
import com.altevik.android.domain.model_kt.driver.TotalCheckCrossSaleDomainModel
import com.altevik.android.domain.model_kt.driver.TotalCheckDomainModel
import com.altevik.android.domain.model_kt.driver.TransactionDetailDomain
import com.altevik.android.domain.model_kt.driver_payment.Fuel
import com.altevik.android.domain.model_kt.driver_payment.ScanResultModel
import com.altevik.android.domain.model_kt.driver_payment.UnpaidInvoiceModel
import com.altevik.android.domain.repository.OkkoDriverPaymentRepository

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import java.util.concurrent.TimeUnit

/**
 * Holds no mutable state of its own: sessions and their timestamps live in sharedPrefsManager
 * keyed by userId, the current user comes from dataBaseSource, and trustedDeviceUtil supplies the
 * device id sent with each request.
 */
class OkkoDriverPaymentRepositoryImpl(private val remoteSource: OkkoDriverPaymentRemoteSource,
                                      private val dataBaseSource: OkkoDriverDbSource,
                                      private val sharedPrefsManager: SharedPrefsDataManager,
                                      private val trustedDeviceUtil: TrustedDeviceUtil) :
    OkkoDriverPaymentRepository {
    companion object {
        /**
         * Error code of an ApiException that makes scan retry; any other code, or an error that is
         * not an ApiException, fails the scan at once.
         */
        const val OKKO_PAY_ERROR_CODE = "86"
        /**
         * With range(0, MAX_RETRIES + 1) in scan, the error paired with index 5 is passed on, so
         * at most five retries happen.
         */
        const val MAX_RETRIES = 5
        /**
         * Seconds used both as the up-front delay before each polling request and as the wait
         * between polls; it is also the step added to the refuel timer.
         */
        const val PAUSE_SEC = 5L
        /**
         * Milliseconds, unlike PAUSE_SEC; scan converts it with toLong before handing it to
         * Flowable.timer.
         */
        const val RETRY_DELAY_MS = 3000
        /**
         * Caps the summed pauses of refuel polling, not wall-clock time: at 5 s per pause, polling
         * ends once 120 pauses have been counted.
         */
        const val REFUEL_MAX_TIME_SEC = 600L
    }
    override fun scan(token: String, errorFunction: PaymentScanError): Single<ScanResultModel> {
        // The session is fetched once; retryWhen sits inside the flatMap, so a retry repeats only
        // the scan request with the same deviceId and session.
        return getOkkoPaySession().flatMap { (deviceId, session) ->
            remoteSource.scan(deviceId, session, token).map { scan -> toScanResultModel(scan, session) }
                .retryWhen { errors ->
                    errors.zipWith(
                        Flowable.range(0, MAX_RETRIES + 1),
                        BiFunction<Throwable, Int, Pair<Throwable, Int>> { throwable, index -> Pair(throwable, index) }
                    ).flatMap {
                        val (throwable, retry) = it
                        // Example: code-86 ApiExceptions at indices 0 to 4 each cause a retry,
                        // while the error paired with index 5, or any error with another code,
                        // ends the stream with that error.
                        if (retry >= MAX_RETRIES || throwable !is ApiException || throwable.code != OKKO_PAY_ERROR_CODE) {
                            Flowable.error<Throwable>(throwable)
                        } else {
                            // Tells the caller a retry is coming before the pause starts; the
                            // second argument is always null here.
                            errorFunction.onPaymentScanError(
                                true,
                                null
                            )
                            // The timer's single emission makes retryWhen resubscribe the scan
                            // request after RETRY_DELAY_MS.
                            Flowable.timer(
                                RETRY_DELAY_MS.toLong(),
                                TimeUnit.MILLISECONDS
                            )
                        }
                    }
                }
        }
    }

    /**
     * Produces the fiscal receipt for a token purchase by running create order, order-invoice
     * polling, payment, refuel polling and fiscal polling in that order; an error at any stage
     * ends the whole chain. The amount paid is taken from the order invoice, converted to Int, not
     * from the amount argument given to createOrder.
     */
    override fun buyProductPrk(
        articleCode: String, price: Int, amount: Int, quantity: Int, token: String,
        cardAlias: String?,
        cardType: String?,
        coupons: List<Triple<String, String, Int>>?,
        paymentType: String,
        progressObserver: (RefuelState, Float) -> Unit
    ): Observable<Fiscal> {
        // Shared by two later flatMap steps: the pay step sets it and the fiscal step reads it.
        // The fiscal step runs after the pay step in the same chain, so the !! there holds.
        var paymentResult: PaymentPay? = null
        return getOkkoPaySession()
            .toObservable()
            .flatMap { (deviceId, session) ->
                return@flatMap remoteSource.createOrder(
                    deviceId,
                    session,
                    articleCode,
                    amount,
                    quantity,
                    token,
                    cardAlias,
                    paymentType,
                )
                    .map { it.orderId }
                    .doOnNext { progressObserver.invoke(RefuelState.PAYMENT, .1f) }
                    .flatMap { getOrderInvoice(token, progressObserver) }
                    .flatMap { invoice ->
                        paymentPay(
                            invoice,
                            articleCode,
                            price,
                            invoice.amount.toInt(),
                            quantity, cardAlias, cardType, coupons, paymentType, progressObserver
                        )
                    }
                    .flatMap { pay ->
                        paymentResult = pay
                        // Refuel progress is measured against the sum of the coupon quantities
                        // when coupons exist, otherwise against the requested quantity.
                        getRefuelInvoice(
                            token,
                            getQuantity(coupons, quantity),
                            progressObserver
                        )
                    }
                    .flatMap { invoice ->
                        getFiscal(
                            invoice, articleCode,
                            paymentResult!!,
                            progressObserver
                        )
                    }
            }
    }

    /**
     * Pays an existing cash-box order and fetches its receipt, with no order creation or refuel
     * polling. The Invoice is built from the payment's own ids and key, so no invoice request is
     * made.
     */
    override fun buyProductCashBox(
        payment: CashBoxPayment,
        progressObserver: (RefuelState, Float) -> Unit
    ): Observable<Fiscal> {
        // Runs when the method is called, not when the result is subscribed; the same holds for
        // the 0.9 report inside paymentPay.
        progressObserver.invoke(RefuelState.PAYMENT, 0.3f)
        return Invoice(
            payment.orderId,
            payment.merchantId,
            payment.terminalId,
            payment.keyPay,
            payment.amount,
            ""
        )
            .let {
                paymentPay(
                    it, payment.fuelType,
                    payment.price,
                    payment.amount,
                    payment.quantity,
                    payment.cardAlias,
                    payment.cardType,
                    null,
                    payment.paymentType,
                    progressObserver
                ).flatMap { pay ->
                    it.refuelJob = RefuelJob("", 0, 0, 0)
                    // Just before this call the invoice is given a RefuelJob of an empty string
                    // and zeros, so getFiscal's refuelJob check reads that job instead of falling
                    // back to true.
                    getFiscal(
                        invoice = it,
                        paymentPayResult = pay,
                        progressObserver = progressObserver,
                        articleCode = payment.fuelType
                    )
                }
            }
    }

    override fun getTotalCheck(
        approvalCode: String,
        rrn: String
    ): Single<TotalCheckDomainModel> {
        return getOkkoPaySession()
            .flatMap { (deviceId, session) ->
                return@flatMap remoteSource.getTotalCheck(deviceId, session, approvalCode, rrn)
                    .flatMap { Single.just(it.toDomain()) }
            }
    }

    /**
     * Same lookup for cross-sale receipts, but with the cross-sale session; the device id from
     * that pair is not sent.
     */
    override fun getCrossSaleTotalCheck(approvalCode: String, rrn: String): Single<TotalCheckCrossSaleDomainModel> {
        return getOkkoPaySessionCrossSale()
            .flatMap { (_, session) ->
                return@flatMap remoteSource.getCrossSaleTotalCheck(session, approvalCode, rrn)
                    .map { toDomain(it) }
            }
    }

    /**
     * Builds the model from the first invoice item's fuel type and price; see toUnpaidInvoice for
     * the empty-items case.
     */
    override fun getUnpaidInvoice(invoiceID: String): Single<UnpaidInvoiceModel> {
        return getOkkoPaySession().flatMap { (deviceId, session) ->
            remoteSource.getUnpaidInvoice(deviceId, session, invoiceID)
                .map { toUnpaidInvoice(it) }
        }
    }

    /**
     * Sends the payment with merchant, terminal, order id and keyPay taken from the invoice, plus
     * the caller's article, price, amount, quantity, card and coupon data, and emits the server's
     * PaymentPay.
     */
    private fun paymentPay(
        invoice: Invoice,
        articleCode: String,
        price: Int,
        amount: Int,
        quantity: Int,
        cardAlias: String?,
        cardType: String?,
        coupons: List<Triple<String, String, Int>>?,
        paymentType: String,
        progressObserver: (RefuelState, Float) -> Unit
    ): Observable<PaymentPay> {
        // Reported at call time, before the session is even requested.
        progressObserver.invoke(RefuelState.PAYMENT, .9f)
        return getOkkoPaySession().flatMapObservable { (deviceId, session) ->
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

    /**
     * Polls for the order invoice by token. The delay sits upstream of retryWhen, so every retry
     * waits PAUSE_SEC again on top of the retry timer, putting attempts about 10 s apart.
     */
    private fun getOrderInvoice(
        token: String,
        progressObserver: (RefuelState, Float) -> Unit
    ): Observable<Invoice> {
        return getOkkoPaySession()
            .delay(PAUSE_SEC, TimeUnit.SECONDS)
            .toObservable()
            .flatMap { (deviceId, session) ->
                remoteSource.getInvoice(deviceId, session, token)
            }
            .retryWhen { errors ->
                errors.zipWith(Observable.range(0, 30)) { throwable, i ->
                    Pair(throwable, i)
                }.flatMap {
                    val (_, retry) = it
                    // Indices 0 through 20 retry, giving 21 retries, and progress rises from 0.10
                    // to 0.90 in steps of 0.04; for example, retry 5 reports 0.30. Index 21 fails
                    // with a new ApiException, and the original error is discarded.
                    if (retry <= 20) {
                        progressObserver.invoke(RefuelState.PAYMENT, 0.1f + retry * 0.04f)
                        Observable.timer(PAUSE_SEC, TimeUnit.SECONDS)
                    } else {
                        Observable.error(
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

    /**
     * Polls for the fiscal receipt, then attaches the payment result and article code to it so the
     * caller gets all three in one object.
     */
    private fun getFiscal(
        invoice: Invoice,
        articleCode: String,
        paymentPayResult: PaymentPay,
        progressObserver: (RefuelState, Float) -> Unit
    ): Observable<Fiscal> {
        progressObserver.invoke(RefuelState.CHECK, 0f)
        // The last argument sent to getFiscal is true when the invoice has no refuel job;
        // otherwise it is whether that job's returnAmount is non-zero.
        return getOkkoPaySession()
            .delay(PAUSE_SEC, TimeUnit.SECONDS)
            .toObservable()
            .flatMap { (deviceId, session) ->
                remoteSource.getFiscal(
                    deviceId,
                    session,
                    invoice.keyPay,
                    invoice.refuelJob?.let { it.returnAmount != 0 } ?: true
                )
                    .map {
                        // Mutates the response object in place before emitting it.
                        it.paymentPay = paymentPayResult
                        it.articleCode = articleCode
                        it
                    }
            }
            .retryWhen { errors ->
                errors.zipWith(Observable.range(1, 30)) { throwable, i ->
                    Pair(throwable, i)
                }.flatMap {
                    val (throwable, retry) = it
                    // The range starts at 1, so 20 retries happen, with progress from 0.05 to
                    // 1.00. The 21st error is passed on unchanged, unlike getOrderInvoice, which
                    // replaces it.
                    if (retry <= 20) {
                        progressObserver.invoke(RefuelState.CHECK, retry * .05f)
                        Observable.timer(PAUSE_SEC, TimeUnit.SECONDS)
                    } else {
                        Observable.error(throwable)
                    }
                }
            }
    }

    /**
     * Reports REFUEL at zero when called, waits PAUSE_SEC, then fetches a session once and hands
     * it to the recursive poll, so every poll reuses that same session.
     */
    private fun getRefuelInvoice(
        token: String,
        quantity: Int,
        progressObserver: (RefuelState, Float) -> Unit
    ): Observable<Invoice> {
        progressObserver.invoke(RefuelState.REFUEL, 0f)

        return getOkkoPaySession()
            .delay(PAUSE_SEC, TimeUnit.SECONDS)
            .toObservable()
            .flatMap { (imei, sessionToken) ->
                getInvoiceRefuel(imei, sessionToken, token, quantity, progressObserver)
            }
    }

    // Polls the refuel job every PAUSE_SEC seconds until it leaves "execute" or REFUEL_MAX_TIME_SEC is reached
    private fun getInvoiceRefuel(
        imei: String,
        currentSession: String,
        token: String,
        quantity: Int,
        progressObserver: (RefuelState, Float) -> Unit,
        refuelTimeSec: Long = 0
    ): Observable<Invoice> {
        // switchMap disposes a pending timer and recursion if getInvoice emits again, so only the
        // latest invoice drives the next poll.
        return remoteSource.getInvoice(imei, currentSession, token)
            .switchMap { invoice ->
                val refuelJobState = invoice.refuelJob?.state
                val dispensedQuantity = invoice.refuelJob?.dispensedQuantity

                // Evaluated as (job present and not execute) or time cap reached, so a missing job
                // keeps polling until the cap. Only the state done yields the invoice; any other
                // final state, or reaching the cap while still executing, becomes an error.
                if (invoice.refuelJob != null && refuelJobState != "execute" || refuelTimeSec >= REFUEL_MAX_TIME_SEC) {
                    if (refuelJobState == "done") {
                        Observable.just(invoice)
                    } else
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
                } else {
                    dispensedQuantity?.let {
                        if (it != 0) {
                            // Equals dispensed divided by target; for example, quantity 40 and
                            // dispensed 10 give 1 / (40 / 10) = 0.25.
                            val refuelPart = 1.toFloat() / (quantity.toFloat() / it)
                            progressObserver.invoke(RefuelState.REFUEL, refuelPart)
                        }
                    }

                    // Each step recurses with the counter raised by PAUSE_SEC; after 120 waits the
                    // counter reaches 600, and the invoice fetched at that depth ends polling.
                    Observable.timer(PAUSE_SEC, TimeUnit.SECONDS).flatMap {
                        getInvoiceRefuel(
                            imei,
                            currentSession,
                            token,
                            quantity,
                            progressObserver,
                            refuelTimeSec + PAUSE_SEC
                        )
                    }
                }
            }
    }

    /**
     * Example: coupons whose third values are 20 and 15 give 35, while null or empty coupons give
     * quantity.
     */
    private fun getQuantity(coupons: List<Triple<String, String, Int>>?, quantity: Int): Int {
        return if (!coupons.isNullOrEmpty()) {
            coupons.map { it.third }.sum()
        } else {
            quantity
        }
    }

    /**
     * Emits (deviceId, session) for the current user, from the cache when the stored timestamp is
     * under 12 hours old, otherwise from the server.
     */
    private fun getOkkoPaySession(): Single<Pair<String, String>> {
        return dataBaseSource.getCurrentOkkoDriverSingle().flatMap { user ->
            user.userPhone = user.userPhone.replace("+", "")
            // The '+' has already been stripped from the phone on the loaded entity; only the
            // fetch path sends the phone.
            if (isOkkoPaySessionValid(user)) {
                Single.just(
                    Pair(
                        trustedDeviceUtil.deviceId,
                        sharedPrefsManager.getOkkoPaySession(user.userId)
                    )
                )
            } else
                getOkkoPaySession(user)
        }
    }

    /**
     * Same as getOkkoPaySession, but with the cross-sale session, its own timestamp and its own
     * fetch call.
     */
    private fun getOkkoPaySessionCrossSale(): Single<Pair<String, String>> {
        return dataBaseSource.getCurrentOkkoDriverSingle().flatMap { user ->
            user.userPhone = user.userPhone.replace("+", "")
            if (isOkkoPaySessionCrossSaleValid(user)) {
                Single.just(
                    Pair(
                        trustedDeviceUtil.deviceId,
                        sharedPrefsManager.getOkkoPaySessionCrossSale(user.userId)
                    )
                )
            } else
                getOkkoPaySessionCrossSale(user)
        }
    }

    /**
     * Stores the new session with the current time only when it is non-empty, yet returns it
     * either way. An empty one leaves the old timestamp in place, so the next call fetches again.
     */
    private fun getOkkoPaySession(user: OkkoDriverUserEntity): Single<Pair<String, String>> {
        val deviceId = trustedDeviceUtil.deviceId
        return remoteSource.getOkkoPaySession(deviceId, user.userPhone).flatMap { data ->
            if (!TextUtils.isEmpty(data.session))
                sharedPrefsManager.setOkkoPaySession(
                    user.userId,
                    data.session,
                    System.currentTimeMillis()
                )
            Single.just(Pair(deviceId, data.session))
        }
    }

    /**
     * Cross-sale counterpart of the fetch above, with the same rule of storing only a non-empty
     * session.
     */
    private fun getOkkoPaySessionCrossSale(user: OkkoDriverUserEntity): Single<Pair<String, String>> {
        val deviceId = trustedDeviceUtil.deviceId
        return remoteSource.getOkkoPaySessionCrossSale(deviceId, user.userPhone).flatMap { data ->
            if (!TextUtils.isEmpty(data.session))
                sharedPrefsManager.setOkkoPaySessionCrossSale(
                    user.userId,
                    data.session,
                    System.currentTimeMillis()
                )
            Single.just(Pair(deviceId, data.session))
        }
    }

    private fun isOkkoPaySessionValid(user: OkkoDriverUserEntity): Boolean {
        // Example: a timestamp 11 hours old is valid, while one 12 hours old or older is not.
        return System.currentTimeMillis() - sharedPrefsManager.getOkkoPaySessionTimeStamp(user.userId) < TimeUnit.HOURS.toMillis(
            12
        )
    }

    private fun isOkkoPaySessionCrossSaleValid(user: OkkoDriverUserEntity): Boolean {
        return System.currentTimeMillis() - sharedPrefsManager.getOkkoPayCrossSaleSessionTimeStamp(user.userId) < TimeUnit.HOURS.toMillis(
            12
        )
    }

    /**
     * Uses only the first price-list entry; an empty list makes first() throw, which fails the
     * scan Single. The session token the scan used is stored on the result model.
     */
    private fun toScanResultModel(scan: ScanResult, sessionToken: String): ScanResultModel {
        val scanned = scan.priceList.first().let {
            Fuel(it.price, it.articleCode)
        }
        return ScanResultModel(
            scan.serviceName,
            scan.address,
            scanned
        ).apply {
            scannedSession = sessionToken
        }
    }

    /**
     * Empty items make first() throw NoSuchElementException, which fails the getUnpaidInvoice
     * Single.
     */
    private fun toUnpaidInvoice(unpaidInvoice: UnpaidInvoice): UnpaidInvoiceModel {
        return UnpaidInvoiceModel(
            unpaidInvoice.merchantId, unpaidInvoice.terminalId, unpaidInvoice.orderId,
            unpaidInvoice.items.first().fuelType,
            unpaidInvoice.items.first().price
        )
    }

    /**
     * A null fiscals list stays null rather than becoming empty.
     */
    private fun toDomain(crossSale: CrossSaleTotalCheckResponce): TotalCheckCrossSaleDomainModel {
        return TotalCheckCrossSaleDomainModel(
            crossSale.fiscals?.map { toFiscalDomain(it) }
        )
    }

    /**
     * Field-by-field positional copy; null items or transactionDetails stay null instead of
     * becoming empty lists.
     */
    private fun toFiscalDomain(fiscal: FiscalResponce) = with(fiscal) {
        FiscalDomain(
            invoiceId,
            timestamp,
            receiptNumber,
            totalAmount,
            fiscalNumber,
            pos,
            siteId,
            receiptNumberRef,
            aquier,
            serviceId,
            serviceName,
            mop,
            fishkaTransId,
            items?.map { toItemDomain(it) },
            transactionDetails?.map { toTransactionDetailDomain(it) },
            zreport, okkoOnlineText, verifiedText, paymentText, infoText
        )
    }

    /**
     * Positional copy, so the argument order must match ItemCrossSaleDomain's constructor
     * parameters.
     */
    private fun toItemDomain(itemResponce: ItemResponce) = with(itemResponce) {
        ItemCrossSaleDomain(
            articleCode, articleName, price, discount, quantity, amount
        )
    }

    private fun toTransactionDetailDomain(transactionDetail: TransactionDetailResponce) =
        with(transactionDetail) {
            TransactionDetailDomain(
                rrn,
                pan,
                approvalCode,
                terminalId,
                merchantId
            )
        }
}
