/*
 * Rebuilds the receipt fragment's arguments from a Bundle, requiring a non-null check model under
 * the key "check". fromBundle sets the bundle's class loader before reading so that the model
 * class can be restored. It throws IllegalArgumentException when the key is missing or holds null.
 */
package com.altevik.android.okko_driver.ui.toka.charging.fragment.receipt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.altevik.android.okko_driver.ui.model.TokaFiscalUiModel
import java.io.Serializable

public data class TokaReceiptFragmentArgs(
  public val check: TokaFiscalUiModel,
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TokaReceiptFragmentArgs {
      bundle.classLoader = TokaReceiptFragmentArgs::class.java.classLoader
      val __check : TokaFiscalUiModel?
      if (bundle.containsKey("check")) {
        // Checked at run time on the class: the model must be Parcelable or Serializable,
        // otherwise reading it is rejected with UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(TokaFiscalUiModel::class.java) ||
            Serializable::class.java.isAssignableFrom(TokaFiscalUiModel::class.java)) {
          __check = bundle.get("check") as TokaFiscalUiModel?
        } else {
          throw UnsupportedOperationException(TokaFiscalUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__check == null) {
          throw IllegalArgumentException("Argument \"check\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"check\" is missing and does not have an android:defaultValue")
      }
      return TokaReceiptFragmentArgs(__check)
    }
  }
}
