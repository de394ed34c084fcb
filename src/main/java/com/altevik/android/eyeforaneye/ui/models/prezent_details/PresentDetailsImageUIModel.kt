/*
 * Pairs an optional present drawable resource with an optional color filter.
 */
package com.altevik.android.eyeforaneye.ui.models.prezent_details

import androidx.compose.ui.graphics.ColorFilter

data class PresentDetailsImageUIModel (
    val presentDrawableRes: Int?,
    val colorFilter: ColorFilter?,
)
