/*
 * Holds what one button needs to be drawn: its label, click action and colours, with elevation and
 * border left null unless given.
 */
package com.altevik.android.okko_driver.ui.view.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation

data class ButtonData(
    val text: String,
    val onClick: () -> Unit,
    val colors: ButtonColors,
    val elevation: ButtonElevation? = null,
    val border: BorderStroke? = null,

    )
