/*
 * Pairs a filter item with its list position and an observable Compose flag marking whether it is
 * currently selected.
 */
package com.altevik.android.presentation.ui.module.navigation.main.rewards.categories

import androidx.compose.runtime.MutableState

import com.altevik.android.presentation.view_model.FilterItem

data class FilterItemState(
    val filterItem: FilterItem,
    val index: Int,
    val isSelected: MutableState<Boolean>
)
