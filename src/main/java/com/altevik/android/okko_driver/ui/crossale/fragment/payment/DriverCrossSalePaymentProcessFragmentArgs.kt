/*
 * Holds the three values the payment process destination receives (the chosen cross-sale items,
 * the card and an optional event string) and rebuilds them from a Bundle. fromBundle reads chose,
 * card and event in that order and throws at the first key that is missing, or when chose or card
 * is stored as null. A caller therefore gets either a complete object or an exception, never a
 * partly filled one. equals, hashCode and toString all use the same three fields, so two instances
 * built from equal bundles compare equal.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.SelectedCrossSaleItems
import java.io.Serializable

class DriverCrossSalePaymentProcessFragmentArgs(
  val chose: SelectedCrossSaleItems,
  val card: CardUiModel,
  val event: String?,
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as DriverCrossSalePaymentProcessFragmentArgs

    if (chose != other.chose) return false
    if (card != other.card) return false
    if (event != other.event) return false

    return true
  }

  override fun hashCode(): Int {
    // Combines the field hashes with the usual multiplier 31, so the order chose, card, event
    // matters; a null event contributes 0, making hashCode consistent with equals treating two
    // null events as equal.
    var result = chose.hashCode()
    result = 31 * result + card.hashCode()
    result = 31 * result + (event?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return buildString {
      append("DriverCrossSalePaymentProcessFragmentArgs(")
      append("chose=$chose")
      append(", card=$card")
      append(", event=$event")
      append(")")
    }
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DriverCrossSalePaymentProcessFragmentArgs {
      // The bundle's class loader is set to this class's loader before any get(), so Parcelable or
      // Serializable values of app classes can be unmarshalled from it.
      bundle.setClassLoader(DriverCrossSalePaymentProcessFragmentArgs::class.java.classLoader)
      val __chose : SelectedCrossSaleItems?
      if (bundle.containsKey("chose")) {
        // The check is made on the declared class, not on the stored value, so if
        // SelectedCrossSaleItems were neither Parcelable nor Serializable every read would throw
        // here, even with the key present.
        if (Parcelable::class.java.isAssignableFrom(SelectedCrossSaleItems::class.java) ||
            Serializable::class.java.isAssignableFrom(SelectedCrossSaleItems::class.java)) {
          // A stored value of some other type makes this cast throw ClassCastException rather than
          // IllegalArgumentException.
          __chose = bundle.get("chose") as SelectedCrossSaleItems?
        } else {
          throw UnsupportedOperationException(SelectedCrossSaleItems::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected as well, since the constructor needs a non-null
        // chose; card follows the same three checks below.
        if (__chose == null) {
          throw IllegalArgumentException("Argument \"chose\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chose\" is missing and does not have an android:defaultValue")
      }
      val __card : CardUiModel?
      if (bundle.containsKey("card")) {
        if (Parcelable::class.java.isAssignableFrom(CardUiModel::class.java) ||
            Serializable::class.java.isAssignableFrom(CardUiModel::class.java)) {
          __card = bundle.get("card") as CardUiModel?
        } else {
          throw UnsupportedOperationException(CardUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__card == null) {
          throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
      }
      val __event : String?
      if (bundle.containsKey("event")) {
        // Unlike chose and card, event may be null: a present key holding null gives a null event,
        // and only a missing key throws.
        __event = bundle.getString("event")
      } else {
        throw IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue")
      }
      return DriverCrossSalePaymentProcessFragmentArgs(__chose, __card, __event)
    }
  }
}
