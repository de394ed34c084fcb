/*
 * Describes the single navigation action leaving the payment process screen, which targets
 * R.id.fiscal and carries one CrossSaleFiscalUiModel under the key fiscal. Callers obtain it from
 * the companion's fiscal() factory and pass the returned NavDirections to navigation, which reads
 * actionId and arguments.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.model.CrossSaleFiscalUiModel
import java.io.Serializable

abstract class DriverCrossSalePaymentProcessFragmentDirections private constructor() {
  data class Fiscal(
    public val fiscal: CrossSaleFiscalUiModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.fiscal

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is tried first, so a model implementing both interfaces is stored with
        // putParcelable; the getter builds a fresh Bundle on every read.
        if (Parcelable::class.java.isAssignableFrom(CrossSaleFiscalUiModel::class.java)) {
          result.putParcelable("fiscal", this.fiscal as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CrossSaleFiscalUiModel::class.java)) {
          result.putSerializable("fiscal", this.fiscal as Serializable)
        } else {
          throw UnsupportedOperationException(CrossSaleFiscalUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun fiscal(fiscal: CrossSaleFiscalUiModel): NavDirections = Fiscal(fiscal)
  }
}
