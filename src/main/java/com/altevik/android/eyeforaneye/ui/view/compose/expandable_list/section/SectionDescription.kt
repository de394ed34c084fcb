/*
 * Converts an HTML string to spanned text and draws it at the top-left of a box, in light gray
 * 14sp Inter regular with a 22sp line height.
 */
package com.altevik.android.eyeforaneye.ui.view.compose.expandable_list.section

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.ui.theme.lightGray
import com.altevik.android.eyeforaneye.ui.util.toSpannedFromHtml
import com.altevik.android.eyeforaneye.ui.view.compose.SpannedText

@Composable
fun SectionDescription(modifier: Modifier, htmlText: String) {
    // The caller's modifier goes on the box, so padding such as the 12dp top gap from Section sits
    // outside the text.
    Box(modifier = modifier) {
        val spanned = htmlText.toSpannedFromHtml()
        // letterSpacing is 1.sp, so glyphs get 1sp of extra spacing
        // each.
        SpannedText(
            spanned = spanned,
            modifier = Modifier.align(Alignment.TopStart),
            color = lightGray,
            textSize = 14.sp,
            lineHeight = 22.sp,
            letterSpacing = 1.sp,
            fontRes = R.font.inter_regular
        )
    }
}
