/*
 * CoordinatorLayout behavior that slides its child out of view when nested content scrolls down
 * and back in when it scrolls up. Only vertical nested scrolls are accepted. lastDy remembers the
 * previous consumed delta, so an animation starts only when the scroll direction changes.
 */
package com.altevik.android.presentation.toolbox.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SaveButtonBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    private final int animDuration = 250;
    private final Interpolator interpolator = new LinearInterpolator();

    private int lastDy;

    public SaveButtonBehavior() { }

    public SaveButtonBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Deltas 10 then 12 start a single hide animation. A 0 delta resets lastDy, so the next
        // move in either direction animates again.
        if (dyConsumed > 0 && lastDy <= 0) {
            // Translating by the height plus the bottom margin moves the child fully below its
            // resting place.
            int bottomMargin = ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).bottomMargin;
            child.animate()
                    .setDuration(animDuration)
                    .translationY(child.getHeight() + bottomMargin)
                    .setInterpolator(interpolator)
                    .start();
        } else if (dyConsumed < 0 && lastDy >= 0) {
            child.animate()
                    .setDuration(animDuration)
                    .translationY(0)
                    .setInterpolator(interpolator)
                    .start();
        }

        lastDy = dyConsumed;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Only a purely vertical axes value starts tracking. Any other value stops nested scroll
        // events from reaching this behavior, so the child is not moved.
        return (axes == View.SCROLL_AXIS_VERTICAL);
    }
}
