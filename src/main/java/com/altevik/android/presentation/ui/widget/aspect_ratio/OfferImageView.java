package com.altevik.android.presentation.ui.widget.aspect_ratio;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Offer banner picture: its height follows its width at the banner ratio, the same as the video
 * banner laid over it (OfferBannerTextureView), so the video covers the picture exactly.
 */
public class OfferImageView extends AppCompatImageView {
    /** Width to height of an offer banner. */
    static final float BANNER_ASPECT_RATIO = 2f;

    public OfferImageView(Context context) {
        this(context, null);
    }

    public OfferImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, (int) (width / BANNER_ASPECT_RATIO));
    }
}
