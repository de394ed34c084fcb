/*
 * Runs a three-screen service desk flow (input, then category, then map) inside one NavHost, with
 * horizontal slide transitions that share one eased 300 ms tween. Screens pass data through the
 * SavedStateHandle of back stack entries. Input stores an autofill model as a JSON string on its
 * own entry, and category reads it through previousBackStackEntry. Category stores the chosen
 * place code and flag on its own entry for map to read. Map writes the picked location onto
 * category's entry and then pops. Each reader clears the key it consumed, so a value is applied
 * only once.
 */
package com.altevik.android.chatbot.ui.servicedesk

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.google.gson.Gson
import com.altevik.android.chatbot.ui.servicedesk.route.category.model.ServiceDeskAutofillUiModel
import com.altevik.android.chatbot.ui.servicedesk.route.category.ServiceDescCategoryRoute
import com.altevik.android.chatbot.ui.servicedesk.route.category.ServiceDescCategoryViewModel
import com.altevik.android.chatbot.ui.servicedesk.route.input.ServiceDescInputRoute
import com.altevik.android.chatbot.ui.servicedesk.route.input.ServiceDescInputViewModel
import com.altevik.android.chatbot.ui.servicedesk.route.map.ServiceDescMapRoute
import com.altevik.android.chatbot.ui.servicedesk.route.map.ServiceDescMapViewModel
import com.altevik.android.chatbot.ui.servicedesk.route.map.models.ServiceDeskLocation

