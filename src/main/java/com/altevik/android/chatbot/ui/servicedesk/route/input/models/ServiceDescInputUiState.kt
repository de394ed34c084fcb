package com.altevik.android.chatbot.ui.servicedesk.route.input.models

import android.net.Uri

/**
 * Состояние экрана ввода описания обращения (текст и голосовое сообщение).
 */
data class ServiceDescInputUiState(
    val description: String = "",
    val infoMessage: String = "",
    val isOnboardingVisible: Boolean = true,
    val isVoiceDialogVisible: Boolean = false,
    val voiceState: VoiceState = VoiceState.IDLE,
    val voiceUploadProgress: Float? = null,
    val voiceFileUri: Uri? = null,
    val voiceAmplitude: Float = 0f,
    val canSubmit: Boolean = false,
    val isLoading: Boolean = false,
    val voiceFileId: String? = null,
)
