/*
 * Wraps the remote payment and charging-station sources, the local user database and shared
 * preferences behind one repository for starting, paying for, tracking and stopping charging
 * sessions. Almost every public call first runs getOkkoPaySession, which yields a pair of the
 * device id and a pay session; that session is cached per user in preferences and renewed over the
 * network once it is 12 hours old. Remote responses are turned into domain models by the injected
 * mappers. The invoice and fiscal lookups poll the server every few seconds until it answers or a
 * retry cap is reached. The current charging process is also kept in preferences, so a session can
 * be resumed from local data before asking the server.
 */
package com.altevik.android.data.repository_kt

import android.text.TextUtils

import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.common.util.TrustedDeviceUtil
import com.altevik.android.data.api.sorce_kt.OkkoDriverPaymentRemoteSource
import com.altevik.android.data.api.sorce_kt.OkkoDriverTokaRemoteSource
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDbSource
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverUserEntity
import com.altevik.android.data.entity.mapper.okko_driver.InvoiceResponseMapper
import com.altevik.android.data.entity.mapper.okko_driver.PaymentPayResponseMapper
import com.altevik.android.data.entity.mapper.okko_driver.TokaConnectResultResponseMapper
import com.altevik.android.data.entity.mapper.okko_driver.TokaFiscalResponseMapper
import com.altevik.android.data.entity.mapper.okko_driver.TokaInvoiceResponseMapper
import com.altevik.android.data.entity.mapper.okko_driver.TokaStationResponseMapper
import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.model_kt.diver_toka.InvoiceDomain
import com.altevik.android.domain.model_kt.diver_toka.TokaConnectResultDomain
import com.altevik.android.domain.model_kt.diver_toka.TokaFiscalDomain
import com.altevik.android.domain.model_kt.diver_toka.TokaInvoiceDomain
import com.altevik.android.domain.model_kt.diver_toka.TokaPaymentDomainResult
import com.altevik.android.domain.model_kt.diver_toka.TokaStationDomain
import com.altevik.android.domain.model_kt.driver_payment.PaymentPay
import com.altevik.android.domain.repository_kt.OkkoDriverTokaRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

