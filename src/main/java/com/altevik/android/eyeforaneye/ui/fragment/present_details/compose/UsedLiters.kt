/*
 * Shows a used-liters line. The amount is formatted, put into a string template, uppercased and
 * drawn in a pixel text style whose 20dp line height matches the Box's minimum height.
 */
package com.altevik.android.eyeforaneye.ui.fragment.present_details.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.ui.theme.pixelStyleWhite10Normal
import java.text.NumberFormat
import java.util.Locale

@Composable
fun UsedLiters(
    modifier: Modifier,
    liters: Float,
) {
    Box(
        modifier = modifier.defaultMinSize(minHeight = 20.dp),
        contentAlignment = Alignment.TopStart
    ) {
        val text = stringResource(id = R.string.used_liters_template, formatLiters(liters))
        Text(
            text = text.uppercase(),
            modifier = Modifier.align(Alignment.CenterStart),
            style = pixelStyleWhite10Normal(
                lineHeight = 20.dp,
                letterSpacing = 1.dp
            )
        )
    }
}

/**
 * Formats with Ukrainian locale conventions, with no grouping and up to two fraction digits, or
 * none for a whole number. For example, 1234.5f gives "1234,5" and 3f gives "3".
 */
private fun formatLiters(liters: Float): String {
    val symbols = NumberFormat.getInstance(Locale("uk", "UA")).apply {
        minimumFractionDigits = 0
        maximumFractionDigits = 2
        isGroupingUsed = false
    }
    return symbols.format(liters)
}
