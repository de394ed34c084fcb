/*
 * Custom View that shows a LinearProgressDrawable as its background and feeds it progress and
 * litre values from a fuel discount counter. Construction reads progress attributes through
 * applyStyle and records a ThemeManager style id. While attached, the view listens for theme
 * changes and re-applies the style whenever the current style for that id differs from the last
 * one applied. setFont and setLitres cast the drawable, relying on applyStyle having created a
 * LinearProgressDrawable.
 */
package com.altevik.android.presentation.ui.widget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.altevik.android.R;
import com.altevik.android.presentation.view_model.offer.FuelDiscountViewModel;
import com.rey.material.app.ThemeManager;
import com.rey.material.util.ViewUtil;

public class ProgressView extends View implements ThemeManager.OnThemeChangedListener
{
    /**
     * Created once by applyStyle and set as the view background; later restyles reuse it.
     */
    private Drawable mProgressDrawable;

    /**
     * The MIN_VALUE sentinel makes the first onThemeChanged apply the style in practice.
     */
    protected int mCurrentStyle = Integer.MIN_VALUE;

    /**
     * Stays 0 in edit mode or without a style, and then theme listening is skipped.
     */
    protected int mStyleId;

    public ProgressView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        init(context, attrs, 0, 0);
    }

    /**
     * Once a LinearProgressDrawable exists this is false, so a later style naming another progress
     * drawable does not replace it; only the progress mode is updated.
     */
    private boolean needCreateProgress()
    {
        return mProgressDrawable == null || !(mProgressDrawable instanceof LinearProgressDrawable);
    }

    /**
     * ViewUtil applies the general view attributes, then the progress-specific ones are read from
     * the same style.
     */
    public void applyStyle(int resId)
    {
        ViewUtil.applyStyle(this, resId);

        applyStyle(getContext(), null, 0, resId);
    }

    public void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        applyStyle(context, attrs, defStyleAttr, defStyleRes);

        if(!isInEditMode())
            mStyleId = ThemeManager.getStyleId(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        if(mStyleId != 0)
        {
            ThemeManager.getInstance().registerOnThemeChangedListener(this);
            // Called right after registering so the current theme style is applied at once rather
            // than on the next change.
            onThemeChanged(null);
        }
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        if(mStyleId != 0)
            ThemeManager.getInstance().unregisterOnThemeChangedListener(this);
    }


    @Override
    public void onThemeChanged(ThemeManager.OnThemeChangedEvent event)
    {
        int newStyle = ThemeManager.getInstance().getCurrentStyle(mStyleId);
        if(mCurrentStyle != newStyle)
        {
            mCurrentStyle = newStyle;
            applyStyle(mCurrentStyle);
        }
    }

    public void setFont(int resId) {
        Typeface typeface = ResourcesCompat.getFont(getContext(), resId);

        // The 9dp size matches the 9dp label baseline; at density 2 both are 18px.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                9,
                getContext().getResources().getDisplayMetrics()
        );

        ((LinearProgressDrawable) mProgressDrawable).setFont(
                typeface,
                textSize
        );
    }

    public void setLitres(FuelDiscountViewModel.Counter target) {
        int counterTarget = target.divider;
        int to = target.to;
        float counter = target.value;

        // ProgressUtil maps value, divider and target to the fill fraction, while the label shows
        // the raw value, rounded.
        float progress = ProgressUtil.getProgressLine(counter, counterTarget, to);

        LinearProgressDrawable drawable = ((LinearProgressDrawable) mProgressDrawable);
        drawable.setProgress(progress);
        drawable.setLitres(counter);
    }

    public void applyStyle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        TypedArray a = context.obtainStyledAttributes(attrs, com.rey.material.R.styleable.ProgressView, defStyleAttr, defStyleRes);

        int progressDrawableId = 0;
        // -1 means the attribute was absent, so the drawable's mode is left as built.
        int progressMode = -1;
        int N = a.getIndexCount();
        for(int i=0; i<N; ++i)
        {
            int attr = a.getIndex(i);

            // 4 - progress drawable, 3 - progress mode
            if(attr == 4)
                progressDrawableId = a.getResourceId(attr, 0);
            else if(attr == 3)
                progressMode = a.getInteger(attr, 0);
        }
        a.recycle();

        if(needCreateProgress())
        {
            // Without an explicit drawable style, the app's Material_Drawable_LinearProgress style
            // is used.
            if(progressDrawableId == 0)
                progressDrawableId = R.style.Material_Drawable_LinearProgress;

            mProgressDrawable = new LinearProgressDrawable.Builder(context, progressDrawableId).build();
            ViewUtil.setBackground(this, mProgressDrawable);
        }

        if(progressMode >= 0)
            ((LinearProgressDrawable)mProgressDrawable).setProgressMode(progressMode);
    }
}
