/*
 * Builds the coupon screen's single required navigation argument from a Bundle. fromBundle first
 * sets the class loader and then requires the "param" key. It checks that the type can be stored
 * in a bundle, and it throws instead of returning args when the key is missing or the value is
 * null.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.coupon

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.altevik.android.okko_driver.ui.payment.fragment.coupon.model.PaymentCouponParam
import java.io.Serializable

data class PaymentCouponFragmentArgs(
  val param: PaymentCouponParam
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentCouponFragmentArgs {
      // Lets the bundle resolve PaymentCouponParam's class when the parcelled value is read back.
      bundle.classLoader = PaymentCouponFragmentArgs::class.java.classLoader
      val param : PaymentCouponParam?
      if (bundle.containsKey("param")) {
        // Checks the declared class, not the stored value, and decides whether reading is
        // supported at all.
        if (Parcelable::class.java.isAssignableFrom(PaymentCouponParam::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentCouponParam::class.java)) {
          param = bundle.get("param") as PaymentCouponParam?
        } else {
          throw UnsupportedOperationException(PaymentCouponParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (param == null) {
          throw IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
      }
      return PaymentCouponFragmentArgs(param)
    }
  }
}
