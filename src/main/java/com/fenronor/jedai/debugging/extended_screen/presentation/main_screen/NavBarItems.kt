/*
 * Holds a fixed list of five BarItem entries, each pairing a short label and a drawable resource
 * with one NavRoutes route.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.main_screen

import com.fenronor.jedai.debugging.R
import com.fenronor.jedai.debugging.extended_screen.presentation.util.NavRoutes

object NavBarItems {
    /**
     * Each entry uses a different NavRoutes route. A new tab needs both a BarItem here and a route
     * defined in NavRoutes.
     */
    val items = listOf(
        BarItem(
            title = "Tools",
            image = R.drawable.tool_icon,
            route = NavRoutes.ToolsScreen.route
        ),
        BarItem(
            title = "Campaigns",
            image = R.drawable.campaign_icon,
            route = NavRoutes.CampaignsScreen.route
        ),
        BarItem(
            title = "MS",
            image = R.drawable.segment_icon,
            route = NavRoutes.SegmentScreen.route
        ),
        BarItem(
            title = "MM",
            image = R.drawable.moment_icon,
            route = NavRoutes.MomentScreen.route
        ),
        BarItem(
            title = "Logs",
            image = R.drawable.log_icon,
            route = NavRoutes.LogScreen.route
        )
    )
}
