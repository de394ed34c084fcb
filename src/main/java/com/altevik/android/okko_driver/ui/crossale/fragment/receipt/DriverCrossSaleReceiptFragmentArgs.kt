/*
 * Rebuilds the receipt fragment's arguments from a Bundle and requires a non-null
 * CrossSaleFiscalUiModel under the key "fiscal"; the fragment reads them through navArgs.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.receipt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.altevik.android.okko_driver.ui.model.CrossSaleFiscalUiModel
import java.io.Serializable

data class DriverCrossSaleReceiptFragmentArgs(val fiscal: CrossSaleFiscalUiModel) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DriverCrossSaleReceiptFragmentArgs {
            // The class loader is set before reading so the model object can be unmarshalled from
            // the bundle.
            bundle.classLoader = DriverCrossSaleReceiptFragmentArgs::class.java.classLoader
            val fiscal : CrossSaleFiscalUiModel?
            if (bundle.containsKey("fiscal")) {
                // This checks the model class itself, not the stored value, so the branch taken is
                // fixed for the type. The value is then cast, and a stored object of another type
                // throws ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(CrossSaleFiscalUiModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(CrossSaleFiscalUiModel::class.java)) {
                    fiscal = bundle.get("fiscal") as CrossSaleFiscalUiModel?
                } else {
                    throw UnsupportedOperationException(CrossSaleFiscalUiModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (fiscal == null) {
                    throw IllegalArgumentException("Argument \"fiscal\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key and a null value both fail with IllegalArgumentException, so the
                // returned args never hold a null fiscal.
                throw IllegalArgumentException("Required argument \"fiscal\" is missing and does not have an android:defaultValue")
            }
            return DriverCrossSaleReceiptFragmentArgs(fiscal)
        }
    }
}
