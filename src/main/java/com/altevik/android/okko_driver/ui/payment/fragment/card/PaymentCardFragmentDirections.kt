/*
 * Describes navigation to the `payment_process` destination carrying a `PaymentCardParam`.
 * `paymentProcess` wraps the value in `PaymentProcess`, whose `arguments` getter builds a new
 * `Bundle` on every read and stores the value under `card_payment_param`. That key differs from
 * the `param` key that `PaymentCardFragmentArgs` reads.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.card

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.PaymentCardParam
import java.io.Serializable

abstract class PaymentCardFragmentDirections {
    data class PaymentProcess(
        val cardPaymentParam: PaymentCardParam
    ) : NavDirections {
        override val actionId: Int = R.id.payment_process

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Parcelable check comes first, so a type that is both Parcelable and
                // Serializable is stored with `putParcelable`.
                if (Parcelable::class.java.isAssignableFrom(PaymentCardParam::class.java)) {
                    result.putParcelable("card_payment_param", this.cardPaymentParam as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentCardParam::class.java)) {
                    result.putSerializable("card_payment_param", this.cardPaymentParam as Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentCardParam::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun paymentProcess(cardPaymentParam: PaymentCardParam): NavDirections =
                PaymentProcess(cardPaymentParam)
    }
}
