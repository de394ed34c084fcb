/*
 * One discount item: two circle colour strings plus its text content.
 */
package com.altevik.android.domain.model_kt.discounts

data class Item(
    val circleColor: String,
    val secondaryCircleColor: String,
    val value: ItemValue
)
