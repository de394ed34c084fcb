/*
 * Builds navigation actions from the payment type screen to the card and coupon screens, each
 * carrying one argument under the key "param". Callers use the two companion factories, which
 * return the private action classes typed only as NavDirections. The navigation controller then
 * reads actionId and arguments from them. Equality and hashing rest on the wrapped parameter
 * alone, so two actions with equal parameters compare equal.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.type

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.PaymentCardParam
import com.altevik.android.okko_driver.ui.payment.fragment.coupon.model.PaymentCouponParam
import java.io.Serializable

class PaymentTypeFragmentDirections private constructor() {
  private class PaymentCardFragment(
    private val param: PaymentCardParam,
  ) : NavDirections {
    public override val actionId: Int = R.id.payment_card_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class, not on the runtime object, so every call takes the
        // same branch. Parcelable is tried first, so a type that implements both interfaces is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PaymentCardParam::class.java)) {
          result.putParcelable("param", this.param as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentCardParam::class.java)) {
          result.putSerializable("param", this.param as Serializable)
        } else {
          // Reached only if the parameter type implements neither interface. The exception
          // surfaces when arguments is read, not when the action is built.
          throw UnsupportedOperationException(PaymentCardParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Compares identity first, then type, then the parameter. hashCode uses the same single field,
     * so the two stay consistent.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PaymentCardFragment) return false
      return param == other.param
    }
    public override fun hashCode(): Int = param.hashCode()
    public override fun toString(): String = "PaymentCardFragment(param=$param)"
  }

  private class PaymentCouponFragment(
    private val param: PaymentCouponParam,
  ) : NavDirections {
    public override val actionId: Int = R.id.payment_coupon_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same branch order as the card action: Parcelable before Serializable, both stored under
        // the key "param".
        if (Parcelable::class.java.isAssignableFrom(PaymentCouponParam::class.java)) {
          result.putParcelable("param", this.param as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentCouponParam::class.java)) {
          result.putSerializable("param", this.param as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentCouponParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PaymentCouponFragment) return false
      return param == other.param
    }
    public override fun hashCode(): Int = param.hashCode()
    public override fun toString(): String = "PaymentCouponFragment(param=$param)"
  }

  /**
   * These factories are the only way to get the actions from outside, since both action classes
   * and the outer constructor are private.
   */
  companion object {
    public fun paymentCardFragment(param: PaymentCardParam): NavDirections =
        PaymentCardFragment(param)

    public fun paymentCouponFragment(param: PaymentCouponParam): NavDirections =
        PaymentCouponFragment(param)
  }
}
