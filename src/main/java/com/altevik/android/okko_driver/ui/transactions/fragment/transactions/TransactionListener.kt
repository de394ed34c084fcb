/*
 * Callback through which a clicked Transaction is passed to its handler.
 */
package com.altevik.android.okko_driver.ui.transactions.fragment.transactions

import com.altevik.android.okko_driver.ui.model.Transaction

interface TransactionListener {
    fun onTransactionClick(transaction: Transaction)
}
