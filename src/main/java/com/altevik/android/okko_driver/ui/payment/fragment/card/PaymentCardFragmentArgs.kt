/*
 * Rebuilds the fragment's navigation arguments from a `Bundle`. The `param` key must be present,
 * `PaymentCardParam` must be Parcelable or Serializable, and the stored value must not be null;
 * any other case throws.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.card

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.PaymentCardParam
import java.io.Serializable

data class PaymentCardFragmentArgs(
    val param: PaymentCardParam
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentCardFragmentArgs {
            // Gives the bundle this class's loader so the custom `PaymentCardParam` type can be
            // unmarshalled when read.
            bundle.classLoader = PaymentCardFragmentArgs::class.java.classLoader
            val __param : PaymentCardParam?
            if (bundle.containsKey("param")) {
                // The check is on the declared class, not the stored value, so it passes or fails
                // the same way for every bundle.
                if (Parcelable::class.java.isAssignableFrom(PaymentCardParam::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentCardParam::class.java)) {
                    __param = bundle.get("param") as PaymentCardParam?
                } else {
                    throw UnsupportedOperationException(PaymentCardParam::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key that holds null is rejected the same way as a missing key, only
                // with a different message.
                if (__param == null) {
                    throw IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
            }
            return PaymentCardFragmentArgs(__param)
        }
    }
}
