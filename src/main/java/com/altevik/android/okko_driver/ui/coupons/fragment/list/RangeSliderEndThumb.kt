/*
 * Draws the range slider's end thumb in the theme green.
 */
package com.altevik.android.okko_driver.ui.coupons.fragment.list

import androidx.compose.material3.RangeSliderState
import androidx.compose.runtime.Composable

import com.altevik.android.okko_driver.ui.theme.green

/**
 * The RangeSliderState argument is ignored, so the thumb looks the same at every value.
 */
internal val rangeSliderEndThumb: @Composable (RangeSliderState) -> Unit = {
    CustomSliderThumb(green)
}
