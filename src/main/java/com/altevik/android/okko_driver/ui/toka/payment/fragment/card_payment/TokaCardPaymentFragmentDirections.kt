/*
 * Describes the navigation from card payment to the payment process destination, packing the
 * connect model into the argument Bundle under the key "connect".
 */
package com.altevik.android.okko_driver.ui.toka.payment.fragment.card_payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.model.TokaConnectResultUiModel
import java.io.Serializable

abstract class TokaCardPaymentFragmentDirections {
    data class PaymentProcessFragment(
        val connect: TokaConnectResultUiModel
    ) : NavDirections {
        override val actionId: Int = R.id.payment_process_fragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // Each read of arguments builds a new Bundle.
                val result = Bundle()
                // Parcelable is checked first, so a type implementing both interfaces is stored
                // with putParcelable; a type implementing neither throws when arguments is read,
                // not when the direction is created.
                if (Parcelable::class.java.isAssignableFrom(TokaConnectResultUiModel::class.java)) {
                    result.putParcelable("connect", this.connect as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TokaConnectResultUiModel::class.java)) {
                    result.putSerializable("connect", this.connect as Serializable)
                } else {
                    throw UnsupportedOperationException(TokaConnectResultUiModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Returns the NavDirections interface, so callers need not know the concrete data class.
         */
        fun paymentProcessFragment(connect: TokaConnectResultUiModel): NavDirections =
            PaymentProcessFragment(connect)
    }
}
