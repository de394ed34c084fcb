/*
 * A CardView that, after its normal measure, asks AspectRatio.onMeasure for a size matching the
 * configured width-to-height ratio. If a size comes back, it measures again with both sides fixed
 * to it. The ratio and resize mode come from XML and can be changed later through the setters,
 * which request a new layout only when the value differs.
 */
package com.altevik.android.presentation.ui.widget.aspect_ratio;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Pair;

import androidx.cardview.widget.CardView;

import com.altevik.android.R;

public class AspectRatioCardView extends CardView implements AspectRatio {
    private float aspectRatio;
    private int resizeMode = 0;

    public AspectRatioCardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AspectRatioCardView, 0, 0);
            try {
                // Index 1 holds the resize mode and index 0 the ratio; the default ratio of 0
                // makes AspectRatio.onMeasure skip any correction.
                resizeMode = a.getInt(1, 0);
                aspectRatio = a.getFloat(0, 0.0f);
            } finally {
                a.recycle();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Pair<Integer, Integer> aspectRatio = AspectRatio.onMeasure(this.aspectRatio, resizeMode, this);
        if (aspectRatio == null) {
            // No correction needed.
            return;
        }
        // For example, ratio 2 on a 300 by 300 measure with mode 0 yields 300 by 150, and both
        // sides are forced with EXACTLY.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(aspectRatio.first, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(aspectRatio.second, MeasureSpec.EXACTLY));
    }

    /**
     * Sets the aspect ratio for this view. The aspect ratio is defined as the ratio of the width to
     * the height.
     *
     * @param widthHeightRatio The width to height ratio.
     */
    public void setAspectRatio(float widthHeightRatio) {
        if (aspectRatio != widthHeightRatio) {
            aspectRatio = widthHeightRatio;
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
