/*
 * Builds the chat section's Compose navigation graph with three destinations: Chat, which the
 * graph starts on, then Application and AzkMap. Each destination asks the one passed-in factory
 * for its view models and hands them, with navigation callbacks, to a route composable. The slide
 * transitions are built once and shared by all destinations, so moving forward slides content left
 * and going back slides it right. Application pushes AzkMap onto the same controller, and AzkMap
 * pops itself to return.
 */
package com.altevik.android.chatbot.ui.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.altevik.android.chatbot.ui.application.ApplicationFragmentViewModel
import com.altevik.android.chatbot.ui.application.ApplicationRoute
import com.altevik.android.chatbot.ui.application.dialog.attach.AttachDialogViewModel
import com.altevik.android.chatbot.ui.application.dialog.categories.CategoriesDialogViewModel
import com.altevik.android.chatbot.ui.application.dialog.voice.VoiceMessageDialogViewModel
import com.altevik.android.chatbot.ui.azkmap.AzkMapRoute
import com.altevik.android.chatbot.ui.azkmap.AzkMapViewModel
import com.altevik.android.chatbot.ui.chat.ChatBotFragmentViewModel
import com.altevik.android.chatbot.ui.chat.ChatBotRoute

/**
 * The caller's single factory creates every view model here, and onSubmitApplication is passed to
 * the Application screen unchanged.
 */
@Composable
fun ChatBotNavHost(
    viewModelFactory: ViewModelProvider.Factory,
    onSubmitApplication: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The controller is remembered across recompositions, so the back stack survives them, and the
    // remember keys below refer to this same instance.
    val navController = rememberNavController()

    // With these control points, motion starts and ends slowly and is fastest in the middle of the
    // 300 ms tween.
    val easing = CubicBezierEasing(0.42f, 0f, 0.58f, 1f)
    // Each transition lambda is remembered once, so NavHost gets the same instances on every
    // recomposition; SlideDirection.Left moves content toward the left edge, so a screen entering
    // this way comes in from the right.
    val enterSlideInRight: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = remember {
        {
            slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Left,
                animationSpec = tween(durationMillis = 300, easing = easing)
            )
        }
    }
    val exitSlideOutLeft: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = remember {
        {
            slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Left,
                animationSpec = tween(durationMillis = 300, easing = easing)
            )
        }
    }
    // Direction Right mirrors this: content enters from the left edge, as when a screen reappears
    // after a pop.
    val enterSlideInLeft: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = remember {
        {
            slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween(durationMillis = 300, easing = easing)
            )
        }
    }
    val exitSlideOutRight: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = remember {
        {
            slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween(durationMillis = 300, easing = easing)
            )
        }
    }

    // Chat is the first entry on the back stack, so popping from above it returns there.
    NavHost(
        navController = navController,
        startDestination = ChatBotDestination.Chat.route,
        modifier = modifier,

        ) {
        composable(
            route = ChatBotDestination.Chat.route,
            enterTransition = enterSlideInLeft,
            exitTransition = exitSlideOutLeft,
            popEnterTransition = enterSlideInLeft,
            popExitTransition = exitSlideOutRight
        ) {
            // Inside composable, viewModel is scoped to this destination's back stack entry, so
            // the instance lives until that entry is popped.
            val chatBotViewModel = viewModel<ChatBotFragmentViewModel>(
                factory = viewModelFactory
            )
            val context = LocalContext.current
            ChatBotRoute(
                chatBotViewModel,
                {},
                {},
                {},
                {},
                {},
                { message -> },
                {},
                {}
            )
        }

        composable(
            route = ChatBotDestination.Application.route,
            enterTransition = enterSlideInRight,
            exitTransition = exitSlideOutLeft,
            popEnterTransition = enterSlideInLeft,
            popExitTransition = exitSlideOutRight
        ) {
            // All four view models share this entry's scope, so dialog state is kept while
            // Application stays on the stack, including while AzkMap sits above it.
            val applicationViewModel = viewModel<ApplicationFragmentViewModel>(
                factory = viewModelFactory
            )
            val categoriesDialogViewModel = viewModel<CategoriesDialogViewModel>(
                factory = viewModelFactory
            )
            val voiceMessageDialogViewModel = viewModel<VoiceMessageDialogViewModel>(
                factory = viewModelFactory
            )
            val attachDialogViewModel = viewModel<AttachDialogViewModel>(
                factory = viewModelFactory
            )
            // Keyed on the controller, the lambda keeps its identity across recompositions;
            // navigate pushes AzkMap above Application, so back returns here.
            val onNavigateToAzkMap = remember(navController) { { navController.navigate(ChatBotDestination.AzkMap.route) } }
            ApplicationRoute(
                applicationViewModel,
                categoriesDialogViewModel,
                voiceMessageDialogViewModel,
                attachDialogViewModel,
                onSubmitApplication,
                onNavigateToAzkMap
            )
        }

        // Same transitions as Application: enters from the right, slides left when covered and
        // slides right when popped.
        composable(
            route = ChatBotDestination.AzkMap.route,
            enterTransition = enterSlideInRight,
            exitTransition = exitSlideOutLeft,
            popEnterTransition = enterSlideInLeft,
            popExitTransition = exitSlideOutRight
        ) {
            val azkMapViewModel = viewModel<AzkMapViewModel>(
                factory = viewModelFactory
            )
            // popBackStack returns a Boolean, and the declared () -> Unit type makes the lambda
            // discard it to fit AzkMapRoute's callback.
            val onNavigateBack: () -> Unit = remember(navController) { { navController.popBackStack() } }
            AzkMapRoute(
                azkMapViewModel,
                onNavigateBack
            )
        }
    }
}
