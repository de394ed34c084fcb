package com.altevik.android.data.repository

import android.text.TextUtils

import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.common.util.TrustedDeviceUtil
import com.altevik.android.data.api.sorce_kt.OkkoDriverPaymentRemoteSource
import com.altevik.android.data.api.sorce_kt.OkkoDriverTokaRemoteSource
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDbSource
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverUserEntity
import com.altevik.android.data.exception.ApiException
import com.altevik.android.data.models.PortRequest
import com.altevik.android.data.models.TokaStationRequest
import com.altevik.android.domain.model.okko_driver.PortDomain
import com.altevik.android.domain.model.okko_driver.PortStatus
import com.altevik.android.domain.model.okko_driver.TokaFiscalDomain
import com.altevik.android.domain.model.okko_driver.TokaPaymentDomainResult
import com.altevik.android.domain.model.okko_driver.TokaStationDomain
import com.altevik.android.domain.model.okko_driver_payment.Invoice
import com.altevik.android.domain.model.okko_driver_payment.PaymentPay
import com.altevik.android.domain.model.okko_driver_payment.TokaFiscal
import com.altevik.android.domain.model.okko_driver_toka.AdditionalInfoRequest
import com.altevik.android.domain.model.okko_driver_toka.InvoiceDetailsRequest
import com.altevik.android.domain.model.okko_driver_toka.RefuelJobRequest
import com.altevik.android.domain.model.okko_driver_toka.StationPortDetailsRequest
import com.altevik.android.domain.model.okko_driver_toka.TokaConnectDetailsRequest
import com.altevik.android.domain.model.okko_driver_toka.TokaConnectResultRequest
import com.altevik.android.domain.model.okko_driver_toka.TokaInvoiceResponse
import com.altevik.android.domain.model.okko_driver_toka.TokaPriceListItemRequest
import com.altevik.android.domain.model_kt.diver_toka.AdditionalInfoDomain
import com.altevik.android.domain.model_kt.diver_toka.InvoiceDetailsDomain
import com.altevik.android.domain.model_kt.diver_toka.RefuelJobDomain
import com.altevik.android.domain.model_kt.diver_toka.StationPortDetailsDomain
import com.altevik.android.domain.model_kt.diver_toka.TokaConnectDetailsDomain
import com.altevik.android.domain.model_kt.diver_toka.TokaConnectResultDomain
import com.altevik.android.domain.model_kt.diver_toka.TokaInvoiceDomain
import com.altevik.android.domain.model_kt.diver_toka.TokaPriceListItemDomain
import com.altevik.android.domain.repository.OkkoDriverTokaRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import java.util.concurrent.TimeUnit

/**
 * Keeps no state of its own beyond the injected collaborators. Preferences hold the per-user
 * session and its timestamp, plus the current charging process as one underscore-joined string.
 */
