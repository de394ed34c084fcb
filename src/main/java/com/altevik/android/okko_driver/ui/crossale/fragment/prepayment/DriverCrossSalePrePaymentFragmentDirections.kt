/*
 * Describes the pay navigation action, which carries the chosen items, a card and an optional
 * event tag. Callers get a Pay instance through the companion's pay function. The navigation
 * component reads its actionId and its arguments Bundle, and that Bundle is rebuilt under the keys
 * "chose", "card" and "event" each time it is read.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.prepayment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.SelectedCrossSaleItems
import java.io.Serializable

/**
 * The private constructor means only the companion factory is used; the class is never
 * instantiated.
 */
abstract class DriverCrossSalePrePaymentFragmentDirections private constructor() {
  companion object {
    public fun pay(
      chose: SelectedCrossSaleItems,
      card: CardUiModel,
      event: String?,
    ): NavDirections = Pay(chose, card, event)
  }

  data class Pay(
    public val chose: SelectedCrossSaleItems,
    public val card: CardUiModel,
    public val event: String?,
  ) : NavDirections {
    override public val actionId: Int = R.id.pay

    /**
     * Parcelable is tested before Serializable, so a type implementing both is stored with
     * putParcelable.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SelectedCrossSaleItems::class.java)) {
          result.putParcelable("chose", this.chose as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectedCrossSaleItems::class.java)) {
          result.putSerializable("chose", this.chose as Serializable)
        } else {
          throw UnsupportedOperationException(SelectedCrossSaleItems::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A CardUiModel that is neither Parcelable nor Serializable makes reading arguments throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(CardUiModel::class.java)) {
          result.putParcelable("card", this.card as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardUiModel::class.java)) {
          result.putSerializable("card", this.card as Serializable)
        } else {
          throw UnsupportedOperationException(CardUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString stores the key even for a null event, so the key is always present in the
        // bundle.
        result.putString("event", this.event)
        return result
      }
  }
}
