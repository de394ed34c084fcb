/*
 * Declares the transaction data contract. Lookups by id or by filter return RxJava Single results,
 * while both first-transaction time getters return a plain Long with no Rx wrapper.
 */
package com.altevik.android.domain.repository

import com.altevik.android.domain.model.TransactionModel
import com.altevik.android.domain.model.TransactionsFilter
import io.reactivex.Single

interface TransactionRepository {

    /**
     * Both id and filter parameters across this interface are nullable.
     */
    fun getTransaction(id: String?): Single<TransactionModel>

    fun loadTransactions(filter: TransactionsFilter?): Single<List<TransactionModel>>

    fun loadTransaction(id: String?): Single<TransactionModel>

    fun loadFirstPayedTransactionTime(): Single<Long>

    fun getTransactions(filter: TransactionsFilter?): Single<List<TransactionModel>>

    fun getFirstPayedTransactionTime(): Long

    fun getFirstTransactionTime(): Long

}
