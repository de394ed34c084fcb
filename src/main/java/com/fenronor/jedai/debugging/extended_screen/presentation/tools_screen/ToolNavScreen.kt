/*
 * Builds the navigation graph for the tools section of the debugging screen and maps each
 * ToolScreens route to the composable that draws it. The caller owns one ToolScreenViewModel and
 * one top bar state, and both are passed down to the destinations. Screens therefore share data,
 * and each one can rewrite the top bar while it is shown. Most destinations get the NavController
 * so they can move between routes, but the debug event screen only gets a back callback.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.fenronor.jedai.debugging.extended_screen.presentation.main_screen.component.TopBarState
import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.tools_analytics.ToolDebugEvent

@Composable
fun ToolNavScreen(
    viewModel: ToolScreenViewModel,
    topBarState: MutableState<TopBarState>
) {
    // The controller is remembered so that it and its back stack survive recomposition. A new
    // controller on each recomposition would drop the user back to the start destination.
    val navController = rememberNavController()
    // The graph opens on the main tools list, and other routes are reached by navigating from
    // there. Any route string passed to navigate must match one registered in this block.
    NavHost(
        navController = navController,
        startDestination = ToolScreens.ToolMainScreen.route
    ) {
        composable(ToolScreens.ToolTelephonyScreen.route) {
            ToolTelephonyScreen(
                viewModel,
                navController,
                topBarState = topBarState
            )
        }

        composable(ToolScreens.ToolMainScreen.route) {
            ToolsScreen(
                viewModel = viewModel,
                navigation = navController,
                topBarState = topBarState
            )
        }

        composable(ToolScreens.ToolOnboardingScreen.route) {

            ToolOnboardingScreen(
                viewModel = viewModel,
                navigation = navController,
                topBarState = topBarState,
            )
        }
        composable(ToolScreens.ToolPageVisitsScreen.route) {

            ToolPageVisitScreen(
                viewModel = viewModel,
                navigation = navController,
                topBarState = topBarState,
            )
        }

        composable(ToolScreens.ToolConfigScreen.route) {
            ToolConfigScreen(
                viewModel = viewModel,
                navigation = navController,
                topBarState = topBarState
            )
        }

        // This screen gets only the navigation and the top bar, with no view model, and the ISP
        // screen at the end is set up the same way.
        composable(ToolScreens.ToolLocalSettingsScreen.route) {
            LocalSettingsScreen(
                navigation = navController,
                topBarState = topBarState
            )
        }

        composable(ToolScreens.ToolInfoScreen.route) {
            ToolInfoScreen(
                viewModel = viewModel,
                navigation = navController,
                topBarState = topBarState
            )
        }
        composable(ToolScreens.ToolDataEnrichment.route) {
            ToolDataEnrichmentScreen(
                viewModel = viewModel,
                navigation = navController,
                topBarState = topBarState
            )
        }
        composable(ToolScreens.ToolPnsScreen.route) {
            ToolPnsScreen(
                viewModel = viewModel,
                navigation = navController,
                topBarState = topBarState
            )
        }
        composable(ToolScreens.ToolFeedbackScreen.route) {
            ToolSendFeedback(
                viewModel,
                navController,
                topBarState,
            )
        }
        composable(ToolScreens.ToolDebugEventScreen.route) {
            // This screen receives only navigateUp as a method reference, not the controller. It
            // can pop itself off the back stack but cannot open other routes.
            ToolDebugEvent(topBarState, navController::navigateUp)
        }
        composable(ToolScreens.ToolEncodedDataEnrichment.route) {
            ToolEncodedDataEnrichmentScreen(
                viewModel = viewModel,
                navigation = navController,
                topBarState = topBarState
            )
        }
        // This is the last destination. A new tool screen needs both a ToolScreens route and a
        // matching entry in this block.
        composable(ToolScreens.ISPScreen.route) {
            ToolISPScreen(
                navigation = navController,
                topBarState = topBarState
            )
        }
    }
}
