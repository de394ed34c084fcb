/*
 * Builds the navigation action from card selection to the card payment destination, carrying the
 * connect model as its only argument. The private constructor means callers get an action only
 * through cardPaymentFragment. arguments packs connect under the key "connect".
 */
package com.altevik.android.okko_driver.ui.toka.payment.fragment.selection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.model.TokaConnectResultUiModel
import java.io.Serializable

abstract class TokaCardSelectionFragmentDirections private constructor() {
    data class CardPaymentFragment(
        val connect: TokaConnectResultUiModel,
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable wins when the model implements both interfaces; a new Bundle is built
                // on every read of arguments.
                if (Parcelable::class.java.isAssignableFrom(TokaConnectResultUiModel::class.java)) {
                    result.putParcelable("connect", this.connect as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TokaConnectResultUiModel::class.java)
                ) {
                    result.putSerializable(
                        "connect",
                        this.connect as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(TokaConnectResultUiModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * The action id is the card_payment_fragment id from R.
         */
        override val actionId: Int = R.id.card_payment_fragment
    }

    companion object {
        fun cardPaymentFragment(connect: TokaConnectResultUiModel): NavDirections {
            return CardPaymentFragment(connect)
        }
    }
}
