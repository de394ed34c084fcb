/*
 * Builds the navigation action that opens a transaction's details. The companion factory wraps a
 * Transaction in ShowTransactionDetails, which supplies the action id and a Bundle that stores the
 * transaction under the "transaction" key.
 */
package com.altevik.android.okko_driver.ui.transactions.fragment.transactions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.model.Transaction
import java.io.Serializable

abstract class TransactionsFragmentDirections private constructor() {
  public companion object {
    /**
     * Because it is a data class, two directions built from equal transactions are equal too.
     */
    public fun showTransactionDetails(transaction: Transaction): NavDirections = ShowTransactionDetails(transaction)
  }

  data class ShowTransactionDetails(
    private val transaction: Transaction
  ) : NavDirections {
    public override val actionId: Int = R.id.show_transaction_details

    /**
     * A new Bundle is built on each read, so changing a returned bundle does not change the
     * action.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Transaction::class.java)) {
          @Suppress("CheckResult")
          result.putParcelable("transaction", this.transaction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
          @Suppress("CheckResult")
          result.putSerializable("transaction", this.transaction as Serializable)
        } else {
          // If Transaction implements neither interface, the failure happens when the arguments
          // are read, not when the action is created.
          throw UnsupportedOperationException(Transaction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
