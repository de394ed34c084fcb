package com.fenronor.jedai.debugging.extended_screen.presentation.main_screen

import androidx.annotation.DrawableRes

/**
 * One entry of the bottom navigation bar: its label, its icon and the route it opens.
 */
data class BarItem(
    val title: String,
    @DrawableRes val image: Int,
    val route: String
)
