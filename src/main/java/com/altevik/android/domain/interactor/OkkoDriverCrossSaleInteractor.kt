/*
 * Exposes the driver cross-sale repository calls to callers through observers. Each method builds
 * its repository call inside a whenAuthorized wrapper from the base class, labelled with the
 * method's own name. The wrapped stream and the caller's observer are then passed to execute.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseDriverAuthorizedInteractor
import com.altevik.android.domain.model_kt.driver_cross_sale.BasketCrossSale
import com.altevik.android.domain.model_kt.driver_cross_sale.CrossSaleByProductDomain
import com.altevik.android.domain.model_kt.driver_cross_sale.CrossSaleDomain
import com.altevik.android.domain.model_kt.driver_cross_sale.CrossSaleTransactionDomain
import com.altevik.android.domain.observer.BaseObserver
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.UserRepository
import com.altevik.android.domain.repository_kt.OkkoDriverCrossSaleRepository
import com.altevik.android.domain.repository_kt.OkkoDriverRepository

/**
 * Only the cross-sale repository is kept as a field; the driver repository, the user repository
 * and both executors go straight to the base class constructor.
 */
class OkkoDriverCrossSaleInteractor(
    private val crossSaleRepository: OkkoDriverCrossSaleRepository,

    postExecutionThread: PostExecutionThread,
    repository: OkkoDriverRepository,
    threadExecutor: ThreadExecutor,
    userRepository: UserRepository
) : BaseDriverAuthorizedInteractor(
    userRepository, repository,
    threadExecutor, postExecutionThread
) {

    /**
     * The lambda ignores the argument the wrapper passes in and forwards the caller's token to the
     * repository unchanged.
     */
    fun getCrossSaleItems(token: String, singleObserver: BaseSingleObserver<CrossSaleDomain>) = execute(
        whenAuthorizedSingle("getCrossSaleItems") { crossSaleRepository.getCrossSaleItems(token) }, singleObserver
    )

    fun getCrossSaleBasket(transactionId: String, singleObserver: BaseSingleObserver<BasketCrossSale>) = execute(
        whenAuthorizedSingle("getCrossSaleBasket") { crossSaleRepository.getCrossSaleBasket(transactionId) },
        singleObserver
    )

    /**
     * Unlike the two Single-based calls above, this uses the Observable wrapper and takes a
     * BaseObserver.
     */
    fun byProducts(byProduct: CrossSaleByProductDomain, observer: BaseObserver<CrossSaleTransactionDomain>) =
        execute(
            whenAuthorizedObservable("byProducts") { crossSaleRepository.byProducts(byProduct) },
            observer
        )
}
