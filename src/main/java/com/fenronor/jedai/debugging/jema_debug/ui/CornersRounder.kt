/*
 * Clips a canvas to a rounded rectangle of the given size and radius, reusing one Path across
 * calls.
 */
package com.fenronor.jedai.debugging.jema_debug.ui

import android.graphics.Canvas
import android.graphics.Path

class CornersRounder() {
    private val path = Path()
    fun round(radius: Float,width: Float, height: Float, canvas: Canvas) {
        path.reset()
        path.addRoundRect(0F, 0F, width, height, radius, radius, Path.Direction.CW)
        canvas.clipPath(path)
    }
}
