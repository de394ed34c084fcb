/*
 * Builds the navigation action that leads from the coupon payment screen to the payment process
 * destination, carrying the coupon parameter in a Bundle. The companion factory wraps the
 * parameter in PaymentProcess, whose arguments getter decides at runtime whether to store it as
 * Parcelable or Serializable.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.coupon

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.payment.fragment.coupon.model.PaymentCouponParam
import java.io.Serializable

abstract class PaymentCouponFragmentDirections private constructor() {
  data class PaymentProcess(
    val couponsPaymentParam: PaymentCouponParam
  ) : NavDirections {
    override val actionId: Int = R.id.payment_process

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      // Parcelable is checked first, so a type that implements both is stored as Parcelable; if it
      // implements neither, the exception is thrown only when arguments is read.
      if (Parcelable::class.java.isAssignableFrom(PaymentCouponParam::class.java)) {
        // Both branches use the same key, so the reader looks up one key whichever storage is
        // chosen.
        result.putParcelable("coupons_payment_param", this.couponsPaymentParam as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PaymentCouponParam::class.java)) {
        result.putSerializable("coupons_payment_param", this.couponsPaymentParam as Serializable)
      } else {
        throw UnsupportedOperationException(PaymentCouponParam::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun paymentProcess(couponsPaymentParam: PaymentCouponParam): NavDirections =
        PaymentProcess(couponsPaymentParam)
  }
}
