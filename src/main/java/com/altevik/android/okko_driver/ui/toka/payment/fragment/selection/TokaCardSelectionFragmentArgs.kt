/*
 * Reads the required connect argument for the card selection fragment out of a navigation bundle.
 * fromBundle throws instead of falling back to a default when the key is absent, when it holds
 * null, or when the model type is neither Parcelable nor Serializable.
 */
package com.altevik.android.okko_driver.ui.toka.payment.fragment.selection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.altevik.android.okko_driver.ui.model.TokaConnectResultUiModel
import java.io.Serializable

data class TokaCardSelectionFragmentArgs(
    val connect: TokaConnectResultUiModel,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TokaCardSelectionFragmentArgs {
            // Sets the class loader so the bundle can resolve the model class when it unpacks the
            // stored value.
            bundle.classLoader = TokaCardSelectionFragmentArgs::class.java.classLoader
            val __connect: TokaConnectResultUiModel?
            if (bundle.containsKey("connect")) {
                // The check runs on the class, not on the stored value, so it gives the same
                // answer on every call.
                if (Parcelable::class.java.isAssignableFrom(TokaConnectResultUiModel::class.java) || Serializable::class.java.isAssignableFrom(
                        TokaConnectResultUiModel::class.java
                    )
                ) {
                    __connect = bundle["connect"] as TokaConnectResultUiModel?
                } else {
                    throw UnsupportedOperationException(TokaConnectResultUiModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value is rejected, because the connect property is
                // non-null.
                if (__connect == null) {
                    throw IllegalArgumentException("Argument \"connect\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"connect\" is missing and does not have an android:defaultValue")
            }
            return TokaCardSelectionFragmentArgs(__connect)
        }
    }
}
