/*
 * Describes a widget's account data: id, user, balance, card number and fuel prices, all
 * defaulting to null, with equality and hashing over every property.
 */
package com.altevik.android.domain.model_kt.widgets

class WidgetModel(
    val id: Int? = null,
    var userId: Long? = null,
    val balance: Long? = null,
    cardNumber: String? = null,
    val fuelPrices: List<WidgetFuelModel>? = null,
) {
    /**
     * Set only through the constructor: the setter is private and no member of this class assigns
     * it.
     */
    var cardNumber: String? = cardNumber
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetModel) return false

        return id == other.id &&
                userId == other.userId &&
                balance == other.balance &&
                cardNumber == other.cardNumber &&
                fuelPrices == other.fuelPrices
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (balance?.hashCode() ?: 0)
        result = 31 * result + (cardNumber?.hashCode() ?: 0)
        // A list's hash combines its elements' hashes in order, so the same prices in another
        // order hash differently and compare unequal.
        result = 31 * result + (fuelPrices?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WidgetModel(id=$id, userId=$userId, balance=$balance, cardNumber=$cardNumber, " +
                "fuelPrices=$fuelPrices)"
    }
}
