/*
 * Builds the navigation directions from the cross-sale shop to the prepayment destination. It
 * packs the chosen items and an optional event string into the argument bundle.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.shop

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.model.SelectedCrossSaleItems
import java.io.Serializable

abstract class DriverCrossSaleShopFragmentDirections private constructor() {
    /**
     * Equality comes from the data class, so two directions compare equal when chose and event are
     * equal.
     */
    data class PrepaymentFragment(
        private val chose: SelectedCrossSaleItems, private val event: String?
    ) : NavDirections {
        override val actionId = R.id.prepayment_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check looks at the class, not the value. Parcelable wins when both
                // interfaces apply, and a type with neither makes every read of arguments throw.
                if (Parcelable::class.java.isAssignableFrom(SelectedCrossSaleItems::class.java)) {
                    result.putParcelable("chose", this.chose as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelectedCrossSaleItems::class.java)) {
                    result.putSerializable("chose", this.chose as Serializable)
                } else {
                    throw UnsupportedOperationException(SelectedCrossSaleItems::class.java.name
                            + " must implement Parcelable or Serializable or must"
                            + " be an Enum.")
                }
                // A null event is stored under its key as a null string.
                result.putString("event", this.event)
                return result
            }
    }

    companion object {
        fun prepaymentFragment(chose: SelectedCrossSaleItems, event: String?): NavDirections = PrepaymentFragment(chose, event)
    }
}
