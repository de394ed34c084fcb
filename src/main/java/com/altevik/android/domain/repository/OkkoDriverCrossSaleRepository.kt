/*
 * Declares the cross-sale data calls. An order of products yields a stream of transaction results,
 * while items and baskets are one-shot lookups.
 */
package com.altevik.android.domain.repository

import com.altevik.android.domain.model_kt.driver_cross_sale.BasketCrossSale
import com.altevik.android.domain.model_kt.driver_cross_sale.CrossSaleByProductDomain
import com.altevik.android.domain.model_kt.driver_cross_sale.CrossSaleDomain
import com.altevik.android.domain.model_kt.driver_cross_sale.CrossSaleTransactionDomain
import io.reactivex.Observable
import io.reactivex.Single

interface OkkoDriverCrossSaleRepository {

    /**
     * Because this returns an Observable, callers may receive several CrossSaleTransactionDomain
     * values before it completes.
     */
    fun byProducts(order: CrossSaleByProductDomain): Observable<CrossSaleTransactionDomain>

    fun getCrossSaleItems(token: String): Single<CrossSaleDomain>

    fun getCrossSaleBasket(transactionId: String): Single<BasketCrossSale>
}
