/*
 * Provides the cards graph actions: openCards carries no arguments and openCardDetails wraps one
 * CardUiModel. The wrapped card is private and leaves the object only through the arguments
 * Bundle, toString and the equality methods.
 */
package com.altevik.android.okko_driver

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.altevik.android.okko_driver.ui.model.CardUiModel
import java.io.Serializable

abstract class NavGraphCardsDirections private constructor() {
  companion object {
    public fun openCards(): NavDirections = ActionOnlyNavDirections(R.id.openCards)

    public fun openCardDetails(card: CardUiModel): NavDirections = OpenCardDetails(card)
  }

  class OpenCardDetails(
    card: CardUiModel
  ) : NavDirections {
    /**
     * Fixed for the class, so the card never changes which action is taken.
     */
    public override val actionId: Int = R.id.openCardDetails

    private val card: CardUiModel

    init {
      this.card = card
    }

    @Suppress("CHECKRESULT")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The cast cannot fail in this branch, because the class check above proved that the type
        // implements Parcelable.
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
      if (other !is OpenCardDetails) {
        return false
      }
      if (card != other.card) {
        return false
      }
      return true
    }

    /**
     * Delegates to the card's own hashCode, which stays consistent with equals comparing only the
     * card.
     */
    public override fun hashCode(): Int {
      return card.hashCode()
    }

    public override fun toString(): String = "OpenCardDetails(card=$card)"
  }
}
