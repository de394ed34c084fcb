/*
 * Rebuilds the payment-success screen's required check argument from a navigation Bundle. It
 * throws when the argument is missing, null or of an unsupported type.
 */
package com.altevik.android.okko_driver.ui.toka.charging.fragment.payment_success

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.altevik.android.okko_driver.ui.model.TokaFiscalUiModel

import java.io.Serializable

data class TokaPaymentSuccessFragmentArgs(
  val check: TokaFiscalUiModel,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TokaPaymentSuccessFragmentArgs {
      // Gives the bundle this app's class loader so the stored check can be unmarshalled.
      bundle.classLoader = TokaPaymentSuccessFragmentArgs::class.java.classLoader
      val __check : TokaFiscalUiModel?
      if (bundle.containsKey("check")) {
        // The value is read only if the model class is Parcelable or Serializable; otherwise
        // UnsupportedOperationException is thrown.
        if (Parcelable::class.java.isAssignableFrom(TokaFiscalUiModel::class.java) ||
                Serializable::class.java.isAssignableFrom(TokaFiscalUiModel::class.java)) {
          __check = bundle.get("check") as TokaFiscalUiModel?
        } else {
          throw UnsupportedOperationException(TokaFiscalUiModel::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null gets its own error, separate from a missing key.
        if (__check == null) {
          throw IllegalArgumentException("Argument \"check\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"check\" is missing and does not have an android:defaultValue")
      }
      return TokaPaymentSuccessFragmentArgs(__check)
    }
  }
}
