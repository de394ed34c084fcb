/*
 * Defines the route strings for the two micro moment navigation destinations.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen

sealed class MicroMomentScreens(val route: String) {
    object MicroMomentList : MicroMomentScreens("mm_route_list")
    object MicroMomentEdit : MicroMomentScreens("mm_route_edit")
}
