/*
 * Defines the fixed set of navigation destinations as singleton objects, each carrying its route
 * string; the sealed parent keeps when-checks over routes exhaustive.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.util

sealed class NavRoutes(val route: String) {
    object ToolsScreen : NavRoutes("tools_route")
    object LogScreen : NavRoutes("log_screen_route")
    object MomentScreen : NavRoutes("moment_screen_route")
    object SegmentScreen : NavRoutes("segment_route")
    object CampaignsScreen : NavRoutes("campaigns_route")
}
