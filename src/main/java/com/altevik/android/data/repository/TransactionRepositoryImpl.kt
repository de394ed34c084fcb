package com.altevik.android.data.repository

import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.api.source.TransactionApiDataSource
import com.altevik.android.data.db.source.TransactionDbDataSource
import com.altevik.android.data.entity.mapper.TransactionEntityDataMapper
import com.altevik.android.data.entity.transaction.TransactionEntity
import com.altevik.android.data.repository.base.BaseDataRepository
import com.altevik.android.domain.model.TransactionModel
import com.altevik.android.domain.model.TransactionsFilter
import com.altevik.android.domain.repository.TransactionRepository
import io.reactivex.Single

/**
 * Transactions from the server are completed with partner logo, colour and address from the
 * dictionaries and stored in Realm; reads go to Realm. Lists come newest first.
 */
class TransactionRepositoryImpl(
    mapper: TransactionEntityDataMapper,
    apiDataSource: TransactionApiDataSource,
    dbDataSource: TransactionDbDataSource,
    sharedPrefsManager: SharedPrefsDataManager
) : BaseDataRepository<TransactionEntity, TransactionModel, TransactionDbDataSource, TransactionApiDataSource>(
    mapper, apiDataSource, dbDataSource, sharedPrefsManager
), TransactionRepository {

    override fun getTransaction(id: String?): Single<TransactionModel> =
        dbDataSource.getTransaction(id).map { mapper.transformFrom(it) }

    override fun loadTransaction(id: String?): Single<TransactionModel> =
        apiDataSource.transaction(id)
            .flatMap { dbDataSource.fillAndSaveTransaction(it) }
            .map { mapper.transformFrom(it) }

    /**
     * An unbounded load (no filter or no start date) reaches the first transaction, whose date
     * limits the date pickers of the filter.
     */
    override fun loadTransactions(filter: TransactionsFilter?): Single<List<TransactionModel>> =
        apiDataSource.transactions(filter)
            .flatMap { dbDataSource.fillAndSaveTransactions(it) }
            .map { transactions ->
                if ((filter == null || filter.dateFrom == -1L) && transactions.isNotEmpty()) {
                    sharedPrefsManager.setFirstTransactionTime(transactions.minOf { it.date })
                }
                mapper.transformFrom(transactions.sortedByDescending { it.date })
            }

    override fun getTransactions(filter: TransactionsFilter?): Single<List<TransactionModel>> =
        dbDataSource.getTransactions(filter).map { mapper.transformFrom(it) }

    /**
     * The date of the oldest paid transaction, or -1 when there is none; it is kept for
     * getFirstPayedTransactionTime.
     */
    override fun loadFirstPayedTransactionTime(): Single<Long> =
        apiDataSource.transactions(null)
            .flatMap { dbDataSource.fillAndSaveTransactions(it) }
            .map { transactions ->
                val time = transactions.filter { it.isPayed }.minOfOrNull { it.date } ?: -1L
                sharedPrefsManager.setFirstPayedTransactionTime(time)
                time
            }

    override fun getFirstPayedTransactionTime(): Long = sharedPrefsManager.getFirstPayedTransactionTime()

    override fun getFirstTransactionTime(): Long = sharedPrefsManager.getFirstTransactionTime()
}
