/*
 * Provides the payment graph actions: openPaymentTypes carries no arguments, openPaymentCard wraps
 * a PaymentCardParam and openPaymentCoupon wraps a PaymentCouponParam. Both argument classes store
 * their value under the same key "param", so a destination tells them apart only by the action
 * taken, not by the key. equals, hashCode and toString give each action value semantics over its
 * single param.
 */
package com.altevik.android.okko_driver

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.PaymentCardParam
import com.altevik.android.okko_driver.ui.payment.fragment.coupon.model.PaymentCouponParam
import java.io.Serializable

abstract class NavGraphPaymentDirections private constructor() {
  companion object {
    public fun openPaymentTypes(): NavDirections = ActionOnlyNavDirections(R.id.openPaymentTypes)

    /**
     * Returns the nested OpenPaymentCard of this class, which is distinct from the cash-box
     * graph's class of the same name.
     */
    public fun openPaymentCard(param: PaymentCardParam): NavDirections = OpenPaymentCard(param)

    public fun openPaymentCoupon(param: PaymentCouponParam): NavDirections = OpenPaymentCoupon(param)
  }

  class OpenPaymentCard(
    param: PaymentCardParam
  ) : NavDirections {
    public override val actionId: Int = R.id.openPaymentCard

    private val param: PaymentCardParam

    init {
      this.param = param
    }

    @Suppress("CHECKRESULT")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // When PaymentCardParam is neither Parcelable nor Serializable, every read of arguments
        // throws UnsupportedOperationException. Navigation with this action then fails at that
        // read, not at construction.
        if (Parcelable::class.java.isAssignableFrom(PaymentCardParam::class.java)) {
          result.putParcelable("param", this.param as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentCardParam::class.java)) {
          result.putSerializable("param", this.param as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentCardParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      // An OpenPaymentCoupon is never equal to this, even with a matching param, because the type
      // check comes first.
      if (other !is OpenPaymentCard) {
        return false
      }
      if (param != other.param) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      return param.hashCode()
    }

    public override fun toString(): String = "OpenPaymentCard(param=$param)"
  }

  class OpenPaymentCoupon(
    param: PaymentCouponParam
  ) : NavDirections {
    public override val actionId: Int = R.id.openPaymentCoupon

    private val param: PaymentCouponParam

    init {
      this.param = param
    }

    @Suppress("CHECKRESULT")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same branch order as the card action: Parcelable wins over Serializable for a
        // type that implements both.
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
      if (this === other) {
        return true
      }
      if (other !is OpenPaymentCoupon) {
        return false
      }
      if (param != other.param) {
        return false
      }
      return true
    }

    /**
     * Depends only on param, so a card action and a coupon action may share a hash while never
     * comparing equal.
     */
    public override fun hashCode(): Int {
      return param.hashCode()
    }

    public override fun toString(): String = "OpenPaymentCoupon(param=$param)"
  }
}
