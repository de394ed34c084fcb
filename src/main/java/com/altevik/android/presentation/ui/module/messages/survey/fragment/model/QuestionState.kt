/*
 * Immutable UI state for one survey question screen, including progress, position flags and an
 * interrupt-dialog switch.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment.model

data class QuestionState(
    val title: String = "",
    val description: String? = null,
    val progress: Int,
    val question: Question? = null,
    val showInterruptDialog: Boolean = false,
    val firstQuestion: Boolean = false,
    val lastQuestion: Boolean = false
)