class OkkoDriverTokaRepositoryImpl(
    private val paymentRemoteSource: OkkoDriverPaymentRemoteSource,
    private val tokaRemoteSource: OkkoDriverTokaRemoteSource,
    private val dataBaseSource: OkkoDriverDbSource,
    private val sharedPrefsManager: SharedPrefsDataManager,
    private val deviceUtil: TrustedDeviceUtil
) : OkkoDriverTokaRepository {

    /**
     * The steps run strictly in sequence: session, then createOrder, then invoice polling, then
     * payment. The result pairs the payment's approval code and rrn with the order id from the
     * createOrder step.
     */
    override fun buyProductToka(
        articleCode: String,
        price: Int,
        token: String,
        cardAlias: String?,
    ): Observable<TokaPaymentDomainResult> {

        // Created once per call and captured by the lambdas below, so every subscription to the
        // returned Observable shares it. The third step reads the value that the second step
        // wrote.
        var orderId = ""

        return getOkkoPaySession()
            .toObservable()
            .flatMap { pair -> tokaRemoteSource.createOrder(pair.first, pair.second, articleCode, token, cardAlias) }
            .flatMap { order ->
                orderId = order.orderId
                // The order id is recorded here only for the final result. The invoice is looked
                // up by the QR token, not by the order id.
                getOrderInvoice(token)
            }
            .flatMap { invoice ->
                paymentPay(invoice, articleCode, price, cardAlias)
                    .map { TokaPaymentDomainResult(it.approvalCode, it.rrn, orderId) }
            }
    }

    /**
     * The device id and cookie from the session pair are passed as imei and cookie, and the
     * response is mapped through the TokaConnectResultRequest overload.
     */
    override fun connect(stationId: String, portId: String): Single<TokaConnectResultDomain> {
        return getOkkoPaySession().flatMap {
            tokaRemoteSource.connect(
                station = stationId,
                port = portId,
                imei = it.first,
                cookie = it.second
            )
        }.map { toDomain(it) }
    }

    /**
     * The saved process string is split on underscores and read as station, port and token. For
     * example, "s1_p2_tk" gives three parts and takes the fast path. An empty string gives one
     * part, and any id containing an underscore gives more than three, so both of those fall back
     * to restoring the session from the server.
     */
    override fun getChargingDetails(): Single<TokaInvoiceDomain> {
        val tokaData = sharedPrefsManager.currentTokaChargingProcess.split("_")
        return if (tokaData.size == 3) {
            getOkkoPaySession().flatMap { data ->
                getChargingDetails(
                    imei = data.first,
                    currentSession = data.second,
                    token = tokaData[2],
                    stationId = tokaData[0],
                    portId = tokaData[1],
                )
            }
        } else {
            getOkkoPaySession().flatMap { data ->
                tokaRemoteSource.restoreCurrentChargingSession(
                    imei = data.first,
                    cookie = data.second,
                ).flatMap {
                    // Saved as a side effect before the details are fetched, so the next call can
                    // take the three-part path without asking the server again.
                    sharedPrefsManager.saveCurrentTokaChargingProcess(
                        stationId = it.stationId,
                        portId = it.portId,
                        token = it.qrToken,
                    )
                    getChargingDetails(
                        imei = data.first,
                        currentSession = data.second,
                        token = it.qrToken,
                        stationId = it.stationId,
                        portId = it.portId,
                    )
                }
            }
        }

    }

    /**
     * Each attempt waits 5 seconds after the session lookup before requesting the receipt. On
     * error, retryWhen resubscribes, which repeats the session lookup and the 5-second delay.
     */
    override fun getTokaFiscal(keyPay: String): Observable<TokaFiscalDomain> =
        getOkkoPaySession()
            .delay(5000, TimeUnit.MILLISECONDS)
            .toObservable()
            .flatMap { pair ->
                paymentRemoteSource.getTokaFiscal(
                    imei = pair.first,
                    cookie = pair.second,
                    keyPay = keyPay
                ).map { toDomain(it) }
            }
            .retryWhen {
                // Errors are numbered from 1. Errors 1 to 20 each wait a further 5 seconds and
                // then retry, while error 21 is rethrown unchanged. That allows 21 attempts,
                // roughly 10 seconds apart.
                it.zipWith(Observable.range(1, 30),
                    BiFunction<Throwable, Int, Pair<Throwable, Int>> { t1: Throwable, t2: Int -> Pair(t1, t2) })
                    .flatMap { pair ->
                        if (pair.second <= 20) {
                            Observable.timer(
                                5,
                                TimeUnit.SECONDS
                            )
                        } else Observable.error<Throwable>(pair.first)
                    }
            }

    /**
     * The only call here that needs no session pair. It depends on the station id alone.
     */
    override fun getTokaPorts(tokaId: String): Single<TokaStationDomain> {
        return tokaRemoteSource.getTokaPorts(tokaId)
            .map { toDomain(it) }
    }

    /**
     * Completes once the remote stop call completes and passes its error through unchanged.
     */
    override fun stopCharging(orderId: String): Completable {
        return getOkkoPaySession().flatMapCompletable {
            tokaRemoteSource.stopCharging(
                imei = it.first,
                cookie = it.second,
                orderId = orderId,
            )
        }
    }

    /**
     * Strips every "+" from the user's phone before use, so "+12" becomes "12". This changes the
     * loaded entity in place. A stored session is trusted only through the 12-hour timestamp check
     * and is never checked with the server.
     */
    private fun getOkkoPaySession(): Single<Pair<String, String>> {
        return dataBaseSource.getCurrentOkkoDriverSingle()
            .flatMap { user ->
                user.userPhone = user.userPhone.replace("+", "")
                if (isOkkoPaySessionValid(user)) {
                    Single.just(Pair(deviceUtil.deviceId, sharedPrefsManager.getOkkoPaySession(user.userId)))
                } else {
                    getOkkoPaySession(user)
                }
            }
    }

    /**
     * A fetched session is stored with the current time only when it is non-empty. An empty
     * session is still returned. Because its timestamp is never refreshed, the next call fetches a
     * session again.
     */
    private fun getOkkoPaySession(user: OkkoDriverUserEntity): Single<Pair<String, String>> {
        val imei = deviceUtil.deviceId
        return paymentRemoteSource.getOkkoPaySession(imei = imei, phone = user.userPhone)
            .flatMap {
                if (!TextUtils.isEmpty(it.session)) sharedPrefsManager.setOkkoPaySession(
                    userId = user.userId,
                    session = it.session,
                    timestamp = System.currentTimeMillis()
                )
                Single.just(Pair(imei, it.session))
            }
    }

    private fun getOrderInvoice(token: String): Observable<Invoice> =
        getOkkoPaySession()
            .delay(5000, TimeUnit.MILLISECONDS)
            .toObservable()
            .flatMap { tokaRemoteSource.getInvoice(it.first, it.second, token) }
            .retryWhen {
                // Unlike getTokaFiscal, the counter starts at 0. Errors 0 to 20 retry after 5
                // seconds, which gives 22 attempts in total before the 22nd error ends the stream.
                it.zipWith(Observable.range(0, 30),
                    BiFunction<Throwable, Int, Pair<Throwable, Int>> { t1: Throwable, t2: Int -> Pair(t1, t2) })
                    .flatMap { pair ->
                        if (pair.second <= 20) {
                            Observable.timer(5, TimeUnit.SECONDS)
                        } else {
                            // The original throwable is dropped, and callers receive this fixed
                            // ApiException instead.
                            val apiException = ApiException(
                                "getPaymentInvoice",
                                "Не вдалося отримати інвойс",
                                0,
                                "code",
                                false,
                                ""
                            )
                            Observable.error<Throwable>(apiException)
                        }
                    }
            }

    /**
     * The session is valid when the time elapsed since the stored timestamp is under 43,200,000
     * ms. For example, a session stored 13 hours ago gives 46,800,000 ms and is refreshed.
     */
    private fun isOkkoPaySessionValid(user: OkkoDriverUserEntity): Boolean {
        return System.currentTimeMillis() - sharedPrefsManager.getOkkoPaySessionTimeStamp(user.userId) < TimeUnit.HOURS.toMillis(
            12
        )
    }

    /**
     * Merchant, terminal, order id and keyPay come from the invoice. The amount is the caller's
     * price argument, not the invoice amount.
     */
    private fun paymentPay(
        invoice: Invoice,
        articleCode: String,
        price: Int,
        cardAlias: String?,
    ): Observable<PaymentPay> =
        getOkkoPaySession().flatMapObservable { pair ->
            tokaRemoteSource.paymentPay(
                imei = pair.first,
                cookie = pair.second,
                merchantId = invoice.merchantId,
                terminalId = invoice.terminalId,
                articleCode = articleCode,
                amount = price,
                alias = cardAlias,
                orderId = invoice.orderId,
                keyPay = invoice.keyPay
            )
        }

    /**
     * Shared by both branches of the public getChargingDetails once station, port and token are
     * known.
     */
    private fun getChargingDetails(
        imei: String,
        currentSession: String,
        token: String,
        stationId: String,
        portId: String,
    ): Single<TokaInvoiceDomain> =
        tokaRemoteSource.getChargingDetails(
            imei = imei,
            cookie = currentSession,
            token = token,
            stationId = stationId,
            portId = portId,
        ).map { toDomain(it) }


    /**
     * Each port is mapped through the PortRequest overload.
     */
    private fun toDomain(station: TokaStationRequest): TokaStationDomain = with(station) {
        TokaStationDomain(
            serviceId = id,
            title = title,
            address = address,
            ports = ports.map { port -> toDomain(port) }
        )
    }

    /**
     * A null status becomes DISCONNECTED, and null ocppStatusInfo, serviceId and siteId become
     * empty strings. The other fields are copied as they are.
     */
    private fun toDomain(port: PortRequest): PortDomain = with(port) {
        PortDomain(
            id = id,
            portNumber = number,
            title = title,
            price = price,
            portPower = power,
            portIcon = icon,
            status = status ?: PortStatus.DISCONNECTED,
            ocppStatusInfo = ocppStatusInfo ?: "",
            canConnectWithoutPreparingStatus = canConnectWithoutPreparingStatus,
            serviceId = serviceId ?: "",
            siteId = siteId ?: "",
        )
    }

    private fun toDomain(connectResult: TokaConnectResultRequest): TokaConnectResultDomain =
        with(connectResult) {
            // The nested scan details are mapped through the TokaConnectDetailsRequest overload,
            // and the token is copied as it is.
            TokaConnectResultDomain(
                scanDetails = toDomain(scanDetails),
                token = token
            )
        }

    private fun toDomain(connectDetails: TokaConnectDetailsRequest): TokaConnectDetailsDomain =
        with(connectDetails) {
            // Each price-list item is mapped through the TokaPriceListItemRequest overload.
            TokaConnectDetailsDomain(
                priceList = priceList.map { toDomain(it) },
                serviceName = serviceName,
                address = address,
            )
        }

    private fun toDomain(priceListItem: TokaPriceListItemRequest): TokaPriceListItemDomain =
        with(priceListItem) {
            TokaPriceListItemDomain(
                articleCode = articleCode,
                price = price,
            )
        }

    /**
     * Both nested parts are mapped with their own overloads.
     */
    private fun toDomain(invoice: TokaInvoiceResponse): TokaInvoiceDomain = with(invoice) {
        TokaInvoiceDomain(
            invoiceDetails = toDomain(invoiceDetails),
            stationPortDetails = toDomain(stationPortDetails)
        )
    }

    private fun toDomain(invoiceDetails: InvoiceDetailsRequest): InvoiceDetailsDomain =
        with(invoiceDetails) {
            // A null refuelJob stays null. Otherwise it is mapped together with its nested
            // details.
            InvoiceDetailsDomain(
                merchantId = merchantId,
                terminalId = terminalId,
                amount = amount,
                orderId = orderId,
                keyPay = keyPay,
                invoiceStatus = invoiceStatus,
                refuelJob = refuelJob?.let { toDomain(it) }
            )
        }

    /**
     * A null additionalInfo stays null. The amounts and the dispensed quantity are copied
     * unchanged.
     */
    private fun toDomain(refuelJob: RefuelJobRequest): RefuelJobDomain = with(refuelJob) {
        RefuelJobDomain(
            state = state,
            finalAmount = finalAmount,
            returnAmount = returnAmount,
            dispensedQuantity = dispensedQuantity,
            additionalInfo = additionalInfo?.let { toDomain(it) }
        )
    }

    private fun toDomain(additionalInfo: AdditionalInfoRequest): AdditionalInfoDomain =
        with(additionalInfo) {
            // A field-for-field copy with no defaults.
            AdditionalInfoDomain(
                energy = energy,
                amount = amount,
                duration = duration,
                voltage = voltage,
                percentage = percentage,
                currentStrength = currentStrength,
                power = power
            )
        }

    private fun toDomain(stationPortDetails: StationPortDetailsRequest): StationPortDetailsDomain =
        with(stationPortDetails) {
            // A field-for-field copy with no defaults.
            StationPortDetailsDomain(
                stationId = stationId,
                portId = portId,
                title = title,
                address = address,
                portNumber = portNumber,
                portIcon = portIcon,
                portTitle = portTitle,
                price = price,
                portPower = portPower
            )
        }

    /**
     * A field-for-field copy of the receipt model with no defaults.
     */
    private fun toDomain(fiscal: TokaFiscal): TokaFiscalDomain = with(fiscal) {
        TokaFiscalDomain(
            quantity = quantity,
            price = price,
            fuelName = fuelName,
            articleCode = articleCode,
            fuelType = fuelType,
            amount = amount,
            timestamp = timestamp,
            acquirer = acquirer,
            transactionId = transactionId,
            maskedAccountNumber = maskedAccountNumber,
            approvalCode = approvalCode,
            pdv = pdv,
            okkoOnlineText = okkoOnlineText,
            verifiedText = verifiedText,
            paymentText = paymentText
        )
    }

}
