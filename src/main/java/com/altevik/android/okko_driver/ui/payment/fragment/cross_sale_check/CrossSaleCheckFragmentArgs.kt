/*
 * Rebuilds the cross-sale check screen's navigation arguments from a Bundle, requiring a non-null
 * FiscalUi under the key cross_sale_check and throwing otherwise.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.cross_sale_check

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.altevik.android.okko_driver.ui.model.FiscalUi
import java.io.Serializable

data class CrossSaleCheckFragmentArgs(val crossSaleCheck: FiscalUi) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CrossSaleCheckFragmentArgs {
            // Sets the class loader before reading, so the stored FiscalUi can be unmarshalled
            // into the app's own class.
            bundle.classLoader = CrossSaleCheckFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("cross_sale_check")) {
                throw IllegalArgumentException("Required argument \"cross_sale_check\" is missing and does not have an android:defaultValue")
            }
            // This checks the class, not the stored value: FiscalUi must be Parcelable or
            // Serializable for it to be in a Bundle at all.
            if (!Parcelable::class.java.isAssignableFrom(FiscalUi::class.java) && !Serializable::class.java.isAssignableFrom(
                    FiscalUi::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    FiscalUi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            val crossSaleCheck = bundle.get("cross_sale_check") as FiscalUi?
                ?: throw IllegalArgumentException("Argument \"cross_sale_check\" is marked as non-null but was passed a null value.")
            return CrossSaleCheckFragmentArgs(crossSaleCheck)
        }
    }
}
