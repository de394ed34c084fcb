/*
 * Measures the LinearLayout normally, then passes the aspect ratio, the resize mode and the view
 * to AspectRatioMeasurer.measure. If that returns a width and height pair, the layout is measured
 * again with both values fixed exactly. A null result keeps the first measurement.
 */
package com.altevik.android.presentation.ui.widget.aspect_ratio;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.LinearLayout;

import unnamed.WidgetStyleables;

public class AspectRatioLinearLayout extends LinearLayout {

    private int resizeMode = 0;
    private float aspectRatio;

    public AspectRatioLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read attrs.
        if (attrs != null) {
            // Index 0 is read as the ratio and index 1 as the resize mode; both default to 0 when
            // absent.
            final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, WidgetStyleables.ASPECT_RATIO_LINEAR_LAYOUT, 0, 0);
            try {
                resizeMode = a.getInt(1, 0);
                aspectRatio = a.getFloat(0, 0f);
            } finally {
                a.recycle();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass gives the view measured dimensions before it is handed to the measurer.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final Pair<Integer, Integer> dimensionPair = AspectRatioMeasurer.measure(aspectRatio, resizeMode, this);
        if (dimensionPair == null)
            return;

        // EXACTLY specs make the second pass lay the children out within the returned width and
        // height.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(dimensionPair.first, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(dimensionPair.second, MeasureSpec.EXACTLY)
        );
    }

    public void setAspectRatio(float providedAspectRatio) {
        // The floats are compared exactly, and a relayout is requested only when the value
        // changes.
        if (this.aspectRatio != providedAspectRatio) {
            this.aspectRatio = providedAspectRatio;
            requestLayout();
        }
    }

    public void setResizeMode(int resizeMode) {
        if (this.resizeMode != resizeMode) {
            this.resizeMode = resizeMode;
            requestLayout();
        }
    }
}
