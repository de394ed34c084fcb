/*
 * Plain text lines shown in a discount group's list.
 */
package com.altevik.android.domain.model_kt.discounts

data class ListValue(
    val listItems: List<String>
)
