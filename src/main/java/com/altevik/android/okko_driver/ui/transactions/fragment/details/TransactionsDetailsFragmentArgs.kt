/*
 * Rebuilds the details screen's arguments from a Bundle, where "transaction" is the only key and
 * is required. fromBundle sets the bundle's class loader so the Transaction can be read back, then
 * throws if the key is missing, holds null, or the type cannot be stored in a bundle.
 */
package com.altevik.android.okko_driver.ui.transactions.fragment.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.altevik.android.okko_driver.ui.model.Transaction
import java.io.Serializable

public data class TransactionsDetailsFragmentArgs(
  public val transaction: Transaction,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TransactionsDetailsFragmentArgs {
      bundle.classLoader = TransactionsDetailsFragmentArgs::class.java.classLoader
      val __transaction : Transaction?
      if (bundle.containsKey("transaction")) {
        // The check is on the Transaction class, not on the stored value, so it gives the same
        // result on every call.
        if (Parcelable::class.java.isAssignableFrom(Transaction::class.java) ||
            Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
          __transaction = bundle.get("transaction") as Transaction?
        } else {
          throw UnsupportedOperationException(Transaction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected because the transaction property is non-null.
        if (__transaction == null) {
          throw IllegalArgumentException(
              "Argument \"transaction\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transaction\" is missing and does not have an android:defaultValue")
      }
      return TransactionsDetailsFragmentArgs(__transaction)
    }
  }
}
