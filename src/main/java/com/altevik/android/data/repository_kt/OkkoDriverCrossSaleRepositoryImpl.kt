/*
 * Runs the cross-sale purchase flow against a remote source. It opens a session and loads items
 * for a token, reads a basket, and buys products by creating an order, waiting for its invoice,
 * paying it and polling for the outcome. Session, site id, order id and token are kept in
 * companion-object fields, so every instance shares them and they persist between calls.
 * byProducts reads the session and site id that getCrossSaleItems stores, so it relies on that
 * call having run first; otherwise those values are null or left over from an earlier session.
 */
package com.altevik.android.data.repository_kt

import com.altevik.android.common.models.constants.CARD_PREPAID
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.api.models_kt.okko_driver.main.CrossSaleSessionResponse
import com.altevik.android.data.api.sorce_kt.OkkoDriverCrossSaleRemoteSource
import com.altevik.android.data.exception.ApiException
import com.altevik.android.data.entity.mapper.okko_driver.TransactionMapper
import com.altevik.android.data.entity.mapper.okko_driver.basket.BasketResponseMapper
import com.altevik.android.data.entity.mapper.okko_driver.cross_sale.CrossSaleResponseMapper
import com.altevik.android.data.models.CrossSaleInvoiceResponse
import com.altevik.android.data.models.CrossSaleOrdersRequest
import com.altevik.android.data.models.CrossSalePaymentRequest
import com.altevik.android.data.models.CrossSaleUpdateResponse
import com.altevik.android.data.models.OrderItemRequest
import com.altevik.android.data.models.PaymenGood
import com.altevik.android.domain.model_kt.driver_cross_sale.BasketCrossSale
import com.altevik.android.domain.model_kt.driver_cross_sale.CrossSaleByProductDomain
import com.altevik.android.domain.model_kt.driver_cross_sale.CrossSaleDomain
import com.altevik.android.domain.model_kt.driver_cross_sale.CrossSaleTransactionDomain
import com.altevik.android.domain.model_kt.driver_cross_sale.ItemDomain
import com.altevik.android.domain.repository_kt.OkkoDriverCrossSaleRepository
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

