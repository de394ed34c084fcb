/*
 * Builds the service-desk description input screen around a view model. Its UI state flows into a
 * stateless screen composable, and user events return to the view model as method references.
 * Generated autofill data is collected for as long as the route is composed. Each non-null value
 * switches the screen into a forward-navigation loading state, calls onNext and then reports the
 * value as consumed. The route remembers the last non-blank description so the text stays visible
 * while loading or leaving.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.input

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import com.altevik.android.chatbot.ui.base.compose.ObserveErrors
import com.altevik.android.chatbot.ui.servicedesk.components.ServiceDescTopBar
import com.altevik.android.chatbot.ui.servicedesk.route.category.model.ServiceDeskAutofillUiModel
import com.altevik.android.chatbot.ui.servicedesk.route.input.compose.ServiceDescInputContent
import com.altevik.android.chatbot.ui.servicedesk.route.input.compose.ServiceDescOnboardingOverlay
import com.altevik.android.chatbot.ui.servicedesk.route.input.compose.dialog.ServiceDescVoiceBottomSheet
import com.altevik.android.chatbot.ui.servicedesk.route.input.models.ServiceDescInputUiState
import com.altevik.android.chatbot.ui.theme.ChatBotTheme

import kotlinx.coroutines.flow.filterNotNull

@Composable
fun ServiceDescInputRoute(
    viewModel: ServiceDescInputViewModel,
    onBack: () -> Unit,
    onNext: (ServiceDeskAutofillUiModel) -> Unit,
    onClose: () -> Unit
) {
    ObserveErrors(viewModel = viewModel)
    val uiState by viewModel.uiState.collectAsState()
    // Only ever set to true here and never reset while the route stays composed. After onNext the
    // screen therefore keeps showing loading until it leaves composition.
    var isNavigatingForward by remember { mutableStateOf(false) }
    // Holds the latest non-blank description, so a later blank value does not erase the text shown
    // during loading.
    var lastDescription by remember { mutableStateOf("") }

    // Re-runs whenever the description changes. Blank values are ignored, so the stored text
    // survives the field being cleared.
    LaunchedEffect(uiState.description) {
        if (uiState.description.isNotBlank()) {
            lastDescription = uiState.description
        }
    }

    // Keyed on Unit, so one collector starts when the route enters composition and lives until it
    // leaves. filterNotNull means only non-null emissions trigger navigation.
    LaunchedEffect(Unit) {
        viewModel.generatedData
            .filterNotNull()
            .collect { autofillData ->
                isNavigatingForward = true
                // uiState is a delegated local, so this reads the current description at emission
                // time. That catches a value the effect above may not have stored yet.
                if (uiState.description.isNotBlank()) {
                    lastDescription = uiState.description
                }
                // Navigation happens before the view model is told the data was consumed.
                onNext(autofillData)
                viewModel.onGeneratedDataConsumed()
            }
    }

    ServiceDescInputScreen(
        state = uiState,
        isNavigatingForward = isNavigatingForward,
        lastDescription = lastDescription,
        onBack = onBack,
        onClose = onClose,
        onDescriptionChange = viewModel::onDescriptionChange,
        onApply = viewModel::onApply,
        onShowVoiceDialog = viewModel::onShowVoiceDialog,
        onDismissVoiceDialog = viewModel::onDismissVoiceDialog,
        onCancelTranscription = viewModel::onCancelTranscription,
        onStartRecording = viewModel::onStartRecording,
        onStopRecording = viewModel::onStopRecording,
        onDismissOnboarding = viewModel::onDismissOnboarding,
        onMicrophonePermissionDenied = viewModel::onMicrophonePermissionDenied,
    )
}

@Composable
private fun ServiceDescInputScreen(
    state: ServiceDescInputUiState,
    isNavigatingForward: Boolean,
    lastDescription: String,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onDescriptionChange: (String) -> Unit,
    onApply: () -> Unit,
    onShowVoiceDialog: () -> Unit,
    onDismissVoiceDialog: () -> Unit,
    onCancelTranscription: () -> Unit,
    onStartRecording: () -> Unit,
    onStopRecording: () -> Unit,
    onDismissOnboarding: () -> Unit,
    onMicrophonePermissionDenied: () -> Unit,
) {
    // While loading or leaving the screen, keep showing the last non-blank description
    val showLoading = state.isLoading || isNavigatingForward
    // Example: with isLoading false, isNavigatingForward true, description "" and lastDescription
    // "Printer broken", the content gets "Printer broken" with isLoading true. If lastDescription
    // is blank, the state's own description is used.
    val visualState = state.copy(
        description = if (showLoading && lastDescription.isNotBlank()) lastDescription else state.description,
        isLoading = showLoading,
    )

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            ServiceDescTopBar(
                onBack = onBack,
                onClose = onClose,
            )
        },
        containerColor = ChatBotTheme.colors.backgroundVariant,
        content = { innerPadding ->
            ServiceDescInputContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                state = visualState,
                onDescriptionChange = onDescriptionChange,
                onShowVoiceDialog = onShowVoiceDialog,
                onApply = onApply,
            )
        },
    )

    // Drawn after the Scaffold so it sits on top. It reads the raw state, not visualState.
    AnimatedVisibility(visible = state.isOnboardingVisible) {
        ServiceDescOnboardingOverlay(
            onDismiss = onDismissOnboarding,
        )
    }

    // Always composed; visibility is controlled through isVisible from the raw state, along with
    // the recording state, upload progress and amplitude.
    ServiceDescVoiceBottomSheet(
        isVisible = state.isVoiceDialogVisible,
        voiceState = state.voiceState,
        voiceUploadProgress = state.voiceUploadProgress,
        voiceAmplitude = state.voiceAmplitude,
        onDismiss = onDismissVoiceDialog,
        onStartRecording = onStartRecording,
        onStopRecording = onStopRecording,
        onCancelTranscription = onCancelTranscription,
        onMicrophonePermissionDenied = onMicrophonePermissionDenied
    )

}
