/*
 * Builds the navigation action to the receipt destination, packing the check into a Bundle under
 * the same key that the Args class reads back.
 */
package com.altevik.android.okko_driver.ui.toka.charging.fragment.payment_success

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.model.TokaFiscalUiModel

import java.io.Serializable

abstract class TokaPaymentSuccessFragmentDirections private constructor() {
  data class ReceiptFragment(
    val check: TokaFiscalUiModel,
  ) : NavDirections {
    override val actionId: Int = R.id.receipt_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried first, so a model implementing both interfaces is stored with
        // putParcelable. A model implementing neither fails only when arguments is read, not when
        // the direction is created.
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
    fun receiptFragment(check: TokaFiscalUiModel): NavDirections = ReceiptFragment(check)
  }
}
