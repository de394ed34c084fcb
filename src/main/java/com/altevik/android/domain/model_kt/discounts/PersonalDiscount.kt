/*
 * A personal discount: two background colour strings wrapping its content value.
 */
package com.altevik.android.domain.model_kt.discounts

data class PersonalDiscount(
    val backgroundColor: String,
    val secondaryBackgroundColor: String,
    val value: Value
)
