/*
 * Builds the total-check screen's navigation arguments from a Bundle. fromBundle reads the
 * required "total_check" entry and checks that its type can be stored in a bundle. It throws if
 * the key is missing or its value is null.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.total_check

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.altevik.android.okko_driver.ui.model.TotalCheckUiModel
import java.io.Serializable

data class TotalCheckFragmentArgs(
  val totalCheck: TotalCheckUiModel
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TotalCheckFragmentArgs {
      // The class loader is set before reading so that a Parcelable value can be rebuilt as the
      // app's own class.
      bundle.setClassLoader(TotalCheckFragmentArgs::class.java.classLoader)
      val __totalCheck : TotalCheckUiModel?
      if (bundle.containsKey("total_check")) {
        if (Parcelable::class.java.isAssignableFrom(TotalCheckUiModel::class.java) ||
            Serializable::class.java.isAssignableFrom(TotalCheckUiModel::class.java)) {
          __totalCheck = bundle.get("total_check") as TotalCheckUiModel?
        } else {
          throw UnsupportedOperationException(TotalCheckUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, because
        // totalCheck is non-null.
        if (__totalCheck == null) {
          throw IllegalArgumentException("Argument \"total_check\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"total_check\" is missing and does not have an android:defaultValue")
      }
      return TotalCheckFragmentArgs(__totalCheck)
    }
  }
}
