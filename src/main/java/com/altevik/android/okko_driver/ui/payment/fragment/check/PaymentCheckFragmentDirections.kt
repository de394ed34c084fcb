/*
 * Builds the navigation action from the payment check screen to the total check screen. totalCheck
 * wraps a TotalCheckUiModel in TotalCheck, whose actionId is R.id.total_check. Its arguments
 * getter creates a new Bundle on each read. The getter stores the model under "total_check" as
 * Parcelable if it is one, otherwise as Serializable, and otherwise throws
 * UnsupportedOperationException.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.check

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.model.TotalCheckUiModel

import java.io.Serializable

abstract class PaymentCheckFragmentDirections {
    data class TotalCheck(
        val totalCheck: TotalCheckUiModel
    ) : NavDirections {
        override val actionId = R.id.total_check

        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // Parcelable is tested first, so a model implementing both interfaces is stored
                // with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(TotalCheckUiModel::class.java)) {
                    result.putParcelable("total_check", this.totalCheck as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TotalCheckUiModel::class.java)) {
                    result.putSerializable("total_check", this.totalCheck as Serializable)
                } else {
                    throw UnsupportedOperationException(TotalCheckUiModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The return type is NavDirections, so callers see only actionId and arguments.
         */
        fun totalCheck(totalCheck: TotalCheckUiModel): NavDirections =
            TotalCheck(totalCheck)
    }
}
