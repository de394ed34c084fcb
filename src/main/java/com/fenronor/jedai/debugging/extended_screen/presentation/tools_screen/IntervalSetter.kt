/*
 * Stores a picked interval in Compose state, overwriting any earlier value without checking its
 * range.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

import androidx.compose.runtime.MutableIntState

private class IntervalSetter(
    private val interval: MutableIntState,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        interval.intValue = value
    }
}
