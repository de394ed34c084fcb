/*
 * Shows the onboarding tools screen. On first composition it sets the shared top bar, asks the
 * view model to refresh onboarding data and collects its event flow, copying each onboarding
 * payload into local state. That state drives OnBoardingTab, whose four button clicks go back to
 * the view model as ToolScreenEvent values through onEvent.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

import com.fenronor.jedai.debugging.extended_screen.presentation.main_screen.component.TopBarState
import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components.OnboardingModel
import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components.OnBoardingTab

@Composable
fun ToolOnboardingScreen(viewModel:ToolScreenViewModel,navigation: NavController, topBarState: MutableState<TopBarState>) {
    // Holds a default OnboardingModel until the first onboarding event arrives; remember keeps the
    // latest payload across recompositions.
    var onboardingData by remember { mutableStateOf(OnboardingModel()) }
    val localTopBar= TopBarState.Builder("Onboarding",false,{
        navigation.navigateUp()
    })
    // The constant key runs this effect once while the screen stays in composition, and leaving
    // the screen cancels it.
    LaunchedEffect(true) {
        topBarState.value =localTopBar
        viewModel.refreshOnboarding()
        // collect suspends for the life of the effect, and event types other than onboarding are
        // ignored.
        viewModel.eventFlow.collect{event ->
            when (event) {
                is ToolScreenViewModel.UIEvent.OnboardingEvent ->{
                    onboardingData = event.onboarding
                }
                else -> {}
            }
        }

    }

    // Only the bottom inset from the Scaffold is applied to the column.
    Scaffold {paddingValues ->
        Column(
            modifier = Modifier.fillMaxSize()
                .padding(bottom = paddingValues.calculateBottomPadding()),
            verticalArrangement =Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            OnBoardingTab(onboardingData = onboardingData,
                resetClick= {viewModel.onEvent(ToolScreenEvent.OnResetClick)},
                completeClick=  {viewModel.onEvent(ToolScreenEvent.OnCompleteClick)},
                startClick=  {viewModel.onEvent(ToolScreenEvent.OnStartClick)},
                markAsCompletedClick=  {viewModel.onEvent(ToolScreenEvent.OnMarkAsCompletedClick)}
            )
        }
    }


}
