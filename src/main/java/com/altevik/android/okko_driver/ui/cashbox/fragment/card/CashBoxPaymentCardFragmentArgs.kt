/*
 * Rebuilds the screen's single required argument from a Bundle under the key "param". Any Bundle
 * that lacks the key, holds null under it, or carries a type that is neither Parcelable nor
 * Serializable makes the method throw.
 */
package com.altevik.android.okko_driver.ui.cashbox.fragment.card

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.CashBoxPaymentCardParam
import java.io.Serializable

data class CashBoxPaymentCardFragmentArgs(
  val param: CashBoxPaymentCardParam
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CashBoxPaymentCardFragmentArgs {
      // Without this class loader, the Bundle could fail to recreate the custom param class when
      // it unparcels the stored value.
      bundle.setClassLoader(CashBoxPaymentCardFragmentArgs::class.java.classLoader)
      val param : CashBoxPaymentCardParam?
      if (bundle.containsKey("param")) {
        if (Parcelable::class.java.isAssignableFrom(CashBoxPaymentCardParam::class.java) ||
            Serializable::class.java.isAssignableFrom(CashBoxPaymentCardParam::class.java)) {
          param = bundle.get("param") as CashBoxPaymentCardParam?
        } else {
          throw UnsupportedOperationException(CashBoxPaymentCardParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is still rejected, because the property is
        // non-null.
        if (param == null) {
          throw IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
      }
      return CashBoxPaymentCardFragmentArgs(param)
    }
  }
}
