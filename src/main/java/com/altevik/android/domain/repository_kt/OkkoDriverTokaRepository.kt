/*
 * Declares charging-session calls. They connect to a station port, buy a product, fetch fiscal
 * data by key, list a station's ports, stop charging and restore the current session. Charging
 * details come either without arguments or for an explicit qrToken, station and port.
 */
package com.altevik.android.domain.repository_kt

import com.altevik.android.domain.model_kt.diver_toka.TokaConnectResultDomain
import com.altevik.android.domain.model_kt.diver_toka.TokaFiscalDomain
import com.altevik.android.domain.model_kt.diver_toka.TokaInvoiceDomain
import com.altevik.android.domain.model_kt.diver_toka.TokaPaymentDomainResult
import com.altevik.android.domain.model_kt.diver_toka.TokaStationDomain
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface OkkoDriverTokaRepository {

    fun connect(
        stationId: String,
        portId: String
    ): Single<TokaConnectResultDomain>

    /**
     * Unlike the purchase methods in the payment interface, this one takes no progress callback
     * and returns an Observable of TokaPaymentDomainResult.
     */
    fun buyProductToka(
        articleCode: String,
        price: Int,
        token: String,
        cardAlias: String?
    ): Observable<TokaPaymentDomainResult>

    fun getTokaFiscal(keyPay: String): Observable<TokaFiscalDomain>

    fun getTokaPorts(tokaId: String): Single<TokaStationDomain>

    fun stopCharging(orderId: String): Completable
    fun restoreCurrentChargingSession(): Single<TokaInvoiceDomain>

    /**
     * Overloaded: this form takes no arguments, and the next takes qrToken, stationId and portId;
     * both return a TokaInvoiceDomain.
     */
    fun getChargingDetails(): Single<TokaInvoiceDomain>

    fun getChargingDetails(
        qrToken: String,
        stationId: String,
        portId: String
    ): Single<TokaInvoiceDomain>
}
