/*
 * Runs the driver cross-sale flow against a remote source. getCrossSaleItems opens a pay session,
 * loads the items for a QR token and keeps the session and site id, which byProducts reads later,
 * so it has to run first. byProducts then creates the order, fetches its invoice with retries,
 * pays by card and polls an update feed until a result for that order arrives. The session, QR
 * data and current order id sit in the companion object, so every instance shares them and each
 * call overwrites them. The private extension functions map between data and domain models.
 */
package com.altevik.android.data.repository

import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.api.sorce_kt.OkkoDriverCrossSaleRemoteSource
import com.altevik.android.data.exception.ApiException
import com.altevik.android.data.models.BasketItem
import com.altevik.android.data.models.BasketResponse
import com.altevik.android.data.models.CategoryResponse
import com.altevik.android.data.models.CrossSaleInvoiceResponse
import com.altevik.android.data.models.CrossSaleOrdersRequest
import com.altevik.android.data.models.CrossSalePaymentRequest
import com.altevik.android.data.models.CrossSaleResponse
import com.altevik.android.data.models.OrderItem
import com.altevik.android.data.models.PaymenGood
import com.altevik.android.data.models.ProductResponse
import com.altevik.android.data.models.Transaction
import com.altevik.android.domain.model_kt.driver_cross_sale.BasketCrossSale
import com.altevik.android.domain.model_kt.driver_cross_sale.BasketItemDomain
import com.altevik.android.domain.model_kt.driver_cross_sale.CategoryDomain
import com.altevik.android.domain.model_kt.driver_cross_sale.CrossSaleByProductDomain
import com.altevik.android.domain.model_kt.driver_cross_sale.CrossSaleDomain
import com.altevik.android.domain.model_kt.driver_cross_sale.CrossSaleTransactionDomain
import com.altevik.android.domain.model_kt.driver_cross_sale.ItemDomain
import com.altevik.android.domain.model_kt.driver_cross_sale.ProductDomain
import com.altevik.android.domain.repository.OkkoDriverCrossSaleRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

