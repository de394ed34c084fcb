/*
 * An image view whose height is always its measured width divided by a ratio from XML, which
 * defaults to 1 for a square.
 */
package com.altevik.android.presentation.ui.widget.aspect_ratio;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.altevik.android.R;

public class AspectRatioImageView extends AppCompatImageView {
    private float aspectRatio = 1f;

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView);
        try {
            aspectRatio = a.getFloat(0, 1.0f);
        } finally {
            a.recycle();
        }
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        // The ratio is width over height, so 300 px wide at ratio 1.5 gives 200 px tall; the
        // height from the parent's spec is ignored.
        setMeasuredDimension(width, (int) (width / aspectRatio));
    }
}
