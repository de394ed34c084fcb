/*
 * Renders a present's description, given as already styled Spanned text, inside a Box that takes
 * the caller's modifier and pins the text to its top-start corner.
 */
package com.altevik.android.eyeforaneye.ui.fragment.present_details.compose

import android.text.Spanned
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.ui.theme.lightGray
import com.altevik.android.eyeforaneye.ui.view.compose.SpannedText

@Composable
fun PresentDescription(
    modifier: Modifier,
    description: Spanned
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Styling is fixed here: light gray, the inter_regular font, 14sp text, 22sp line height
        // and 1em letter spacing, whatever spans the description carries.
        SpannedText(
            spanned = description,
            modifier = Modifier.align(alignment = Alignment.TopStart),
            color = lightGray,
            textSize = 14.sp,
            lineHeight = 22.sp,
            letterSpacing = 1.em,
            fontRes = R.font.inter_regular
        )
    }
}
