/*
 * Describes the two navigation actions from the details screen to a receipt screen: one carrying a
 * cross-sale FiscalUi and one carrying a TotalCheckUiModel. Each data class pairs a destination id
 * with an arguments getter. The getter builds a new Bundle holding the model under its own key, as
 * Parcelable when possible, otherwise as Serializable, and throws if neither applies. The private
 * constructor means the companion factories are the entry point, and they return the plain
 * NavDirections interface.
 */
package com.altevik.android.okko_driver.ui.transactions.fragment.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.model.FiscalUi
import com.altevik.android.okko_driver.ui.model.TotalCheckUiModel
import java.io.Serializable

public abstract class TransactionsDetailsFragmentDirections private constructor() {
  public data class CrossSaleCheck(
    public val crossSaleCheck: FiscalUi,
  ) : NavDirections {
    public override val actionId: Int = R.id.cross_sale_check

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(FiscalUi::class.java)) {
          result.putParcelable("cross_sale_check", this.crossSaleCheck as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FiscalUi::class.java)) {
          result.putSerializable("cross_sale_check", this.crossSaleCheck as Serializable)
        } else {
          // This exception surfaces when the arguments are read during navigation, not when the
          // direction object is built.
          throw UnsupportedOperationException(FiscalUi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class TotalCheck(
    public val totalCheck: TotalCheckUiModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.total_check

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, under the key "total_check".
        val result = Bundle()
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

  public companion object {
    /**
     * Returning NavDirections rather than the data class limits callers to actionId and arguments.
     */
    public fun crossSaleCheck(crossSaleCheck: FiscalUi): NavDirections =
        CrossSaleCheck(crossSaleCheck)

    public fun totalCheck(totalCheck: TotalCheckUiModel): NavDirections = TotalCheck(totalCheck)
  }
}
