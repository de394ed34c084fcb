package com.altevik.android.presentation.ui.widget.aspect_ratio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * Surface for an offer's video banner (see OfferVideoUtil.showVideoBanner). In a layout its
 * height follows its width at the banner ratio of OfferImageView; with an exact height (e.g.
 * match_parent in a sized box) it keeps that height.
 */
public class OfferBannerTextureView extends TextureView {

    public OfferBannerTextureView(Context context) {
        this(context, null);
    }

    public OfferBannerTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, (int) (width / OfferImageView.BANNER_ASPECT_RATIO));
        }
    }
}
