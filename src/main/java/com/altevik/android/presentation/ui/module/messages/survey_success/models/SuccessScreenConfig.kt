/*
 * Carries what a success screen shows: an optional drawable or image URL, a title, an optional
 * description, and two labelled buttons with URLs.
 */
package com.altevik.android.presentation.ui.module.messages.survey_success.models

import androidx.annotation.DrawableRes

data class SuccessScreenConfig(
    @DrawableRes val imageRes: Int? = null,
    val imageUrl: String? = null,
    val titleTxt: String,
    val description: String? = null,
    val buttonText: String,
    val buttonUrl: String,
    val secondButtonText: String,
    val secondButtonUrl: String,
)
