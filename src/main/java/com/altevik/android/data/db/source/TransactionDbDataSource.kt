/*
 * Reads and writes TransactionEntity records in Realm, filling display fields from related partner
 * and address records before saving. Each method does its work inside the realm.map block and
 * returns a Single. The save paths look up PartnerEntity by partnerId and PartnerAddressEntity by
 * placeId, copy logo, color and address text onto the transactions, and then upsert them in a
 * single write transaction. The read paths query TransactionEntity by id or by a
 * TransactionsFilter and pass the result through validateResult.
 */
package com.altevik.android.data.db.source

import com.altevik.android.data.db.DbSourceManager
import com.altevik.android.data.entity.PartnerAddressEntity
import com.altevik.android.data.entity.PartnerEntity
import com.altevik.android.data.entity.transaction.TransactionEntity
import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.model.TransactionsFilter
import io.reactivex.Single
import io.realm.Realm
import io.realm.Sort

class TransactionDbDataSource(postExecutionThread: PostExecutionThread,
                              dbSourceManager: DbSourceManager):
        BaseDbDataSource<TransactionEntity>(postExecutionThread, dbSourceManager) {

    /**
     * Supplies the class the base type exposes as entityClass, which both read queries below use.
     */
    override fun getEntityClass(): Class<TransactionEntity> = TransactionEntity::class.java

    /**
     * Fills one transaction and saves it, returning the same object it was given after changing
     * it. If no partner or address matches, those fields keep whatever values they already had.
     */
    fun fillAndSaveTransaction(transaction: TransactionEntity): Single<TransactionEntity> {
        return realm.map { realm ->
            val partner = realm.where(PartnerEntity::class.java)
                    .equalTo("id", transaction.partnerId)
                    .findFirst()
            if (partner != null) {
                transaction.partnerLogo = partner.logo
                transaction.partnerColor = partner.color
            }
            val address = realm.where(PartnerAddressEntity::class.java)
                    .equalTo("id", transaction.placeId)
                    .findFirst()
            if (address != null) {
                transaction.address = address.address
            }

            // Realm only allows insertOrUpdate inside a write transaction. It replaces a stored
            // row that has the same primary key, or inserts the row if none exists.
            realm.beginTransaction()
            realm.insertOrUpdate(transaction)
            realm.commitTransaction()
            return@map transaction
        }
    }

    /**
     * This is the batch form of fillAndSaveTransaction. It runs two lookup queries in total
     * instead of two per transaction.
     */
    fun fillAndSaveTransactions(transactions: List<TransactionEntity>): Single<List<TransactionEntity>> {
        return realm.map { realm ->
            // Collect the distinct partner and place ids first, then load them in one query each
            val partnersData = hashMapOf<String, PartnerEntity?>()
            val addressesData = hashMapOf<String, PartnerAddressEntity?>()
            // The map keys remove duplicate ids. For example, partnerIds A, A, B become the keys
            // {A, B}, so the query below asks for two ids.
            transactions.forEach {
                partnersData[it.partnerId] = null
                addressesData[it.placeId] = null
            }
            val partnerIds = partnersData.keys.toTypedArray()
            val addressIds = addressesData.keys.toTypedArray()
            val partners = realm.where(PartnerEntity::class.java)
                    .`in`("id", partnerIds)
                    .findAll()
            val addresses = realm.where(PartnerAddressEntity::class.java)
                    .`in`("id", addressIds)
                    .findAll()
            // Ids with no stored record keep a null value, so the fill loop below skips those
            // transactions.
            partners.forEach {
                partnersData[it.id] = it
            }
            addresses.forEach {
                addressesData[it.id] = it
            }
            transactions.forEach {
                val partner = partnersData[it.partnerId]
                if (partner != null) {
                    it.partnerLogo = partner.logo
                    it.partnerColor = partner.color
                }
                val address = addressesData[it.placeId]
                if (address != null) {
                    it.address = address.address
                }
            }

            realm.beginTransaction()
            realm.insertOrUpdate(transactions)
            realm.commitTransaction()
            return@map transactions
        }
    }

    fun getTransaction(id: String?): Single<TransactionEntity> {
        return realm.map { realm ->
            return@map validateResult(realm, realm.where(entityClass)
                    .equalTo("id", id)
                    .findFirst())
        }
    }

    fun getTransactions(filter: TransactionsFilter?): Single<List<TransactionEntity>> {
        return realm.map { realm ->
            val query = realm.where(entityClass)
            if (filter != null) {
                // A value of -1 means that end of the date range is open. The conditions are
                // combined with AND.
                if (filter.dateFrom != -1L) {
                    query.greaterThanOrEqualTo("date", filter.dateFrom)
                }
                if (filter.dateTo != -1L) {
                    query.lessThanOrEqualTo("date", filter.dateTo)
                }
                // A value of 1 keeps transactions that earned a nonzero balance, and -1 keeps
                // those that burned a nonzero balance. Any other value adds no condition.
                if (filter.transactionWay == 1) {
                    query.notEqualTo("balanceEarned", 0.0f)
                } else if (filter.transactionWay == -1) {
                    query.notEqualTo("balanceBurned", 0.0f)
                }
                // A null or empty list adds no restriction, rather than matching nothing.
                if (filter.partners != null && filter.partners!!.isNotEmpty()) {
                    query.`in`("partnerId", filter.partners!!.toTypedArray())
                }
                if (filter.cards != null && filter.cards!!.isNotEmpty()) {
                    query.`in`("cardNumber", filter.cards!!.toTypedArray())
                }
            }
            // Results are ordered newest first by date.
            return@map validateResult(realm, query.sort("date", Sort.DESCENDING).findAll())
        }
    }
}
