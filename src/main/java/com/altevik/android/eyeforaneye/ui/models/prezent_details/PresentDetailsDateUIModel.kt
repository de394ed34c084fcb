/*
 * Carries a present's date for display, with its text color, border drawable and template
 * resource.
 */
package com.altevik.android.eyeforaneye.ui.models.prezent_details

import androidx.compose.ui.graphics.Color
import org.joda.time.LocalDate

data class PresentDetailsDateUIModel (
    val dateTextColor: Color,
    val dateBorderDrawableResId: Int,
    val dateTemplate: Int,
    val date: LocalDate?,
)
