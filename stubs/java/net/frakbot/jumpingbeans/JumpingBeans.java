/*
 * Stand-in for JumpingBeans (net.frakbot:jumpingbeans; no registry here serves it): appends three
 * dots to a TextView's text that jump one after another until stopJumping(), which lets them
 * rest and stops the animation.
 */
package net.frakbot.jumpingbeans;

import android.animation.ValueAnimator;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class JumpingBeans {
    private static final int LOOP_MS = 1300;
    private static final float JUMP_SHARE = 0.5f;

    private final TextView textView;
    private final List<ValueAnimator> animators;

    private JumpingBeans(TextView textView, List<ValueAnimator> animators) {
        this.textView = textView;
        this.animators = animators;
    }

    public static Builder with(TextView textView) {
        return new Builder(textView);
    }

    public void stopJumping() {
        for (ValueAnimator animator : animators) animator.cancel();
        CharSequence text = textView.getText();
        if (text instanceof Spanned) {
            SpannableStringBuilder rest = new SpannableStringBuilder(text);
            for (JumpingSpan span : rest.getSpans(0, rest.length(), JumpingSpan.class)) rest.removeSpan(span);
            textView.setText(rest);
        }
    }

    public static final class Builder {
        private final TextView textView;
        private boolean dots;

        Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder appendJumpingDots() {
            dots = true;
            return this;
        }

        public JumpingBeans build() {
            List<ValueAnimator> animators = new ArrayList<>();
            if (dots) {
                SpannableStringBuilder text = new SpannableStringBuilder(textView.getText());
                int start = text.length();
                text.append("...");
                float height = textView.getTextSize() / 4;
                for (int i = 0; i < 3; i++) {
                    JumpingSpan span = new JumpingSpan();
                    text.setSpan(span, start + i, start + i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
                    animator.setDuration(LOOP_MS);
                    animator.setRepeatCount(ValueAnimator.INFINITE);
                    animator.setStartDelay(i * (long) (LOOP_MS * JUMP_SHARE / 3));
                    animator.addUpdateListener(a -> {
                        float t = (float) a.getAnimatedValue();
                        span.shift = t < JUMP_SHARE ? (int) (-height * Math.sin(Math.PI * t / JUMP_SHARE)) : 0;
                        textView.invalidate();
                    });
                    animators.add(animator);
                }
                textView.setText(text);
                for (ValueAnimator animator : animators) animator.start();
            }
            return new JumpingBeans(textView, animators);
        }
    }

    /** Moves its character up by shift pixels. */
    private static final class JumpingSpan extends MetricAffectingSpan {
        int shift;

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.baselineShift += shift;
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            paint.baselineShift += shift;
        }
    }
}
