/*
 * Wraps the cross-sale API. Session, token, batch and order identifiers are packed into JSON
 * bodies by the json helper from this package, while order, basket and payment calls pass their
 * arguments straight through. Results come back as Single, Observable or Completable exactly as
 * the API returns them.
 */
package com.altevik.android.data.api.sorce_kt

import com.altevik.android.data.api.models_kt.okko_driver.main.CrossSaleSessionResponse
import com.altevik.android.data.api.servise_kt.OkkoDriverCrossSaleApi
import com.altevik.android.data.api.source.base.FishkaApiDataSource
import com.altevik.android.data.models.BasketResponse
import com.altevik.android.data.models.CrossSaleInvoiceResponse
import com.altevik.android.data.models.CrossSaleOrderResponse
import com.altevik.android.data.models.CrossSaleOrdersRequest
import com.altevik.android.data.models.CrossSalePaymentRequest
import com.altevik.android.data.models.CrossSaleResponse
import com.altevik.android.data.models.CrossSaleUpdateResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class OkkoDriverCrossSaleRemoteSource(private val api: OkkoDriverCrossSaleApi) :
    FishkaApiDataSource<OkkoDriverCrossSaleApi>(api) {

    fun getOkkoPaySessionCrossSale(): Single<CrossSaleSessionResponse> =
        api.getOkkoPaySessionCrossSale()

    /**
     * Both values are non-null strings, so the body always holds exactly the keys session and
     * token.
     */
    fun getCrossSaleItems(session: String, token: String): Single<CrossSaleResponse> =
        api.getCrossSaleItems(json(
            "session" to session,
            "token" to token
        ))

    /**
     * A null batchId or session is left out of the body entirely, because json skips null values,
     * rather than sent as JSON null.
     */
    fun getUpdate(batchId: String?, session: String?): Observable<CrossSaleUpdateResponse> =
        api.update(json(
            "session" to session,
            "batchId" to batchId
        ))

    fun getInvoice(session: String?, orderId: String): Observable<CrossSaleInvoiceResponse> =
        api.getInvoice(json(
            "session" to session,
            "orderId" to orderId
        ))

    /**
     * loginSession is sent under the key session, the same key the other cross-sale bodies use.
     */
    fun cancelOrder(loginSession: String?, orderId: String?): Completable =
        api.cancelOrder(json(
            "session" to loginSession,
            "orderId" to orderId
        ))

    fun createOrder(order: CrossSaleOrdersRequest): Observable<CrossSaleOrderResponse> =
        api.createOrder(order)

    fun getCrossSaleBasket(transactionId: String): Single<BasketResponse> =
        api.getCrossSaleBasket(transactionId)

    fun paymentPay(crossSalePaymentRequest: CrossSalePaymentRequest): Completable =
        api.paymentPay(crossSalePaymentRequest)
}
