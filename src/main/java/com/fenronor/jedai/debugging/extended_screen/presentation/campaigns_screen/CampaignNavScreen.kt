/*
 * Hosts the campaign navigation graph with a list destination and a details destination, both
 * sharing the caller's view model and top bar state. Choosing details on the list navigates with
 * the campaign id as an optional query argument. The details destination reads that id back and
 * returns by popping the back stack.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.campaigns_screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument

import com.fenronor.jedai.debugging.extended_screen.presentation.main_screen.component.TopBarState

@Composable
fun CampaignsNavScreen(
    viewModel: CampaignsScreenViewModel,
    topBarState: MutableState<TopBarState>
) {
    // Remembered, so the same controller and back stack survive recomposition.
    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = CampaignNavScreens.CampaignsScreen.route
    ) {
        composable(route = CampaignNavScreens.CampaignsScreen.route) {
            CampaignsScreen(
                viewModel = viewModel,
                topBarState = topBarState,
                onDetailsClick = { campaignId ->
                    navController.navigate(
                        "${CampaignNavScreens.CampaignScreenDetails.route}?campaignId=$campaignId"
                    )
                }
            )
        }
        // The placeholder must match the query key built in the list callback, or the id never
        // arrives.
        composable(
            route = "${CampaignNavScreens.CampaignScreenDetails.route}" +
                    "?campaignId={campaignId}",
            arguments = listOf(
                navArgument("campaignId"){
                    type = NavType.StringType
                    // The empty default lets the route resolve even when no id is appended.
                    defaultValue = ""
                }
            )
        )
        {

            // Falls back to empty text if the arguments bundle is absent.
            val campaignId = it.arguments?.getString("campaignId") ?: ""

            CampaignScreenDetails(
                viewModel = viewModel,
                topBarState = topBarState,
                campaignId = campaignId,
                onBackClick = {
                    navController.popBackStack()
                }
            )
        }
    }
}
