/*
 * Holds the only action of the cash-box payment graph, openPaymentCard, which wraps a
 * CashBoxPaymentCardParam. This class has no action without arguments. The private constructor
 * keeps the outer class from being instantiated, so callers go through the companion.
 */
package com.altevik.android.okko_driver

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.CashBoxPaymentCardParam
import java.io.Serializable

abstract class NavGraphPaymentCashBoxDirections private constructor() {
  companion object {
    public fun openPaymentCard(param: CashBoxPaymentCardParam): NavDirections = OpenPaymentCard(param)
  }

  class OpenPaymentCard(
    param: CashBoxPaymentCardParam
  ) : NavDirections {
    /**
     * Uses the same action id as OpenPaymentCard in NavGraphPaymentDirections, but this class
     * takes a different parameter type, so imports must pick the right one.
     */
    public override val actionId: Int = R.id.openPaymentCard

    private val param: CashBoxPaymentCardParam

    init {
      this.param = param
    }

    @Suppress("CHECKRESULT")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Stores the param under the key "param". The branch taken depends only on the declared
        // type, not on the runtime object.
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

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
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
}
