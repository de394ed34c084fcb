package com.altevik.android.presentation.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.altevik.android.presentation.toolbox.util.DeviceUtil;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;

/**
 * A tutorial hint laid over the whole screen: it dims everything but the target view, and shows an
 * arrow, a title and a description next to it. A tap anywhere removes it and tells the callback,
 * which then shows the next step.
 */
public class GuideView extends FrameLayout {

    public interface GuideCallback {
        void onGuideClicked(@NonNull GuideView guideView, boolean tapTarget);

        void onGuideHidden(@NonNull GuideView guideView, boolean tapTarget);
    }

    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF hole = new RectF();
    private final LinearLayout hint;
    private final ImageView arrow;
    private final TextView title;
    private final TextView description;
    private GuideCallback callback;
    private boolean removed;
    private float touchX;
    private float touchY;

    private GuideView(Context context) {
        super(context);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setClickable(true);
        dimPaint.setColor(Color.argb(178, 0, 0, 0));
        holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        hint = new LinearLayout(context);
        hint.setOrientation(LinearLayout.VERTICAL);
        arrow = new ImageView(context);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        description = new TextView(context);
        description.setTextColor(Color.WHITE);
        description.setTextSize(14);
        hint.addView(arrow, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        hint.addView(title);
        hint.addView(description);
        addView(hint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> remove(true, true, hole.contains(touchX, touchY)));
    }

    public static Builder with(View target) {
        return new Builder(target);
    }

    /**
     * Takes the hint off the screen. With notifyClicked the callback hears a click, otherwise that
     * the hint was hidden; a second call does nothing.
     */
    public void remove(boolean animate, boolean notifyClicked, boolean tapTarget) {
        if (removed) {
            return;
        }
        removed = true;
        if (animate) {
            ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f).setDuration(200);
            animator.addUpdateListener(animation -> onGuideAnimationUpdate(this, animation));
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    detachFromParent();
                }
            });
            animator.start();
        } else {
            detachFromParent();
        }
        if (callback != null) {
            if (notifyClicked) {
                callback.onGuideClicked(this, tapTarget);
            } else {
                callback.onGuideHidden(this, tapTarget);
            }
        }
    }

    private void detachFromParent() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchX = event.getX();
            touchY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    public static void onGuideAnimationUpdate(GuideView guideView, ValueAnimator animator) {
        guideView.setAlpha((float) animator.getAnimatedValue());
    }

    public static void addToParent(GuideView guideView, ViewGroup parent) {
        if (!guideView.removed && guideView.getParent() == null) {
            parent.addView(guideView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);
        float radius = DeviceUtil.dp2px(8);
        canvas.drawRoundRect(hole, radius, radius, holePaint);
        super.onDraw(canvas);
    }

    public static class Builder {
        private final View target;
        private int arrowRes;
        private CharSequence title;
        private CharSequence description;
        private float dx;
        private float dy;
        private GuideCallback callback;

        Builder(View target) {
            this.target = target;
        }

        public Builder setArrowRes(@DrawableRes int arrowRes) {
            this.arrowRes = arrowRes;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(CharSequence description) {
            this.description = description;
            return this;
        }

        /** Shifts the hint sideways by this part of the target's width. */
        public Builder setDx(float dx) {
            this.dx = dx;
            return this;
        }

        /** Shifts the hint up or down by this part of the target's height. */
        public Builder setDy(float dy) {
            this.dy = dy;
            return this;
        }

        public Builder setGuideCallback(GuideCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Builds the hint; with show it goes on the screen once the target has been laid out.
         */
        public GuideView build(boolean show) {
            GuideView guideView = new GuideView(target.getContext());
            guideView.callback = callback;
            guideView.title.setText(title);
            guideView.description.setText(description);
            if (arrowRes != 0) {
                guideView.arrow.setImageResource(arrowRes);
            }
            if (show) {
                ViewSizeUtil.requestViewSize(target, (height, width) -> applyViewSize(this, guideView, true, height, width));
                target.requestLayout();
            }
            return guideView;
        }

        /**
         * Places the hole over the target and the hint below it (or above it, on the lower half of
         * the screen), then puts the hint on the activity's window.
         */
        public static void applyViewSize(Builder builder, GuideView guideView, boolean show, int height, int width) {
            Activity activity = activityOf(builder.target.getContext());
            if (activity == null || !show) {
                return;
            }
            int[] location = new int[2];
            builder.target.getLocationInWindow(location);
            guideView.hole.set(location[0], location[1], location[0] + width, location[1] + height);
            View decor = activity.getWindow().getDecorView();
            boolean below = location[1] + height / 2 < decor.getHeight() / 2;
            LayoutParams params = (LayoutParams) guideView.hint.getLayoutParams();
            params.gravity = Gravity.TOP | Gravity.START;
            params.leftMargin = Math.max(0, (int) (location[0] + width * builder.dx));
            params.topMargin = (int) (below ? location[1] + height + height * builder.dy
                    : Math.max(0, location[1] - DeviceUtil.dp2px(120) + height * builder.dy));
            guideView.hint.setLayoutParams(params);
            ViewGroup parent = (ViewGroup) decor;
            parent.post(() -> addToParent(guideView, parent));
        }

        private static Activity activityOf(Context context) {
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }
    }
}
