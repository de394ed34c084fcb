/*
 * Rebuilds the navigation arguments from a Bundle and requires a non-null card entry.
 */
package com.altevik.android.okko_driver.ui.cards.fragment.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.altevik.android.okko_driver.ui.model.CardUiModel
import java.io.Serializable

data class CardDetailsFragmentArgs(
  val card: CardUiModel
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardDetailsFragmentArgs {
      // Sets the class loader so the stored card can be unmarshalled with this app's classes.
      bundle.classLoader = CardDetailsFragmentArgs::class.java.classLoader
      val card : CardUiModel?
      if (bundle.containsKey("card")) {
        // A runtime check on the class: if CardUiModel is neither Parcelable nor Serializable,
        // reading fails with UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(CardUiModel::class.java) ||
            Serializable::class.java.isAssignableFrom(CardUiModel::class.java)) {
          card = bundle.get("card") as CardUiModel?
        } else {
          throw UnsupportedOperationException(CardUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (card == null) {
          throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key and a key holding null both end in IllegalArgumentException, so any
        // returned object always holds a card.
        throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
      }
      return CardDetailsFragmentArgs(card)
    }
  }
}
