/*
 * Renders the body of the voice-input dialog as a fixed-height column: a cancel button on top,
 * then one content view picked by the current VoiceState. The caller owns the state, the progress
 * and level values and every callback. This composable only routes them to the right child view.
 * It also decides which callback the cancel button fires.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.input.compose.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.altevik.android.chatbot.ui.servicedesk.route.input.models.VoiceState

@Composable
fun ServiceDescVoiceContent(
    state: VoiceState,
    progress: Float?,
    level: Float,
    onCancel: () -> Unit,
    onToggleRecording: () -> Unit,
    onCancelTranscription: () -> Unit
) {
    // The fixed 343.dp height gives the weighted spacers in the uploading and transcribing views a
    // bounded space to split, so their rows end up centred.
    Column(
        modifier = Modifier
            .height(343.dp)
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Keyed on state and both callbacks, CancelButton gets the same lambda across
        // recompositions. It gets a new one as soon as any key changes, so a click never acts on a
        // stale state.
        val onCancelClick = remember(state, onCancelTranscription, onCancel) {
            { handleCancelAction(state, onCancelTranscription, onCancel) }
        }
        CancelButton(onCancelClick)

        when (state) {
            // IDLE and RECORDING share one view, and isRecording tells them apart. The level value
            // goes in as the amplitude.
            VoiceState.IDLE, VoiceState.RECORDING ->
                RecordingContent(
                    isRecording = state == VoiceState.RECORDING,
                    amplitude = level,
                    onToggleRecording = onToggleRecording
                )

            VoiceState.UPLOADING -> UploadingContent(progress = progress)
            VoiceState.TRANSCRIBING -> TranscribingContent()
        }
    }
}

// While uploading or transcribing, cancel stops that work; otherwise it closes the dialog.
private fun handleCancelAction(
    state: VoiceState,
    onCancelTranscription: () -> Unit,
    onCancel: () -> Unit
) = when (state) {
    VoiceState.UPLOADING, VoiceState.TRANSCRIBING -> onCancelTranscription()
    else -> onCancel()
}
