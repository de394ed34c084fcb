/*
 * Serves transactions either as a stored copy followed by a fresh load, or as a load alone. The
 * combined entry points concatenate the repository's get and load sources. The observer receives
 * the stored value first, then the loaded one unless it equals the stored value.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.model.TransactionModel
import com.altevik.android.domain.model.TransactionsFilter
import com.altevik.android.domain.observer.BaseObserver
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.TransactionRepository
import com.altevik.android.domain.repository.UserRepository

class TransactionsInteractor(
        private val transactionRepository: TransactionRepository,
        threadExecutor: ThreadExecutor,
        userRepository: UserRepository,
        postExecutionThread: PostExecutionThread
) : BaseAuthorizeInteractor(userRepository, threadExecutor, postExecutionThread) {

    /**
     * If the get source fails, concat stops and the load is never subscribed. distinctUntilChanged
     * compares with equals, so a loaded list equal to the stored one produces no second onNext.
     */
    fun getAndLoadTransactions(filter: TransactionsFilter?, observer: BaseObserver<List<TransactionModel>>) {
        val get = transactionRepository.getTransactions(filter)
        val load = whenAuthorizedSingle("loadTransactions6") { loadTransactions(filter) }

        val observable = get
                .concatWith(load)
                .toObservable()
                .distinctUntilChanged()
        execute(observable, observer)
    }

    /**
     * Same get-then-load pattern as getAndLoadTransactions, for one transaction by id. The id,
     * possibly null, is passed to the repository unchanged.
     */
    fun getAndLoadTransaction(id: String?, observer: BaseObserver<TransactionModel>) {
        val get = transactionRepository.getTransaction(id)
        val load = whenAuthorizedSingle("loadTransaction1") { concatAndLoadTransaction(id) }

        val observable = get
                .concatWith(load)
                .toObservable()
                .distinctUntilChanged()
        execute(observable, observer)
    }

    /**
     * Synchronous: returns straight from the repository, without execute or any wrapper.
     */
    fun getFirstTransactionTime(): Long {
        return transactionRepository.getFirstTransactionTime()
    }

    fun loadTransactions(filter: TransactionsFilter?, observer: BaseSingleObserver<List<TransactionModel>>) {
        val observable = whenAuthorizedSingle("loadTransactions5") {
            loadTransactions(filter)
        }
        execute(observable, observer)
    }

    fun loadTransaction(id: String?, observer: BaseSingleObserver<TransactionModel>) {
        val observable = whenAuthorizedSingle("loadTransaction2") { concatAndLoadTransaction(id) }
        execute(observable, observer)
    }

    /**
     * These private overloads are what the whenAuthorizedSingle lambdas call; they only delegate
     * to transactionRepository.
     */
    private fun loadTransactions(filter: TransactionsFilter?) = transactionRepository.loadTransactions(filter)

    private fun concatAndLoadTransaction(id: String?) = transactionRepository.loadTransaction(id)


}
