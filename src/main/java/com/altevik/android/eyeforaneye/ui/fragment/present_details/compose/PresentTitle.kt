/*
 * Picks a present's title from a string resource or raw text, parses it as HTML and shows it in
 * the model's color, at least 24dp tall; a null or blank title shows nothing.
 */
package com.altevik.android.eyeforaneye.ui.fragment.present_details.compose

import android.view.Gravity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.altevik.android.eyeforaneye.ui.models.prezent_details.PresentDetailsTitleUIModel
import com.altevik.android.eyeforaneye.ui.theme.dpToSp
import com.altevik.android.eyeforaneye.ui.util.toSpannedFromHtml
import com.altevik.android.eyeforaneye.ui.view.compose.SpannedText

@Composable
fun PresentTitle(
    modifier: Modifier,
    presentDetailsTitleUIModel: PresentDetailsTitleUIModel
) {
    // titleResId wins whenever it is non-null, so rawTitle is read only when there is no resource.
    val title = presentDetailsTitleUIModel.titleResId?.let { titleResId ->
        stringResource(id = titleResId)
    } ?: presentDetailsTitleUIModel.rawTitle

    // Returning early skips the Box, so a missing title takes no space at all, not even 24dp.
    if (title.isNullOrBlank()) return

    Box(
        modifier = modifier.defaultMinSize(minHeight = 24.dp),
        contentAlignment = Alignment.TopStart
    ) {
        SpannedText(
            spanned = title.toSpannedFromHtml(),
            modifier = Modifier.align(alignment = Alignment.CenterStart),
            color = presentDetailsTitleUIModel.titleColor,
            textSize = dpToSp(14.dp),
            lineHeight = dpToSp(24.dp),
            gravity = Gravity.START or Gravity.CLIP_VERTICAL
        )
    }
}
