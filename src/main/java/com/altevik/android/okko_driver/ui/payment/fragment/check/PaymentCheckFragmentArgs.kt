/*
 * Holds the single required Check argument of the payment check screen and rebuilds it from a
 * Bundle. fromBundle reads the "check" key and returns the wrapper. It throws
 * IllegalArgumentException when the key is absent or maps to null, and
 * UnsupportedOperationException when Check is neither Parcelable nor Serializable.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.check

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.altevik.android.okko_driver.ui.model.Check

import java.io.Serializable

data class PaymentCheckFragmentArgs(
    val check: Check
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentCheckFragmentArgs {
            // Points the bundle at this class's loader so that a parcelled Check can be restored.
            bundle.setClassLoader(PaymentCheckFragmentArgs::class.java.classLoader)
            val __check : Check?
            if (bundle.containsKey("check")) {
                // The test is on the class itself, so it decides the same way for every bundle.
                if (Parcelable::class.java.isAssignableFrom(Check::class.java) ||
                        Serializable::class.java.isAssignableFrom(Check::class.java)) {
                        // A value of another type stored under "check" fails this cast with
                        // ClassCastException.
                        __check = bundle.get("check") as Check?
                } else {
                    throw UnsupportedOperationException(Check::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__check == null) {
                    throw IllegalArgumentException("Argument \"check\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"check\" is missing and does not have an android:defaultValue")
            }
            return PaymentCheckFragmentArgs(__check)
        }
    }
}
