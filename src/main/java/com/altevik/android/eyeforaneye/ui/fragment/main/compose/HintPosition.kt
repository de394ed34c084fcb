/*
 * Groups a hint image resource with its alignment and top, bottom and end padding.
 */
package com.altevik.android.eyeforaneye.ui.fragment.main.compose

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

data class HintPosition(
    val imageRes: Int,
    val alignment: Alignment,
    val paddingTopDp: Dp,
    val paddingBottomDp: Dp,
    val paddingEndDp: Dp,
)
