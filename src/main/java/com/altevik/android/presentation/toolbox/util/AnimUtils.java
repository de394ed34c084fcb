/*
 * Static helpers for small view animations. One is a scale-and-fade show or hide, with overshoot
 * for growing and anticipate for shrinking. Another swaps an image in two stages: it shrinks the
 * image, changes the drawable, then grows it back. A third checks the global animation-scale
 * settings. Both animations run on the view's ViewPropertyAnimator for 250 ms and keep the view
 * disabled while they run, enabling it again in an end listener. A sine interpolator that runs
 * half a cycle is also provided.
 */
package com.altevik.android.presentation.toolbox.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

public abstract class AnimUtils {
    /**
     * Shared interpolators that hold no per-animation state, so every call reuses the same
     * instances.
     */
    public static final Interpolator INTERPOLATOR_OVERSHOOT = new OvershootInterpolator();
    public static final Interpolator INTERPOLATOR_ANTICIPATE = new AnticipateInterpolator();
    private static final Interpolator CYCLE_INTERPOLATOR = new CycleInterpolator(0);

    public static void performShowAnimation(final View view, final boolean show) {
        performShowAnimation(view, show, null);
    }

    /**
     * Show scales from 0 to 1 and fades alpha to 1; hide scales from 1 to 0 and fades alpha to 0.
     * Only scale is reset beforehand, so alpha starts from the view's current value.
     */
    public static void performShowAnimation(final View view, final boolean show, final Runnable finishCallback) {
        final float startValue;
        final float finishValue;
        if (show) {
            startValue = 0;
        } else {
            startValue = 1;
        }
        if (show) {
            finishValue = 1;
        } else {
            finishValue = 0;
        }

        view.setScaleX(startValue);
        view.setScaleY(startValue);
        view.animate()
                .scaleX(finishValue)
                .scaleY(finishValue)
                .alpha(finishValue)
                .setDuration(250)
                .setInterpolator(show ? INTERPOLATOR_OVERSHOOT : INTERPOLATOR_ANTICIPATE)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The view is made visible at start so that a hidden view can grow in, and
                        // it is disabled so it takes no clicks mid-animation.
                        view.setVisibility(View.VISIBLE);
                        view.setEnabled(false);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setEnabled(true);
                        // Hide ends as INVISIBLE rather than GONE, so the view keeps its layout
                        // space.
                        if (!show) view.setVisibility(View.INVISIBLE);
                        // The callback runs only after the end state (enabled, and invisible when
                        // hiding) has been applied.
                        if (finishCallback != null) finishCallback.run();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {}

                    @Override
                    public void onAnimationRepeat(Animator animation) {}
                });

    }

    /**
     * The first stage shrinks and fades the image out, and only when it ends is the resource
     * swapped and the image grown back. The image stays disabled from the start until the second
     * stage ends.
     */
    public static void performImageSwitchAnimation(ImageView img, int newDrawable) {
        img.setScaleX(1f);
        img.setScaleY(1f);
        img.setEnabled(false);
        img.animate()
                .scaleX(0f)
                .scaleY(0f)
                .alpha(0f)
                .setDuration(250)
                .setInterpolator(INTERPOLATOR_ANTICIPATE)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The drawable changes while the image is at scale 0 and fully
                        // transparent, so the swap itself is not visible.
                        img.setImageResource(newDrawable);
                        img.animate()
                                .scaleX(1f)
                                .scaleY(1f)
                                .alpha(1f)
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

    /**
     * False when the user has turned off the animator or the transition animations in the system
     * settings.
     */
    public static boolean areSystemAnimationsEnabled(Context context) {
        float duration = Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f);
        float transition = Settings.Global.getFloat(context.getContentResolver(), Settings.Global.TRANSITION_ANIMATION_SCALE, 1f);
        // A scale of 0 for either setting counts as disabled. The default of 1 applies when a
        // setting is absent.
        return duration != 0f && transition != 0f;
    }

    public static class CycleInterpolator implements Interpolator {
        private final float cycles = 0.5f;

        // The argument is ignored; the cycle count is always 0.5.
        public CycleInterpolator(int cycleCount) {
            this();
        }

        private CycleInterpolator() {
        }

        @Override
        public float getInterpolation(final float input) {
            // With cycles at 0.5 this is sin(pi * input): 0 gives 0, 0.5 gives 1 and 1 gives about
            // 0, so the value rises and then returns to the start instead of ending at 1.
            return (float) Math.sin(2.0f * cycles * Math.PI * input);
        }
    }
}
