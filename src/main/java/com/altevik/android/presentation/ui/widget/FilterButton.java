/*
 * Rounded horizontal button with a title, a filter icon and an indicator, inflated from
 * layout_filter_button. setFilterButtonEnabled switches between two colour schemes. When enabled,
 * the background is red-pink, the icon and title are white, and the indicator is hidden. When
 * disabled, the background is white, the icon and title are dark, and the indicator is shown.
 * Construction leaves the button enabled.
 */
package com.altevik.android.presentation.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.altevik.android.R;
import com.rey.material.util.ThemeUtil;

public class FilterButton extends LinearLayout {

    private TextView tvTitle;

    private ImageView ivFilter;

    private View vIndicator;

    public FilterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, attrs);
    }

    private void inflate(Context context, AttributeSet attrs) {
        // The children must be inflated before the lookups below and before
        // setFilterButtonEnabled, which tints them.
        inflate(context, R.layout.layout_filter_button, this);
        setOrientation(HORIZONTAL);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tvTitle = findViewById(R.id.tv_title);
        ivFilter = findViewById(R.id.iv_filter);
        vIndicator = findViewById(R.id.v_indicator);
        setBackgroundColor(Color.WHITE);
        // Clipping to the outline rounds the corners of the background and the children alike.
        setClipToOutline(true);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The corner radius is 4dp converted to pixels. The rectangle uses the button's
                // measured size each time the outline is queried.
                outline.setRoundRect(new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight()), ThemeUtil.dpToPx(context, 4));
            }
        });
        setFilterButtonEnabled(true);
    }

    /**
     * Colours are resolved from resources on every call. Repeated calls with the same value
     * reapply the same scheme.
     */
    public void setFilterButtonEnabled(boolean isFilterButtonEnabled) {
        if (isFilterButtonEnabled) {
            setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), R.color.red_pink, null));
            ivFilter.setImageTintList(ColorStateList.valueOf(ResourcesCompat.getColor(getContext().getResources(), R.color.white, null)));
            tvTitle.setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.white, null));
            vIndicator.setVisibility(View.GONE);
        } else {
            setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), R.color.white, null));
            ivFilter.setImageTintList(ColorStateList.valueOf(ResourcesCompat.getColor(getContext().getResources(), R.color.dark, null)));
            tvTitle.setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.dark, null));
            vIndicator.setVisibility(View.VISIBLE);
        }
    }
}
