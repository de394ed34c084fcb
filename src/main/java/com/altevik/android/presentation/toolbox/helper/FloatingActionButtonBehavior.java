/*
 * Makes a floating action button slide off the bottom edge when nested content scrolls down and
 * slide back when it scrolls up. onStartNestedScroll limits this to vertical scrolls, and
 * onNestedScroll compares each scroll step with the previous one so that an animation starts only
 * when the direction changes.
 */
package com.altevik.android.presentation.toolbox.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FloatingActionButtonBehavior extends FloatingActionButton.Behavior {

    private final Interpolator interpolator = new LinearInterpolator();
    /**
     * Consumed vertical delta of the previous scroll event; positive means downward. It starts at
     * 0, so the first scroll in either direction triggers an animation.
     */
    private int lastDy;

    public FloatingActionButtonBehavior(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton fab,
                               View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, fab, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // The lastDy check keeps the hide animation from restarting on every event of a continuous
        // downward scroll.
        if (dyConsumed > 0 && lastDy <= 0) {
            // User scrolled down and the FAB is currently visible -> hide the FAB
            int margin = ((CoordinatorLayout.LayoutParams) fab.getLayoutParams()).bottomMargin;
            // The offset is height plus bottom margin, so the button clears the screen edge
            // completely. For example, a height of 168 and a margin of 48 move it down 216 pixels
            // over 250 ms.
            fab.animate()
                    .setDuration(250)
                    .translationY(fab.getHeight() + margin)
                    .setInterpolator(interpolator)
                    .start();
        } else if (dyConsumed < 0 && lastDy >= 0) {
            // User scrolled up -> show the FAB
            fab.animate()
                    .setDuration(250)
                    .translationY(0)
                    .setInterpolator(interpolator)
                    .start();
        }
        // Updated on every event, including ones with dyConsumed 0, so a pause resets the
        // direction and the next movement animates again.
        lastDy = dyConsumed;
        }


    /**
     * 2 is the vertical axis flag. A scroll that reports both axes (3) fails the equality check
     * and is ignored.
     */
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // react only to vertical scrolling
        return nestedScrollAxes == 2;
    }
}
