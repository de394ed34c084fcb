/*
 * Rebuilds the pre-payment arguments from a Bundle, and both keys must be present. chose must also
 * hold a non-null value of a Parcelable or Serializable type, otherwise fromBundle throws. event
 * may hold null, but its key still has to exist.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.prepayment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.altevik.android.okko_driver.ui.model.SelectedCrossSaleItems
import java.io.Serializable

data class DriverCrossSalePrePaymentFragmentArgs(
  val chose: SelectedCrossSaleItems,
  val event: String?,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DriverCrossSalePrePaymentFragmentArgs {
      // The bundle's class loader is set to this class's loader so the stored
      // SelectedCrossSaleItems can be read back when the bundle is unmarshalled.
      bundle.classLoader = DriverCrossSalePrePaymentFragmentArgs::class.java.classLoader
      val chose : SelectedCrossSaleItems?
      if (bundle.containsKey("chose")) {
        // The type check comes before the read, so a type that is neither Parcelable nor
        // Serializable fails with UnsupportedOperationException even when the key exists.
        if (Parcelable::class.java.isAssignableFrom(SelectedCrossSaleItems::class.java) ||
            Serializable::class.java.isAssignableFrom(SelectedCrossSaleItems::class.java)) {
          chose = bundle.get("chose") as SelectedCrossSaleItems?
        } else {
          throw UnsupportedOperationException(SelectedCrossSaleItems::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (chose == null) {
          throw IllegalArgumentException("Argument \"chose\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chose\" is missing and does not have an android:defaultValue")
      }
      val event : String?
      if (bundle.containsKey("event")) {
        // A stored null gives event = null, while a bundle with no "event" key at all throws
        // below.
        event = bundle.getString("event")
      } else {
        throw IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue")
      }
      return DriverCrossSalePrePaymentFragmentArgs(chose, event)
    }
  }
}
