/*
 * Navigation directions from the payment-type screen to the payment card screen. The companion
 * factory wraps a CashBoxPaymentCardParam in a PaymentCardFragment action that targets
 * R.id.payment_card_fragment. That action puts the param into a Bundle under the key "param".
 */
package com.altevik.android.okko_driver.ui.cashbox.fragment.type

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.CashBoxPaymentCardParam

import java.io.Serializable

abstract class CashBoxPaymentTypeFragmentDirections private constructor() {
  companion object {
    public fun paymentCardFragment(param: CashBoxPaymentCardParam): NavDirections =
        PaymentCardFragment(param)
  }

  class PaymentCardFragment(
    private val param: CashBoxPaymentCardParam,
  ) : NavDirections {
    public override val actionId: Int = R.id.payment_card_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The param's type is checked at runtime, Parcelable first and then Serializable. An
        // unsupported type fails only when arguments is read, not when the direction is built. A
        // new Bundle is created on every read.
        if (Parcelable::class.java.isAssignableFrom(CashBoxPaymentCardParam::class.java)) {
          result.putParcelable("param", this.param as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CashBoxPaymentCardParam::class.java)) {
          result.putSerializable("param", this.param as Serializable)
        } else {
          throw UnsupportedOperationException(CashBoxPaymentCardParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Two directions are equal only when they have the same class and equal params. This matches
     * hashCode, which uses only param.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as PaymentCardFragment
      if (param != other.param) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = param.hashCode()
      return result
    }

    public override fun toString(): String = "PaymentCardFragment(param=$param)"
  }
}
