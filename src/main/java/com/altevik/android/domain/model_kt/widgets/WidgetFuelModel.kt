/*
 * Carries one widget fuel entry with all fields nullable and value equality over all five, so
 * WidgetModel's fuel lists compare entry by entry.
 */
package com.altevik.android.domain.model_kt.widgets

class WidgetFuelModel(
    val type: String?,
    val price: Long?,
    val name: String?,
    val displayName: String?,
    val fuelType: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetFuelModel) return false

        return type == other.type &&
                price == other.price &&
                name == other.name &&
                displayName == other.displayName &&
                fuelType == other.fuelType
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        // A null price adds 0, the same as a price of 0L, so those two hash alike though equals
        // tells them apart.
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (fuelType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WidgetFuelModel(type=$type, price=$price, name=$name, displayName=$displayName, fuelType=$fuelType)"
    }
}
