/*
 * Pairs the chosen filter options with whether the filter dialog is visible.
 */
package com.altevik.android.okko_driver.ui.transactions.fragment.transactions.model

data class FilterDialogState(
    val options: FilterOptions = FilterOptions(),
    val isDialogVisible: Boolean = false
)
