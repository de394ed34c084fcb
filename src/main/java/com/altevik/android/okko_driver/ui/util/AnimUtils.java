/*
 * Holds shared interpolators and an icon swap animation for ImageView. The icon shrinks and fades
 * out, the drawable is swapped, and then the icon grows back with an overshoot.
 */
package com.altevik.android.okko_driver.ui.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

public abstract class AnimUtils {

    public static final Interpolator INTERPOLATOR_OVERSHOOT = new OvershootInterpolator();
    public static final Interpolator INTERPOLATOR_ANTICIPATE = new AnticipateInterpolator();

    /**
     * @see android.view.animation.CycleInterpolator
     */
    private static final Interpolator CYCLE_INTERPOLATOR = new CycleInterpolator();

    /**
     * Traces half a sine wave, so the value rises and falls back: input 0 gives 0, 0.5 gives 1 and
     * 1 gives about 0.
     */
    public static class CycleInterpolator implements Interpolator {

        private final float cycles = 0.5f;

        @Override
        public float getInterpolation(final float input) {
            return (float) Math.sin(2.0f * cycles * Math.PI * input);
        }
    }

    public static void performImageSwitchAnimation(ImageView img, int newIconId) {
        img.setScaleX(1);
        img.setScaleY(1);
        // The view stays disabled until the second half ends, so it ignores clicks while the swap
        // plays, about 500 ms in all.
        img.setEnabled(false);
        img.animate()
                .scaleX(0)
                .scaleY(0)
                .alpha(0)
                .setDuration(250)
                .setInterpolator(INTERPOLATOR_ANTICIPATE)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The image changes only once it has been scaled fully to zero, which
                        // hides the switch.
                        img.setImageResource(newIconId);
                        img.animate()
                                .scaleX(1)
                                .scaleY(1)
                                .alpha(1)
                                .setDuration(250)
                                .setInterpolator(INTERPOLATOR_OVERSHOOT)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        img.setEnabled(true);
                                    }
                                });
                    }
                });
    }
}
