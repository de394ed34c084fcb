/*
 * Draws the range slider's track by delegating to CustomSliderTrack with the theme colors.
 */
package com.altevik.android.okko_driver.ui.coupons.fragment.list

import androidx.compose.material3.RangeSliderState
import androidx.compose.runtime.Composable

import com.altevik.android.okko_driver.ui.theme.green
import com.altevik.android.okko_driver.ui.theme.grey3Color

/**
 * Unlike the thumbs, it passes the slider state on, so the track can depend on the current range;
 * grey3Color is the base color and green the activeRangeColor.
 */
internal val rangeSliderTrack: @Composable (RangeSliderState) -> Unit = {
    sliderState: RangeSliderState ->
    // Track height is left at its default
    CustomSliderTrack(sliderState = sliderState, color = grey3Color, activeRangeColor = green)
}