class OkkoDriverTokaRepositoryImpl(
    private val paymentRemoteSource: OkkoDriverPaymentRemoteSource,
    private val tokaRemoteSource: OkkoDriverTokaRemoteSource,
    private val dataBaseSource: OkkoDriverDbSource,
    private val sharedPrefsManager: SharedPrefsDataManager,
    private val deviceUtil: TrustedDeviceUtil,
    private val paymentPayResponseMapper: PaymentPayResponseMapper,
    private val tokaFiscalResponseMapper: TokaFiscalResponseMapper,
    private val tokaConnectResultResponseMapper: TokaConnectResultResponseMapper,
    private val tokaStationResponseMapper: TokaStationResponseMapper,
    private val tokaInvoiceResponseMapper: TokaInvoiceResponseMapper,
    private val invoiceResponseMapper: InvoiceResponseMapper
) : OkkoDriverTokaRepository {
    /**
     * Resolves the pay session, then sends the station, port, device id and session to the connect
     * endpoint.
     */
    override fun connect(stationId: String, portId: String): Single<TokaConnectResultDomain> {

        return getOkkoPaySession()
            .flatMap {
                tokaRemoteSource.connect(
                    stationId,
                    portId,
                    it.first,
                    it.second
                )
            }.map {
                tokaConnectResultResponseMapper.transformFrom(
                    it
                )
            }
    }

    override fun getTokaPorts(tokaId: String): Single<TokaStationDomain> {
        return tokaRemoteSource.getTokaPorts(tokaId).map {
            tokaStationResponseMapper.transformFrom(it)
        }
    }

    /**
     * Waits 5 seconds after resolving the session before asking for the fiscal data, so a failed
     * request is repeated together with a fresh session lookup and that delay.
     */
    override fun getTokaFiscal(keyPay: String): Observable<TokaFiscalDomain> {
        return getOkkoPaySession()
            .delay(5L, TimeUnit.SECONDS)
            .toObservable()
            .flatMap {
                paymentRemoteSource.getTokaFiscal(
                    imei = it.first,
                    session = it.second,
                    keyPay = keyPay
                )
            }.retryWhen {
                // Each upstream error is paired with an attempt number from 1 to 30. Attempts 1 to
                // 20 wait 5 seconds and then resubscribe; the 21st error is passed on unchanged.
                // Because the cap of 20 is reached first, the range is never used up.
                it.zipWith(
                    Observable.range(1, 30),
                    BiFunction { t: Throwable, attempt: Int -> t to attempt }
                ).flatMap { pair ->
                    if (pair.second > 20) {
                        Observable.error(pair.first)
                    } else {
                        Observable.timer(
                            5,
                            TimeUnit.SECONDS
                        )
                    }
                }
            }.map {
                tokaFiscalResponseMapper.transformFrom(it)
            }
    }

    /**
     * Runs three steps in order: create the order, poll for its invoice, then pay that invoice.
     * The result combines the approval code and rrn from the payment with the order id from the
     * first step.
     */
    override fun buyProductToka(
        articleCode: String,
        price: Int,
        token: String,
        cardAlias: String?
    ): Observable<TokaPaymentDomainResult> {

        // Holds the order id from createOrder so the final map, which only sees the payment
        // result, can still add it. A new holder is made for each call.
        val orderId: Ref.ObjectRef<String> = Ref.ObjectRef()

        return getOkkoPaySession()
            .toObservable()
            .flatMap {
                tokaRemoteSource.createOrder(
                    it.first,
                    it.second,
                    articleCode,
                    token,
                    cardAlias
                )
            }
            .flatMap {
                orderId.element = it.orderId
                // The invoice is polled with the token, not with the order id that was just
                // stored.
                getOrderInvoice(token)
            }
            .flatMap {
                paymentPay(
                    it,
                    articleCode,
                    price,
                    cardAlias
                )
                    .map { paymentResult ->
                        TokaPaymentDomainResult(
                            paymentResult.approvalCode,
                            paymentResult.rrn,
                            orderId.element
                        )
                    }
            }
    }

    /**
     * Fetches a fresh or cached session first, then asks for invoice details for this QR token,
     * station and port.
     */
    override fun getChargingDetails(
        qrToken: String,
        stationId: String,
        portId: String
    ): Single<TokaInvoiceDomain> {

        return getOkkoPaySession()
            .flatMap {
                getChargingDetails(
                    it.first,
                    it.second,
                    qrToken,
                    stationId,
                    portId
                )
            }
    }

    /**
     * Tries the locally saved charging process first and only falls back to restoring the session
     * from the server when nothing usable is stored.
     */
    override fun getChargingDetails(): Single<TokaInvoiceDomain> {
        // The saved charging process is stored as "stationId_portId_qrToken"
        val chargingProcess = sharedPrefsManager.getCurrentTokaChargingProcess()?.split("_")

        // Exactly three parts are needed. For "12_3_abc" the station is "12", the port is "3" and
        // the QR token is "abc". A null value, or a station, port or token that itself contains
        // "_", takes the server path below.
        if (chargingProcess != null && chargingProcess.size == 3) {
            return getChargingDetails(
                chargingProcess[2],
                chargingProcess[0],
                chargingProcess[1]
            )
        }

        // Restores the active session from the server and saves its station, port and token before
        // the details are fetched. The saved value stays even if the details request later fails.
        return getOkkoPaySession()
            .flatMap {
                tokaRemoteSource.restoreCurrentChargingSession(
                    it.first,
                    it.second
                )
                    .flatMap { session ->
                        sharedPrefsManager
                            .saveCurrentTokaChargingProcess(
                                session.stationId,
                                session.portId,
                                session.qrToken
                            )

                        getChargingDetails(
                            it.first,
                            it.second,
                            session.qrToken,
                            session.stationId,
                            session.portId
                        )
                    }
            }
    }

    /**
     * Same flow as the fallback branch of getChargingDetails(), but it never reads the saved
     * process, so it always asks the server.
     */
    override fun restoreCurrentChargingSession(): Single<TokaInvoiceDomain> {
        return getOkkoPaySession()
            .flatMap {
                tokaRemoteSource.restoreCurrentChargingSession(
                    it.first,
                    it.second
                )
                    .flatMap { session ->
                        sharedPrefsManager
                            .saveCurrentTokaChargingProcess(
                                session.stationId,
                                session.portId,
                                session.qrToken
                            )

                        getChargingDetails(
                            it.first,
                            it.second,
                            session.qrToken,
                            session.stationId,
                            session.portId
                        )
                    }
            }
    }

    /**
     * Resolves the session, then completes once the stop request for this order id finishes.
     */
    override fun stopCharging(orderId: String): Completable {
        return getOkkoPaySession()
            .flatMapCompletable {
                tokaRemoteSource.stopCharging(
                    it.first,
                    it.second,
                    orderId
                )
            }
    }

    /**
     * Resolves the session again instead of reusing the one from buyProductToka, then pays using
     * the invoice's merchant, terminal, order id and keyPay.
     */
    private fun paymentPay(
        invoiceDomain: InvoiceDomain,
        articleCode: String,
        price: Int,
        cardAlias: String?
    ): Observable<PaymentPay> {
        return getOkkoPaySession()
            .flatMapObservable {
                tokaRemoteSource.paymentPay(
                    it.first,
                    it.second,
                    invoiceDomain.merchantId,
                    invoiceDomain.terminalId,
                    articleCode,
                    price,
                    cardAlias,
                    invoiceDomain.orderId,
                    invoiceDomain.keyPay
                )
            }
            .map { paymentPayResponseMapper.transformFrom(it) }
    }

    /**
     * Polls the invoice with a 5 second delay before each request, and that delay repeats on every
     * retry.
     */
    private fun getOrderInvoice(orderId: String): Observable<InvoiceDomain> {
        val max = 30

        return getOkkoPaySession()
            .delay(5L, TimeUnit.SECONDS)
            .toObservable()
            .flatMap {
                tokaRemoteSource.getInvoice(
                    it.first,
                    it.second,
                    orderId
                )
            }
            .retryWhen {
                // Attempts are numbered from 0, so errors numbered 0 to 20 each get a 5 second
                // wait and a retry. The 22nd error (attempt 21) is replaced by an ApiException,
                // and the server's own error is dropped.
                it.zipWith(
                    Observable.range(0, max),
                    BiFunction { t: kotlin.Throwable, attempt: Int -> t to attempt }
                ).flatMap { pair ->
                    if (pair.second > 20) {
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
                    } else {
                        Observable.timer(
                            5,
                            TimeUnit.SECONDS
                        )
                    }
                }
            }
            .map {
                invoiceResponseMapper.transformFrom(it)
            }
    }

    /**
     * Loads the current user and strips "+" from the phone number before it is sent to the session
     * endpoint.
     */
    private fun getOkkoPaySession(): Single<Pair<String?, String?>> {
        return dataBaseSource
            .getCurrentOkkoDriverSingle()
            .flatMap { user ->
                user.updateUserPhone(
                    value = user.userPhone.replace("+", "")
                )

                // While the stored session is fresh, the cached value from preferences is used and
                // no network call is made.
                if (isOkkoPaySessionValid(user)) {
                    Single.just(
                        deviceUtil.deviceId to sharedPrefsManager
                            .getOkkoPaySession(userId = user.userId)
                    )
                } else {
                    getOkkoPaySession(user)
                }
            }
    }

    /**
     * Fresh means less than 12 hours, or 43,200,000 ms, since the stored timestamp. A session
     * saved 11 hours ago is reused; one saved 13 hours ago is requested again.
     */
    private fun isOkkoPaySessionValid(user: OkkoDriverUserEntity) =
        System.currentTimeMillis() - sharedPrefsManager
            .getOkkoPaySessionTimeStamp(userId = user.userId) < TimeUnit.HOURS
            .toMillis(12)

    /**
     * Requests a new session for this device and phone number. The response is only cached when it
     * carries a non-empty session.
     */
    private fun getOkkoPaySession(user: OkkoDriverUserEntity): Single<Pair<String?, String?>> {
        val deviceId = deviceUtil.deviceId

        return paymentRemoteSource
            .getOkkoPaySession(
                deviceId,
                user.userPhone
            )
            .flatMap { response ->

                if (!TextUtils.isEmpty(response.session)) {
                    // Stores the session together with the current time, which restarts the 12
                    // hour window checked by isOkkoPaySessionValid.
                    sharedPrefsManager.setOkkoPaySession(
                        user.userId,
                        response.session!!,
                        System.currentTimeMillis()
                    )
                }

                // The pair is returned even when the session is null or empty, so callers can
                // receive a null second value, and nothing is cached in that case.
                Single.just(
                    deviceId to response.session
                )
            }
    }

    /**
     * The first parameter receives the device id from the session pair and goes out as imei. The
     * second receives the pay session and goes out as session.
     */
    private fun getChargingDetails(
        session: String?,
        cToken: String?,
        qrToken: String,
        stationId: String,
        portId: String
    ): Single<TokaInvoiceDomain> {
        return tokaRemoteSource
            .getChargingDetails(
                imei = session,
                session = cToken,
                token = qrToken,
                stationId = stationId,
                portId = portId
            )
            .map {
                tokaInvoiceResponseMapper.transformFrom(it)
            }
    }
}
