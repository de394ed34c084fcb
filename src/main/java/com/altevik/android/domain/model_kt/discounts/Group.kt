/*
 * A discount group: two background colour strings around its items and optional list.
 */
package com.altevik.android.domain.model_kt.discounts

data class Group(
    val backgroundColor: String,
    val secondaryBackgroundColor: String,
    val value: GroupValue
)
