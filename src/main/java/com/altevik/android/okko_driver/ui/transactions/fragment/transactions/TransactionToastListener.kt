package com.altevik.android.okko_driver.ui.transactions.fragment.transactions

import android.content.Context
import android.widget.Toast

import com.altevik.android.okko_driver.ui.model.Transaction

/** Shows a toast with the clicked transaction's id and fuel type. **/
class TransactionToastListener(private val context: Context) : TransactionListener {
    override fun onTransactionClick(transaction: Transaction) {
        // The message reads "Item: <id> <fuelType>" and shows briefly through the Context given at
        // construction.
        Toast.makeText(
            context, "Item: ${transaction.id} ${transaction.fuelType}",
            Toast.LENGTH_SHORT
        ).show()
    }
}
