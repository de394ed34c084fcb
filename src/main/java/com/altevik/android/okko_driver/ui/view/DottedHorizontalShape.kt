/*
 * Builds a dashed horizontal outline for Compose. The dp step is converted to pixels, the width is
 * split into a whole number of equal slots, and the left half of each slot is added to one path as
 * a full-height rectangle.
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

data class DottedHorizontalShape(
    private val step: Dp,
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path()
        val stepPx = with(density) { step.toPx() }
        // For example, a width of 100px with a step of 10px gives 10 slots of 10px, each filled
        // for 5px. A width under half a step gives no rectangles.
        val dotCount = (size.width / stepPx).roundToInt()
        val dotWidth = size.width / dotCount
        val dotSize = Size(dotWidth / 2, size.height)

        (0..<dotCount).forEach { index ->
            val position = Offset(index * dotWidth, 0f)
            path.addRect(Rect(position, dotSize))
        }

        path.close()
        return Outline.Generic(path)
    }
}
