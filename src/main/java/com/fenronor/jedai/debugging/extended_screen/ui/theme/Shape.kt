/*
 * Material shape set for the theme: small and medium components get 4 dp rounded corners, and
 * large ones get square corners.
 */
package com.fenronor.jedai.debugging.extended_screen.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val Shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(0.dp)
)
