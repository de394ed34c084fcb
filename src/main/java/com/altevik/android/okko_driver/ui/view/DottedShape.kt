/*
 * Builds a dashed vertical outline for Compose. The dp step is converted to pixels, the height is
 * split into a whole number of equal slots, and the top half of each slot is added to one path as
 * a full-width rectangle.
 */
package com.altevik.android.okko_driver.ui.view

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

data class DottedShape(
    private val step: Dp,
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path()
        val stepPx = with(density) { step.toPx() }
        // For example, a height of 90px with a step of 20px rounds 4.5 up to 5 slots of 18px, each
        // filled for 9px.
        val dotCount = (size.height / stepPx).roundToInt()
        val dotHeight = size.height / dotCount
        val dotSize = Size(size.width, dotHeight / 2)

        (0..<dotCount).forEach { index ->
            val position = Offset(0f, index * dotHeight)
            path.addRect(Rect(position, dotSize))
        }

        path.close()
        return Outline.Generic(path)
    }
}
