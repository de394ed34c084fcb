/*
 * Holds the fragment's single required navigation argument, the connection result, and rebuilds it
 * from a Bundle, failing fast when it is absent, null, or of a type a Bundle cannot carry.
 */
package com.altevik.android.okko_driver.ui.toka.payment.fragment.payment_process

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.altevik.android.okko_driver.ui.model.TokaConnectResultUiModel
import java.io.Serializable

data class TokaPaymentProcessFragmentArgs(
  val connect: TokaConnectResultUiModel,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TokaPaymentProcessFragmentArgs {
      // Uses this class's loader so the custom connection model can be unmarshalled from the
      // bundle.
      bundle.classLoader = TokaPaymentProcessFragmentArgs::class.java.classLoader
      val __connect : TokaConnectResultUiModel?
      if (bundle.containsKey("connect")) {
        // The type check happens at run time, so a model that is neither Parcelable nor
        // Serializable fails here instead of in the cast.
        if (Parcelable::class.java.isAssignableFrom(TokaConnectResultUiModel::class.java) ||
            Serializable::class.java.isAssignableFrom(TokaConnectResultUiModel::class.java)) {
          __connect = bundle.get("connect") as TokaConnectResultUiModel?
        } else {
          throw UnsupportedOperationException(TokaConnectResultUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that exists but holds null is rejected just like a missing key.
        if (__connect == null) {
          throw IllegalArgumentException("Argument \"connect\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"connect\" is missing and does not have an android:defaultValue")
      }
      return TokaPaymentProcessFragmentArgs(__connect)
    }
  }
}
