/*
 * Builds the navigation action from the charging-process screen to the payment-success destination
 * and packs the TokaFiscalUiModel receipt into the argument Bundle under the key check.
 */
package com.altevik.android.okko_driver.ui.toka.charging.fragment.charging_process

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.model.TokaFiscalUiModel
import java.io.Serializable

class TokaChargingProcessFragmentDirections private constructor() {
  data class PaymentSuccessFragment(
    val check: TokaFiscalUiModel
  ) : NavDirections {
    override val actionId: Int = R.id.payment_success_fragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      // The storage form is chosen by a runtime type check each time arguments is read: Parcelable
      // is tried first, then Serializable, and a type that is neither throws
      // UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(TokaFiscalUiModel::class.java)) {
        result.putParcelable("check", this.check as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TokaFiscalUiModel::class.java)) {
        result.putSerializable("check", this.check as Serializable)
      } else {
        throw UnsupportedOperationException(TokaFiscalUiModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun paymentSuccessFragment(check: TokaFiscalUiModel): NavDirections =
        PaymentSuccessFragment(check)
  }
}
