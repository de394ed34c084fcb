/*
 * A checkable tab made of an icon and an optional label, inflated from a layout into this
 * vertical, centred LinearLayout. Checking or unchecking it animates the label color and the icon
 * tint between a default color and a checked color. The animation runs only when a label was given
 * in XML, because the label view is looked up only then.
 */
package com.altevik.android.presentation.ui.widget.bottom_navigation;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.altevik.android.R;

public class BottomNavigationMenuItem extends LinearLayout implements Checkable {
    private int checkedColor;
    private boolean checked;
    private ImageView imageView;
    private TextView textView;
    private int defaultColor;
    /**
     * The color shown right now, updated on every animation frame so that a new animation starts
     * from wherever the last one stopped.
     */
    private int currentColor;
    private ValueAnimator colorAnimation;

    public BottomNavigationMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View.inflate(context, R.layout.layout_bottom_navagation_menu_item, this);

        imageView = findViewById(R.id.iv_bottom_nav_menu_item);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        checkedColor = ContextCompat.getColor(context, R.color.red_pink);
        defaultColor = ContextCompat.getColor(context, R.color.cloudy_blue);
        currentColor = defaultColor;

        String text = null;
        Drawable icon = null;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomNavigationMenuItem);
        try {
            text = a.getString(0);
            icon = a.getDrawable(1);
        } finally {
            a.recycle();
        }

        // With an empty or missing label, textView stays null and setChecked changes no colors.
        if (!TextUtils.isEmpty(text)) {
            textView = findViewById(R.id.txt_bottom_nav_menu_item);
            textView.setVisibility(VISIBLE);
            textView.setText(text);
        }

        imageView.setImageDrawable(icon);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;

            // текст нужен для анимации смены цвета текста и иконки
            if (textView != null) {
                final int animDuration = 300;

                // Cancelling first stops a running animation from writing its colors over the new
                // one. For example, unchecking halfway through a check fades back from the
                // half-blended color.
                if (colorAnimation != null)
                    colorAnimation.cancel();

                colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), currentColor, checked ? checkedColor : defaultColor);
                colorAnimation.setDuration(animDuration);
                colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        currentColor = (int) animator.getAnimatedValue();
                        textView.setTextColor(currentColor);
                        // The icon is tinted through a color filter using the same value as the
                        // text.
                        imageView.setColorFilter(currentColor);
                    }
                });
                colorAnimation.start();
            }
        }
    }

    @Override
    public void toggle() {
        // Flips the flag directly, so no animation runs and the colors stay as they are.
        checked = !checked;
    }
}
