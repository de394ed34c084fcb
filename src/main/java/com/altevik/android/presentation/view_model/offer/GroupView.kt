/*
 * One offer section holding nullable ItemView rows, an optional ListStyleView and colors, where
 * only backgroundColor can be reassigned.
 */
package com.altevik.android.presentation.view_model.offer

data class GroupView(
    val items: List<ItemView>?,

    var backgroundColor: String?,
    private val secondaryBackgroundColor: String?,

    val list: ListStyleView?,
)
