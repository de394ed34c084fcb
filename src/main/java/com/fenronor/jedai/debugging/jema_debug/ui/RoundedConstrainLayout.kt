/*
 * ConstraintLayout whose drawing is clipped to a rounded rectangle, with the radius taken from the
 * cornerRadius attribute; without that attribute the radius is 0 and the corners stay square.
 */
package com.fenronor.jedai.debugging.jema_debug.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fenronor.jedai.debugging.R

open class RoundedConstrainLayout(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private val rounder = CornersRounder()

    private val radius: Float

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.RoundedView, 0, 0)
        radius = try {
            a.getDimensionPixelSize(R.styleable.RoundedView_cornerRadius, 0).toFloat()
        } finally {
            a.recycle()
        }

        // A non-null background makes the framework call onDraw for this ViewGroup, and the
        // clipping depends on that call.
        background = ContextCompat.getDrawable(context, R.color.transparent)
    }

    public override fun onDraw(canvas: Canvas) {
        // The clip is applied before super so this view's own content is drawn inside the rounded
        // shape.
        rounder.round(radius, width.toFloat(), height.toFloat(), canvas)
        super.onDraw(canvas)
    }
}
