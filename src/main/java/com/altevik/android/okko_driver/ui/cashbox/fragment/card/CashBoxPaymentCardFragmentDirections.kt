/*
 * Describes navigation from the card screen to payment processing. It pairs the action id
 * R.id.payment_process with a Bundle that stores the param under "param", the same key the args
 * reader expects.
 */
package com.altevik.android.okko_driver.ui.cashbox.fragment.card

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.CashBoxPaymentCardParam
import java.io.Serializable

class CashBoxPaymentCardFragmentDirections private constructor() {
  data class PaymentProcess(
    val param: CashBoxPaymentCardParam
  ) : NavDirections {
    override val actionId: Int = R.id.payment_process

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
      val result = Bundle()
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
  }

  companion object {
    /**
     * The result is typed as NavDirections, so callers only see the action id and the arguments.
     */
    fun paymentProcess(param: CashBoxPaymentCardParam): NavDirections =
        PaymentProcess(param)
  }
}
