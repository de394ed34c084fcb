/*
 * Declares the charging-station calls: connecting to a station port, listing a station's ports,
 * paying for a product, fetching fiscal data and charging details, and stopping a charge by order
 * id.
 */
package com.altevik.android.domain.repository

import com.altevik.android.domain.model.okko_driver.TokaFiscalDomain
import com.altevik.android.domain.model.okko_driver.TokaPaymentDomainResult
import com.altevik.android.domain.model.okko_driver.TokaStationDomain
import com.altevik.android.domain.model_kt.diver_toka.TokaConnectResultDomain
import com.altevik.android.domain.model_kt.diver_toka.TokaInvoiceDomain
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface OkkoDriverTokaRepository {

    fun connect(stationId: String, portId: String): Single<TokaConnectResultDomain>

    fun getTokaPorts(tokaId: String): Single<TokaStationDomain>

    /**
     * Unlike the purchases in the payment repository, this takes no progress callback, and
     * cardAlias may be null.
     */
    fun buyProductToka(
        articleCode: String,
        price: Int,
        token: String,
        cardAlias: String?,
    ): Observable<TokaPaymentDomainResult>

    fun getTokaFiscal(keyPay: String): Observable<TokaFiscalDomain>

    fun getChargingDetails(): Single<TokaInvoiceDomain>

    fun stopCharging(orderId: String): Completable
}
