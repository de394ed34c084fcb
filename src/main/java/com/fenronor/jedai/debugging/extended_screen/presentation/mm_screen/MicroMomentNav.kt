/*
 * Builds a navigation graph with two micro moment destinations: a list screen that starts the
 * graph and an edit screen. Each destination gets its MicroMomentViewModel from a factory that
 * hands back component.mMViewModel, so both screens work on the component's instance. Each screen
 * also receives the nav controller and the shared topBarState.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument

import com.fenronor.jedai.debugging.extended_screen.di.DebuggingScreenComponent
import com.fenronor.jedai.debugging.extended_screen.presentation.main_screen.component.TopBarState

@Composable
fun MicroMomentNav(component: DebuggingScreenComponent, topBarState: MutableState<TopBarState>){
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = MicroMomentScreens.MicroMomentList.route ){
        composable(route = MicroMomentScreens.MicroMomentList.route){
            // The view model is requested per back-stack entry, but the factory supplies the
            // component's existing object instead of constructing one.
            val model = viewModel<MicroMomentViewModel>(
                factory = object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return component.mMViewModel as T
                    }
                },
                )
            MicroMomentsScreen(model, navController, topBarState)
        }
        // mmName is an optional query argument: "mm_route_edit?mmName=abc" yields abc, while plain
        // "mm_route_edit" yields the default empty string.
        composable(route = "${MicroMomentScreens.MicroMomentEdit.route}?mmName={mmName}",
            arguments = listOf(navArgument("mmName") {
                type = NavType.StringType
                defaultValue = ""
            }),
        ) {
            backStackEntry ->
            val model = viewModel<MicroMomentViewModel>(
                factory = object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return component.mMViewModel as T
                    }
                },
            )
            // The safe call passes null only if the entry has no arguments bundle.
            MicroMomentEdit(backStackEntry.arguments?.getString("mmName"), model, navController, topBarState)
        }
    }
}
