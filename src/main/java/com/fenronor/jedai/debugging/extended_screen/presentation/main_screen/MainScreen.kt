package com.fenronor.jedai.debugging.extended_screen.presentation.main_screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.fenronor.jedai.debugging.extended_screen.di.DebuggingScreenComponent
import com.fenronor.jedai.debugging.extended_screen.presentation.campaigns_screen.CampaignsNavScreen
import com.fenronor.jedai.debugging.extended_screen.presentation.log_screen.LogScreen
import com.fenronor.jedai.debugging.extended_screen.presentation.main_screen.component.TopBarState
import com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen.MicroMomentNav
import com.fenronor.jedai.debugging.extended_screen.presentation.ms_screen.MicroSegmentScreen
import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.ToolNavScreen
import com.fenronor.jedai.debugging.extended_screen.presentation.util.NavRoutes
import com.fenronor.jedai.debugging.extended_screen.presentation.util.daggerViewModel
import com.fenronor.jedai.debugging.extended_screen.ui.theme.cornFlowerBlue

/**
 * The extended debugging screen: the top bar that the open tab sets, the tab's content, and the
 * bottom bar of [NavBarItems] that switches between the tabs.
 */
@Composable
fun MainScreen(component: DebuggingScreenComponent) {
    val navController = rememberNavController()
    val topBarState: MutableState<TopBarState> = remember {
        mutableStateOf(TopBarState.Builder(NavBarItems.items.first().title))
    }
    Scaffold(
        topBar = { topBarState.value.content() },
        bottomBar = { BottomNavigationBar(navController) }
    ) { paddingValues ->
        Box(Modifier.padding(paddingValues)) {
            NavigationHost(navController, component, topBarState)
        }
    }
}

@Composable
fun NavigationHost(
    navController: NavHostController,
    component: DebuggingScreenComponent,
    topBarState: MutableState<TopBarState>
) {
    NavHost(navController = navController, startDestination = NavRoutes.ToolsScreen.route) {
        composable(NavRoutes.ToolsScreen.route) {
            ToolNavScreen(daggerViewModel { component.toolsViewModel }, topBarState)
        }
        composable(NavRoutes.CampaignsScreen.route) {
            CampaignsNavScreen(daggerViewModel { component.campaignsViewModel }, topBarState)
        }
        composable(NavRoutes.SegmentScreen.route) {
            MicroSegmentScreen(daggerViewModel { component.mSViewModel }, topBarState)
        }
        composable(NavRoutes.MomentScreen.route) {
            MicroMomentNav(component, topBarState)
        }
        composable(NavRoutes.LogScreen.route) {
            LogScreen(daggerViewModel { component.logViewModel }, topBarState)
        }
    }
}

@Composable
fun BottomNavigationBar(navController: NavHostController) {
    val backStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = backStackEntry?.destination?.route
    BottomNavigation(backgroundColor = cornFlowerBlue) {
        NavBarItems.items.forEach { item ->
            BottomNavigationItem(
                selected = currentRoute == item.route,
                onClick = {
                    navController.navigate(item.route) {
                        // One copy of each tab on the back stack; a tab keeps its state when left.
                        popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                icon = { Icon(painterResource(item.image), contentDescription = item.title) },
                label = { Text(item.title) },
                selectedContentColor = Color.White,
                unselectedContentColor = Color.White.copy(alpha = 0.6f)
            )
        }
    }
}
