/*
 * Translates an optional TransactionsFilter into a flat query map for TransactionsService and
 * forwards single-transaction lookups by id. Only filter fields holding a real value reach the
 * map, so a null filter, or one left at its defaults, sends an empty map and the request carries
 * no filter parameters.
 */
package com.altevik.android.data.api.source

import com.altevik.android.data.api.service.TransactionsService
import com.altevik.android.data.api.source.base.FishkaApiDataSource
import com.altevik.android.data.entity.transaction.TransactionEntity
import com.altevik.android.domain.model.TransactionsFilter
import io.reactivex.Single

class TransactionApiDataSource(service: TransactionsService) : FishkaApiDataSource<TransactionsService>(service) {

    fun transactions(filter: TransactionsFilter?): Single<List<TransactionEntity>> {
        val paramsMap = HashMap<String, Any>()

        filter?.let {
            // -1 marks an unset date, so that bound is left out of the map rather than sent.
            if (filter.dateFrom != -1L) {
                paramsMap["dateFrom"] = it.dateFrom
            }

            if (it.dateTo != -1L) {
                paramsMap["dateTo"] = it.dateTo
            }

            // 0 means no direction filter; 1 is sent as true and any other value is sent as false.
            if (it.transactionWay != 0) {
                paramsMap["transactionWay"] = it.transactionWay == 1
            }

            // Lists are joined into one comma-separated string with no trailing comma, so partners
            // [3, 7] becomes "3,7". An empty list adds no key.
            if (it.partners != null && !it.partners.isEmpty()) {
                val partners = StringBuilder()
                for (i in 0 until it.partners.size) {
                    partners.append(it.partners[i])
                    if (i != it.partners.size - 1) {
                        partners.append(',')
                    }
                }
                paramsMap["partnerIds"] = partners.toString()
            }

            if (it.partners != null && !it.partners.isEmpty()) {
                val partners = StringBuilder()
                for (i in 0 until it.partners.size) {
                    partners.append(it.partners[i])
                    if (i != it.partners.size - 1) {
                        partners.append(',')
                    }
                }
                paramsMap["partnerIds"] = partners.toString()
            }

            if (it.cards != null && !it.cards.isEmpty()) {
                val cards = StringBuilder()
                for (i in 0 until it.cards.size) {
                    cards.append(it.cards[i])
                    if (i != it.cards.size - 1) {
                        cards.append(',')
                    }
                }
                // Card numbers are joined the same way and sent under "cardNums".
                paramsMap["cardNums"] = cards.toString()
            }
        }

        return service.getTransactions(paramsMap)
    }

    fun transaction(id: String?): Single<TransactionEntity> = service.getTransaction(id)
}
