/*
 * Immutable value carrying one nullable video URL.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment.model

data class Video(val url: String?)
