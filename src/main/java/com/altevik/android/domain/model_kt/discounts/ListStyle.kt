/*
 * Pairs two colour strings with the list lines they style.
 */
package com.altevik.android.domain.model_kt.discounts

data class ListStyle(
    val color: String,
    val secondaryColor: String,
    val value: ListValue
)
