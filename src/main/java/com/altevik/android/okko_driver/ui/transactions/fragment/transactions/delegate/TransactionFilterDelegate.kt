/*
 * Keeps transactions whose card number contains the search text. With empty text, every
 * transaction that has a card number is kept.
 */
package com.altevik.android.okko_driver.ui.transactions.fragment.transactions.delegate

import com.altevik.android.okko_driver.ui.model.Transaction

class TransactionFilterDelegate(
    private val transactions: List<Transaction>,
) {
    operator fun invoke(searchText: String): List<Transaction> {
        return transactions.filter { it.cardNumber?.contains(searchText) == true }
    }
}
