/*
 * Holds the three drawable resource IDs for one tab: its item and its selected and unselected
 * backgrounds.
 */
package com.altevik.android.eyeforaneye.ui.view.compose.tabbar

internal data class TabItemUIModel(
    val itemResId: Int,
    val bgSelectedResId: Int,
    val bgUnselectedResId: Int
)
