/*
 * Shows a full-height voice-input bottom sheet while isVisible is true and turns taps on its
 * record control into calls on the parent's callbacks, based on the current VoiceState. The parent
 * owns all recording state; this composable only shows it and reports user actions. Starting to
 * record first checks the microphone permission and asks the system for it if needed. The
 * permission result then calls onStartRecording or onMicrophonePermissionDenied.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.input.compose.dialog

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.altevik.android.chatbot.ui.servicedesk.route.input.models.VoiceState
import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ServiceDescVoiceBottomSheet(
    isVisible: Boolean,
    voiceState: VoiceState,
    voiceUploadProgress: Float?,
    voiceAmplitude: Float,
    onDismiss: () -> Unit,
    onStartRecording: () -> Unit,
    onStopRecording: () -> Unit,
    onCancelTranscription: () -> Unit,
    onMicrophonePermissionDenied: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val context = LocalContext.current
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            onStartRecording()
        } else {
            onMicrophonePermissionDenied()
        }
    }
    // Keyed on voiceState so the lambda is rebuilt when the state changes; without that key it
    // would keep acting on the state captured when it was first remembered.
    val onToggleRecording = remember(context, voiceState, permissionLauncher) {
        {
            // A tap while RECORDING stops recording and a tap while IDLE starts it; any other
            // state ignores the tap.
            when (voiceState) {
                VoiceState.RECORDING -> onStopRecording()
                VoiceState.IDLE -> handleStartRecording(context, onStartRecording, permissionLauncher)
                else -> { }
            }
        }
    }

    if (isVisible) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
            containerColor = ChatBotTheme.colors.surface,
            dragHandle = { }
        ) {
            // Animate the sheet away first, then report the dismissal once it is hidden
            val onHideSheet: () -> Unit = {
                coroutineScope.launch {
                    sheetState.hide()
                }.invokeOnCompletion {
                    // The completion handler also runs when hide() is cancelled, so this check
                    // means onDismiss fires only if the sheet actually ended up hidden.
                    if (!sheetState.isVisible) {
                        onDismiss()
                    }
                }
            }
            ServiceDescVoiceContent(
                state = voiceState,
                progress = voiceUploadProgress,
                level = voiceAmplitude,
                onCancel = onHideSheet,
                onToggleRecording = onToggleRecording,
                onCancelTranscription = onCancelTranscription
            )
        }
    }
}

/**
 * Starts recording at once when RECORD_AUDIO is already granted; otherwise it launches the system
 * request, and the launcher's result callback decides what happens next.
 */
private fun handleStartRecording(
    context: Context,
    onStartRecording: () -> Unit,
    permissionLauncher: ActivityResultLauncher<String>
) {
    if (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        onStartRecording()
    } else {
        permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
    }
}
