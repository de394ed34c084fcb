/*
 * Builds the navigation action that opens card details for one CardUiModel, packing the card into
 * the argument bundle under the key "card". Two actions built for equal cards compare equal and
 * share a hash code, because both depend only on the card.
 */
package com.altevik.android.okko_driver.ui.cards.fragment.cards

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.model.CardUiModel
import java.io.Serializable

abstract class CardsDriverFragmentDirections private constructor() {
  class CardDetailsFragment(
    public val card: CardUiModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.card_details_fragment

    /**
     * Built fresh on each read. The card goes in as Parcelable when CardUiModel implements it,
     * otherwise as Serializable, and any other type throws UnsupportedOperationException instead
     * of dropping the argument.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CardUiModel::class.java)) {
          result.putParcelable("card", this.card as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardUiModel::class.java)) {
          result.putSerializable("card", this.card as Serializable)
        } else {
          throw UnsupportedOperationException(CardUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || other !is CardsDriverFragmentDirections.CardDetailsFragment) {
        return false
      }
      if (this.card != other.card) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      return this.card.hashCode()
    }

    public override fun toString(): String {
      var returnValue = "CardDetailsFragment("
      returnValue += "card=" + card + ")"
      return returnValue
    }
  }

  public companion object {
    /**
     * Entry point for callers; it returns the action typed as NavDirections.
     */
    public fun cardDetailsFragment(card: CardUiModel): NavDirections = CardDetailsFragment(card)
  }
}
