/*
 * Extra fuel discount with text fields, an activation flag, a Long date range, a counter against
 * its maximum, a priority and an optional redirect; every field defaults to null, false or zero.
 */
package com.altevik.android.domain.model.offer.fuel

data class AdditionalFuelDiscountModel(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    val description2: String? = null,
    val activated: Boolean = false,
    val dateFrom: Long = 0,
    val dateTo: Long = 0,
    val counterValue: Float = 0f,
    val counterMaxValue: Float = 0f,
    val offerId: String? = null,
    val link: String? = null,
    val discounts: List<Any>? = null,
    val priority: Int = 0,
    val redirect: Redirect? = null
) {
    sealed class Redirect
}
