/*
 * Declares the cross-sale calls. It fetches the available items with a token, places an order and
 * looks up a basket by transaction id; the first and last return a single RxJava result.
 */
package com.altevik.android.domain.repository_kt

import com.altevik.android.domain.model_kt.driver_cross_sale.BasketCrossSale
import com.altevik.android.domain.model_kt.driver_cross_sale.CrossSaleByProductDomain
import com.altevik.android.domain.model_kt.driver_cross_sale.CrossSaleDomain
import com.altevik.android.domain.model_kt.driver_cross_sale.CrossSaleTransactionDomain
import io.reactivex.Observable
import io.reactivex.Single

interface OkkoDriverCrossSaleRepository {

    fun getCrossSaleItems(token: String): Single<CrossSaleDomain>

    /**
     * Returns an Observable rather than a Single, so one order can emit more than one
     * CrossSaleTransactionDomain.
     */
    fun byProducts(
        order: CrossSaleByProductDomain
    ): Observable<CrossSaleTransactionDomain>

    fun getCrossSaleBasket(transactionId: String): Single<BasketCrossSale>
}
