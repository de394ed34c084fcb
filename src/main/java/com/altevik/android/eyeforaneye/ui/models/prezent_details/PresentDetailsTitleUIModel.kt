/*
 * Holds a present title as raw text or a string resource id, with a color that defaults to white.
 */
package com.altevik.android.eyeforaneye.ui.models.prezent_details

import androidx.compose.ui.graphics.Color
import com.altevik.android.eyeforaneye.ui.theme.white

data class PresentDetailsTitleUIModel (
    var rawTitle: String? = null,
    var titleResId: Int? = null,
    var titleColor: Color = white,
)
