/*
 * Immutable answer option with an id, display text and nullable flags.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment.model

data class TextOption(val id: String, val text: String, val marked: Boolean?, val isYesNoQuestion: Boolean? = null)