class OkkoDriverCrossSaleRepositoryImpl(
    private val remoteSource: OkkoDriverCrossSaleRemoteSource,
    private val sharedPrefsDataManager: SharedPrefsDataManager,
    private val basketResponseMapper: BasketResponseMapper,
    private val crossSaleResponseMapper: CrossSaleResponseMapper,
    private val transactionMapper: TransactionMapper,
) : OkkoDriverCrossSaleRepository {

    /**
     * Stores the token, then opens a session and hands its response to fetchCrossSaleItems, which
     * loads the items with it.
     */
    override fun getCrossSaleItems(token: String): Single<CrossSaleDomain> {
        qrToken = token
        return remoteSource.getOkkoPaySessionCrossSale().flatMap {
            fetchCrossSaleItems(token, it)
        }
    }

    override fun getCrossSaleBasket(transactionId: String): Single<BasketCrossSale> {
        return remoteSource.getCrossSaleBasket(transactionId).map(basketResponseMapper::transformFrom)
    }

    override fun byProducts(order: CrossSaleByProductDomain): Observable<CrossSaleTransactionDomain> {
        var internalInvoiceId: String? = null
        // The order id goes into the shared field before the invoice lookup, because the payment
        // request and cancelOrder read it from there rather than from the stream.
        return remoteSource.createOrder(toData(order)).doOnNext { orderId = it.orderId }.flatMap {
            // The invoice may not be ready yet: retry every 5 seconds on HTTP 408 / 422
            remoteSource.getInvoice(loginSession, it.orderId).retryWhen { invoice ->
                invoice.flatMap {
                    // A 408 or 422 makes the timer emit after 5 seconds, which resubscribes
                    // getInvoice, with no retry limit. Any other error ends the retry and reaches
                    // the subscriber.
                    if (it is HttpException && (it.code() == 408 || it.code() == 422)) {
                        Observable.timer(5, TimeUnit.SECONDS)
                    } else {
                        Observable.error(it)
                    }
                }
            }
        }.flatMap {
            // Kept in a local so the poll can match payment errors by invoice. It is set before
            // pollForTransaction is called, because that call runs only in the next flatMap, after
            // this emission.
            internalInvoiceId = it.invoiceId
            val paymentRequest = createCrossSalePaymentRequest(
                invoice = it,
                orderId = orderId,
                order = order
            )
            // If payment fails, the order is cancelled in a fire-and-forget call whose result and
            // errors are ignored, and the payment error still propagates. Completion is turned
            // into one Unit item so the next flatMap starts polling.
            remoteSource.paymentPay(paymentRequest).doOnError { cancelOrder().subscribe({}, {}) }
                .andThen(Observable.just(Unit))
        }.flatMap { pollForTransaction(orderId, internalInvoiceId) }
    }


    private fun fetchCrossSaleItems(
        token: String,
        response: CrossSaleSessionResponse,
    ): Single<CrossSaleDomain> {
        // Saves the session for the later order, invoice, payment, cancel and update calls.
        loginSession = response.session
        return remoteSource.getCrossSaleItems(response.session, token)
            .map { crossSale ->
                crossSale.siteId?.let { qrSiteId = it }
                crossSaleResponseMapper.transformFrom(crossSale)
            }
    }

    private fun pollForTransaction(
        targetOrderId: String?,
        invoiceId: String?,
    ): Observable<CrossSaleTransactionDomain> {
        // The first poll fires at once, then every 15 seconds. take(1) stops the interval at the
        // first matching transaction, and an error from findPaymentTransaction ends the stream.
        // Because flatMap is used, a slow poll can overlap the next one.
        return Observable.interval(0, 15, TimeUnit.SECONDS)
            .flatMap { pollUpdates() }
            .doOnNext { sharedPrefsDataManager.setBatchId(it.data?.batchId) }
            .flatMap { response ->
                findPaymentTransaction(
                    targetOrderId,
                    invoiceId,
                    response
                )
            }.take(1)
    }

    /**
     * A failed poll is swallowed, so the interval keeps ticking.
     */
    private fun pollUpdates(): Observable<CrossSaleUpdateResponse> {
        // Sends the batch id stored from the previous response, so each request carries the id
        // from the last update received.
        return remoteSource.getUpdate(sharedPrefsDataManager.getBatchId(), loginSession)
            .onErrorResumeNext(Observable.empty())
    }

    // Looks for a successful payment of the order first, then for a payment error for the invoice
    private fun findPaymentTransaction(
        targetOrderId: String?,
        invoiceId: String?,
        response: CrossSaleUpdateResponse,
    ): Observable<CrossSaleTransactionDomain> {
        // A paymentResult counts only when its order id equals targetOrderId and it has at least
        // one transaction. For example, if one response holds both a paymentError for the invoice
        // and a matching paymentResult, the paymentResult wins because it is searched first.
        val successMessage = response.data?.messages?.firstOrNull { message ->
            message.meta.event == "paymentResult" && !message.data.transactions.isNullOrEmpty() &&
                    (message.data.orderId == targetOrderId) && message.data.transactions != null &&
                    (message.data.transactions?.firstOrNull() != null)
        } ?: response.data?.messages?.firstOrNull { message ->
            message.meta.event == "paymentError" &&
                    message.data.transactions?.firstOrNull { it?.invoiceId == invoiceId } != null
        }
        // Only the first transaction is mapped. A payment error ends the polling with an error, so
        // the refused payment is not taken for a paid one. An empty result means no match yet, and
        // polling continues.
        return successMessage?.data?.transactions?.firstOrNull()?.let(transactionMapper::transformFrom)
            ?.let {
                if (successMessage?.meta?.event == "paymentError") {
                    Observable.error(ApiException("paymentResult", "Оплата не пройшла", 0, it.transactionStatus ?: "code", false, ""))
                } else {
                    Observable.just(it)
                }
            } ?: Observable.empty()
    }

    private fun createCrossSalePaymentRequest(
        invoice: CrossSaleInvoiceResponse,
        orderId: String?,
        order: CrossSaleByProductDomain,
    ): CrossSalePaymentRequest {
        // Sums price times quantity per item, e.g. items at 30 x 2 and 15 x 1 give 75; an empty
        // list gives 0.
        val amount = order.itemList.sumOf { it.price * it.quantity }
        return CrossSalePaymentRequest(
            session = loginSession,
            siteId = qrSiteId,
            amount = amount,
            orderId = orderId,
            cardAlias = order.cardAlias,
            cardType = order.cardType,
            invoiceId = invoice.invoiceId,
            goodsBasket = toPaymentGoods(order.itemList),
            paymentType = CARD_PREPAID
        )
    }

    /**
     * Reads the shared orderId at the moment the cancel call is built.
     */
    private fun cancelOrder() = remoteSource.cancelOrder(loginSession, orderId)

    private fun toPaymentGoods(items: List<ItemDomain>): List<PaymenGood> {
        // The article code is sent as a string here, while the order request passes it
        // unconverted.
        return items.map { PaymenGood(it.articleCode.toString(), it.price, it.quantity) }
    }

    private fun toData(order: CrossSaleByProductDomain): CrossSaleOrdersRequest {
        return CrossSaleOrdersRequest(
            session = loginSession,
            itemList = toData(order.itemList),
            cardAlias = order.cardAlias
        )
    }

    private fun toData(items: List<ItemDomain>): List<OrderItemRequest> {
        return items.map {
            OrderItemRequest(
                articleCode = it.articleCode,
                quantity = it.quantity
            )
        }
    }

    companion object {
        /**
         * These fields are shared by all instances, and each call overwrites them.
         */
        private var orderId: String? = null
        private var loginSession: String? = null
        private var qrSiteId: String? = null
        private var qrToken: String? = null
    }
}
