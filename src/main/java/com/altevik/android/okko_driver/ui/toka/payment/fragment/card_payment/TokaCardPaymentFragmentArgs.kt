/*
 * Rebuilds the fragment's required connect argument from a Bundle under the key "connect",
 * throwing rather than returning a partial object.
 */
package com.altevik.android.okko_driver.ui.toka.payment.fragment.card_payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.altevik.android.okko_driver.ui.model.TokaConnectResultUiModel
import java.io.Serializable

data class TokaCardPaymentFragmentArgs(
    val connect: TokaConnectResultUiModel
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TokaCardPaymentFragmentArgs {
            // The class loader is set so the bundle can restore TokaConnectResultUiModel when the
            // value is read back.
            bundle.setClassLoader(TokaCardPaymentFragmentArgs::class.java.classLoader)
            val __connect : TokaConnectResultUiModel?
            if (bundle.containsKey("connect")) {
                // Only Parcelable or Serializable types can be read this way; any other type makes
                // every call throw UnsupportedOperationException, even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(TokaConnectResultUiModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(TokaConnectResultUiModel::class.java)) {
                    __connect = bundle.get("connect") as TokaConnectResultUiModel?
                } else {
                    throw UnsupportedOperationException(TokaConnectResultUiModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected, because the connect
                // property is non-null.
                if (__connect == null) {
                    throw IllegalArgumentException("Argument \"connect\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"connect\" is missing and does not have an android:defaultValue")
            }
            return TokaCardPaymentFragmentArgs(__connect)
        }
    }
}
