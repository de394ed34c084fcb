/*
 * A group's discount items plus an optional styled list, which may be null.
 */
package com.altevik.android.domain.model_kt.discounts

data class GroupValue(
    val items: List<Item>,
    val list: ListStyle?
)
