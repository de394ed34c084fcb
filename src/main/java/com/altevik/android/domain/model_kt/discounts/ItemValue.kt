/*
 * Amount, currency, title, description and clarification texts for one discount item.
 */
package com.altevik.android.domain.model_kt.discounts

data class ItemValue(
    val amount: TextValue,
    val clarification: TextValue,
    val currency: TextValue,
    val description: TextValue,
    val title: TextValue
)