class OkkoDriverCrossSaleRepositoryImpl(
    private val remoteSource: OkkoDriverCrossSaleRemoteSource,
    private val sharedPrefsDataManager: SharedPrefsDataManager
) : OkkoDriverCrossSaleRepository {

    /**
     * Holds state shared by all instances. getCrossSaleItems sets qrToken, qrSiteId and
     * loginSession, and byProducts sets orderId. A second order overwrites orderId, which
     * cancelOrder reads.
     */
    companion object {
        private const val PAYMENT_TYPE = "CARD_PREPAID"
        private var qrToken: String? = null
        private var qrSiteId: String? = null
        private var loginSession: String? = null
        private var orderId: String? = null
    }

    override fun byProducts(order: CrossSaleByProductDomain): Observable<CrossSaleTransactionDomain> {
        // Local to one call: set when the invoice arrives and read by the polling step, which only
        // runs after that.
        var invoiceId: String? = null
        return remoteSource.createOrder(order.toData())
            .doOnNext { orderId = it.orderId }
            .flatMap { createOrderResponse ->
                remoteSource.getInvoice(
                    loginSession, createOrderResponse.orderId
                )
                    // The invoice may not be ready yet: retry every 5 seconds on 408/422
                    .retryWhen { attempts ->
                        attempts.flatMap { error ->
                            if (error is HttpException && (error.code() == 408 || error.code() == 422))
                                // Each timer tick resubscribes getInvoice. For example, two 422
                                // replies followed by a success deliver the invoice after about 10
                                // seconds. Any other error, including other HTTP codes, ends the
                                // stream.
                                Observable.timer(5, TimeUnit.SECONDS)
                            else
                                Observable.error(error)
                        }
                    }
            }
            .flatMap { invoiceResponse ->
                invoiceId = invoiceResponse.invoiceId

                // paymentPay is a Completable. andThen turns its completion into a single Unit, so
                // the polling flatMap runs once after a successful payment.
                remoteSource
                    .paymentPay(createCrossSalePaymentRequest(invoiceResponse, orderId, order))
                    .doOnError {
                        // The cancel runs on its own subscription, and its result and errors are
                        // ignored. The payment error itself still reaches the caller, so polling
                        // never starts.
                        cancelOrder().subscribe({}, {})
                    }
                    .andThen(Observable.just(Unit))
            }
            .flatMap { pollForTransaction(orderId, invoiceId) }
    }

    override fun getCrossSaleBasket(transactionId: String): Single<BasketCrossSale> =
        remoteSource.getCrossSaleBasket(transactionId).map { it.toDomain() }

    /**
     * Stores the token, then the new session, before items are requested. Later payment requests
     * depend on both values.
     */
    override fun getCrossSaleItems(token: String): Single<CrossSaleDomain> {
        qrToken = token
        return remoteSource.getOkkoPaySessionCrossSale()
            .flatMap {
                loginSession = it.session
                // qrSiteId changes only when the response has a non-null siteId, so a null keeps
                // the earlier value.
                remoteSource.getCrossSaleItems(it.session, token)
                    .map { list ->
                        list.siteId?.let { qrSiteId = it }
                        list.toDomain()
                    }
            }
    }

    /**
     * Cancels the order id held in the companion, which is the one set by the most recent
     * createOrder.
     */
    private fun cancelOrder(): Completable = remoteSource.cancelOrder(loginSession, orderId)

    // Polls the updates every 15 seconds until a result for this order/invoice arrives
    private fun pollForTransaction(
        targetOrderId: String?,
        іnvoiceId: String?
    ): Observable<CrossSaleTransactionDomain> =
        Observable.interval(0, 15, TimeUnit.SECONDS)
            .flatMap {
                // The first poll runs immediately. A failed poll's error is swallowed, so the next
                // tick still polls.
                remoteSource.getUpdate(
                    sharedPrefsDataManager.getBatchId(),
                    loginSession
                )
                    .onErrorResumeNext(Observable.empty())
            }
            .doOnNext {
                // Saves the batch id from each successful response, even a null one. The next tick
                // sends it back through getBatchId.
                sharedPrefsDataManager.setBatchId(it.data?.batchId)
            }
            .flatMap { response ->
                val successMessage =
                    response.data?.messages?.firstOrNull { messag ->
                        messag.data.orderId == targetOrderId
                                && messag.meta.event == "paymentResult"
                                && messag.data.transactions?.isNotEmpty() == true
                                && messag.data.transactions?.firstOrNull() != null
                    }

                // Looked up only when no success message exists. It matches on event and invoice
                // id, not on order id, using the invoice id taken in byProducts.
                val errorMessage = if (successMessage == null) {
                    response.data?.messages?.firstOrNull { messag ->
                        messag.meta.event == "paymentError" && messag.data.transactions?.firstOrNull { it?.invoiceId == іnvoiceId } != null
                    }
                } else {
                    null
                }

                val finalMessage = successMessage ?: errorMessage

                // Uses the first transaction of the chosen message. If it is null, this tick emits
                // nothing and polling continues.
                val transactionDomain = finalMessage
                    ?.data?.transactions?.firstOrNull()?.toDomain()

                if (transactionDomain != null) {
                    // A payment error ends the polling with an error, so the refused payment is
                    // not taken for a paid one.
                    if (successMessage == null) {
                        // Ends the stream with an ApiException that carries the transaction
                        // status, or "code" when the status is null.
                        Observable.error(ApiException("paymentResult", "Оплата не пройшла", 0, transactionDomain.transactionStatus ?: "code", false, ""))
                    } else {
                        Observable.just(transactionDomain)
                    }
                } else {
                    // An empty result ends this tick only. The interval keeps ticking until
                    // take(1) gets a value or an error arrives.
                    Observable.empty()
                }
            }
            .take(1)

    private fun createCrossSalePaymentRequest(
        invoice: CrossSaleInvoiceResponse, orderId: String?, order: CrossSaleByProductDomain
    ): CrossSalePaymentRequest {
        // Sums price × quantity over all items. For example, one item at 30×2 and one at 15×1 give
        // 75.
        val totalAmount = order.itemList.sumOf { it.price * it.quantity }

        return CrossSalePaymentRequest(
            session = loginSession,
            templates = qrSiteId,
            amount = totalAmount,
            order = orderId,
            aq = order.cardAlias,
            cr = order.cardType,
            invoiceNumber = invoice.invoiceId,
            goods = order.itemList.toPaymentGoods(),
            paymentType = PAYMENT_TYPE
        )
    }

    /**
     * Sends the current loginSession with the items and card alias, so it needs a prior
     * getCrossSaleItems call.
     */
    private fun CrossSaleByProductDomain.toData(): CrossSaleOrdersRequest =
        CrossSaleOrdersRequest(loginSession, itemList.toData(), cardAlias)

    /**
     * articleCode is sent as a string here, while the order request in toData keeps its original
     * type.
     */
    private fun List<ItemDomain>.toPaymentGoods(): List<PaymenGood> =
        map { PaymenGood(it.articleCode.toString(), it.price, it.quantity) }

    private fun BasketResponse.toDomain(): BasketCrossSale =
        BasketCrossSale(basketItems?.map { it.toDomain() })

    private fun List<ItemDomain>.toData(): List<OrderItem> =
        map { OrderItem(it.articleCode, it.quantity) }

    /**
     * A missing quantity or price becomes 0. productId and productName pass through unchanged.
     */
    private fun BasketItem.toDomain(): BasketItemDomain =
        BasketItemDomain(quantity ?: 0, price ?: 0, productId, productName)

    // Categories without products are skipped
    private fun CrossSaleResponse.toDomain(): CrossSaleDomain =
        CrossSaleDomain(
            categories?.filter { !it.products.isNullOrEmpty() }?.map { it.toDomain() },
            siteId,
            siteName,
            serviceId,
            serviceName,
            address
        )

    /**
     * Products are mapped one to one. A null product list stays null.
     */
    private fun CategoryResponse.toDomain(): CategoryDomain =
        CategoryDomain(name, priority, products?.map { it.toDomain() })

    private fun ProductResponse.toDomain(): ProductDomain =
        ProductDomain(
            articleCode,
            articleName,
            image,
            price,
            unit,
            description,
            taxGroupID,
            template,
            isAlcohol,
            isTobacco,
            priority
        )

    /**
     * Copies the transaction fields in the order the domain constructor takes them, with no
     * conversion or defaults.
     */
    private fun Transaction.toDomain(): CrossSaleTransactionDomain =
        CrossSaleTransactionDomain(
            invoiceId,
            merchantId,
            terminalId,
            merchantName,
            transactionStatus,
            reconciliationDate,
            rrn,
            pan,
            approvalCode,
            aquier,
            aquierMfo,
            amount,
            mop,
            cardAlias
        )
}
