package com.altevik.android.common.entity

import com.google.gson.annotations.SerializedName

data class CreditCardColorEntity(
  @SerializedName("cardNum") val cardNum: String? = null,
  @SerializedName("color") val color: String? = null,
) {
  // Equality is by card number only; the color does not take part
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreditCardColorEntity) return false
    return cardNum == other.cardNum
  }

  /**
   * Matches equals: every entity with a null cardNum is equal to the others and hashes to 0.
   */
  override fun hashCode(): Int = cardNum?.hashCode() ?: 0
}
