/*
 * A callable object that shows SwipeStopButton with an empty click handler.
 */
package com.altevik.android.okko_driver.ui.view.compose

import androidx.compose.runtime.Composable

object SwipeButtonStopLambda {
    @Composable
    operator fun invoke() {
        SwipeStopButton {}
    }
}