@Composable
fun ServiceDescNavHost(
    viewModelFactory: ViewModelProvider.Factory,
    onBack: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val navController = rememberNavController()
    // These control points give the common ease-in-out curve, and all four transitions below use
    // it.
    val easing = CubicBezierEasing(0.42f, 0f, 0.58f, 1f)
    val gson = remember { Gson() } // Инициализируем Gson

    // The lambdas are remembered so the same instances reach NavHost on every recomposition. The
    // four differ only in slide direction and in whether they enter or exit.
    val enterFromRight: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = remember {
        { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, animationSpec = tween(300, easing = easing)) }
    }
    val enterFromLeft: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = remember {
        { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, animationSpec = tween(300, easing = easing)) }
    }
    val exitToRight: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = remember {
        { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, animationSpec = tween(300, easing = easing)) }
    }
    val exitToLeft: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = remember {
        { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, animationSpec = tween(300, easing = easing)) }
    }

    NavHost(
        navController = navController,
        startDestination = ServiceDescDestination.Input.route,
        modifier = modifier
    ) {
        // Input is the start destination, so onBack here leaves the whole flow instead of popping
        // inside it.
        composable(
            route = ServiceDescDestination.Input.route,
            enterTransition = enterFromRight,
            exitTransition = exitToLeft,
            popEnterTransition = enterFromRight,
            popExitTransition = exitToRight
        ) {
            // Without an explicit owner, viewModel uses LocalViewModelStoreOwner, which inside a
            // NavHost destination is this back stack entry.
            val viewModel: ServiceDescInputViewModel = viewModel(factory = viewModelFactory)
            
            // onNext sets the recommended flag on the model before serializing it, so the flag
            // travels inside the JSON. The string goes on this entry's handle, not on category's,
            // because category finds it as its previousBackStackEntry.
            ServiceDescInputRoute(
                viewModel = viewModel,
                onBack = onBack,
                onNext = { autofill ->
                    // 1. Помечаем локацию как рекомендованную перед сохранением в роут
                    autofill.location?.isRecommended = true
                    
                    // 2. Используем GSON для корректного сохранения вложенной сущности
                    val jsonString = gson.toJson(autofill)
                    
                    navController.currentBackStackEntry?.savedStateHandle?.set(
                        "service_desk_autofill",
                        jsonString
                    )
                    navController.navigate(ServiceDescDestination.Category.route)
                },
                onClose = onClose
            )
        }

        composable(
            route = ServiceDescDestination.Category.route,
            enterTransition = enterFromLeft,
            exitTransition = exitToLeft,
            popEnterTransition = enterFromRight,
            popExitTransition = exitToRight
        ) { navBackStackEntry ->
            val categoryViewModel: ServiceDescCategoryViewModel = viewModel(viewModelStoreOwner = navBackStackEntry, factory = viewModelFactory)

            // Category always sits directly above input, so the previous entry is input's. If
            // there is no previous entry, the flow is null and the state falls back to a
            // remembered null, so the effect below never runs.
            val savedStateHandle = navController.previousBackStackEntry?.savedStateHandle
            val autofillJsonFlow = savedStateHandle?.getStateFlow<String?>("service_desk_autofill", null)
            
            val autofillJson by autofillJsonFlow?.collectAsState()
                ?: remember { mutableStateOf<String?>(null) }
            
            // The effect is keyed on the JSON string, so it runs again only when a new non-null
            // string arrives. Clearing the key afterwards emits null, and that second run does
            // nothing.
            LaunchedEffect(autofillJson) {
                if (autofillJson != null) {
                    // If the JSON is malformed or does not fit the model, the exception is printed
                    // and the view model gets no autofill.
                    try {
                        // 3. Десериализуем данные обратно в нашу UI-модель
                        val model = gson.fromJson(autofillJson, com.altevik.android.chatbot.ui.servicedesk.route.category.model.ServiceDeskAutofillUiModel::class.java)
                        categoryViewModel.onAutofillResult(model)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The key is cleared even after a failed parse, so a bad string is not
                    // retried. Returning from map does not re-apply the autofill either.
                    savedStateHandle?.set("service_desk_autofill", null)
                }
            }

            // Выбранная на карте локация возвращается сущностью целиком
            val azs by navBackStackEntry.savedStateHandle.getStateFlow<com.altevik.android.chatbot.ui.servicedesk.route.map.models.ServiceDeskLocation?>("service_desk_azs", null)
                .collectAsState()
                
            // azs comes from category's own handle, which map writes before popping. Resetting it
            // to null keeps the same selection from being delivered again on a later
            // recomposition.
            LaunchedEffect(azs) {
                if (azs != null) {
                    categoryViewModel.onAzsSelected(azs!!)
                    navBackStackEntry.savedStateHandle["service_desk_azs"] = null
                }
            }

            // Both onBack and onDescriptionClick pop back to input. onOpenSuccess ends the whole
            // flow through onClose.
            ServiceDescCategoryRoute(
                viewModel = categoryViewModel,
                onBack = { navController.popBackStack() },
                onOpenMap = {
                    val azsVal = categoryViewModel.gasStation
                    navController.currentBackStackEntry?.savedStateHandle?.let { handle ->
                        handle["service_desk_place_code"] = azsVal?.code
                        // Both values go on category's entry, where map reads them as its previous
                        // entry. Each is null when the view model has no gas station yet.
                        handle["service_desk_place_recommended_by_ai"] = azsVal?.isRecommended
                    }
                    navController.navigate(ServiceDescDestination.Map.route)
                },
                onDescriptionClick = { navController.popBackStack() },
                onClose = onClose,
                onOpenSuccess = { onClose() },
                viewModelFactory = viewModelFactory
            )
        }

        // The transitions are the same as category's, so going to map and coming back mirror the
        // input-to-category pair.
        composable(
            route = ServiceDescDestination.Map.route,
            enterTransition = enterFromLeft,
            exitTransition = exitToLeft,
            popEnterTransition = enterFromRight,
            popExitTransition = exitToRight
        ) {
            // Unlike the other two destinations, map gets no incoming data at all when placeCode
            // is null or blank.
            val mapViewModel: ServiceDescMapViewModel = viewModel(factory = viewModelFactory)

            // These are one-time reads with get, not flows. They are taken again on every
            // recomposition, but the effect below depends only on placeCode.
            val savedStateHandle = navController.previousBackStackEntry?.savedStateHandle
            val placeCode = savedStateHandle?.get<String>("service_desk_place_code")
            val isRecommendedByAI = savedStateHandle?.get<Boolean>("service_desk_place_recommended_by_ai")
            
            // A null or blank code skips the call. Only the code key is cleared, so the
            // recommended flag stays on category's entry until the next onOpenMap overwrites it.
            LaunchedEffect(placeCode) {
                if (!placeCode.isNullOrBlank()) {
                    mapViewModel.onRecommendedPlace(placeCode, isRecommendedByAI)
                    savedStateHandle?.set("service_desk_place_code", null)
                }
            }

            // onLocationSelected stores the whole location object, not JSON, on category's entry
            // and then pops. Category's azs flow then emits it when category is shown again.
            ServiceDescMapRoute(
                viewModel = mapViewModel,
                onBack = { navController.popBackStack() },
                onClose = onClose,
                onLocationSelected = { location: ServiceDeskLocation ->
                    navController.previousBackStackEntry?.savedStateHandle?.set("service_desk_azs", location)
                    navController.popBackStack()
                }
            )
        }
    }
}
