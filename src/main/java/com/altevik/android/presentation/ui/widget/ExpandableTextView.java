package com.altevik.android.presentation.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Text that shows its first maxLines lines (android:maxLines) until expanded; expanding animates
 * the height up to the whole text and then lifts the line limit.
 */
public class ExpandableTextView extends AppCompatTextView {
    private static final long ANIMATION_DURATION = 300L;

    private final int collapsedMaxLines;
    private final List<OnExpandListener> onExpandListeners = new ArrayList<>();
    private OnExpandStateChangeListener expandStateChangeListener;
    private boolean expanded;
    private boolean animating;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        collapsedMaxLines = getMaxLines();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void addOnExpandListener(OnExpandListener listener) {
        onExpandListeners.add(listener);
    }

    public void setExpandStateChangeListener(OnExpandStateChangeListener listener) {
        expandStateChangeListener = listener;
    }

    public void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    /** Does nothing while animating or already expanded. */
    public void expand() {
        if (expanded || animating) {
            return;
        }
        animating = true;
        int collapsedHeight = getMeasuredHeight();
        setMaxLines(Integer.MAX_VALUE);
        measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int expandedHeight = getMeasuredHeight();
        for (OnExpandListener listener : onExpandListeners) {
            listener.onExpand(this);
        }
        if (expandStateChangeListener != null) {
            expandStateChangeListener.onExpand(this);
        }
        ValueAnimator animator = ValueAnimator.ofInt(collapsedHeight, expandedHeight);
        animator.addUpdateListener(animation -> onExpandAnimationUpdate(this, animation));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                ViewGroup.LayoutParams params = getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(params);
                expanded = true;
                animating = false;
            }
        });
        animator.setDuration(ANIMATION_DURATION);
        animator.start();
    }

    /** Goes back to the first maxLines lines at once. */
    public void collapse() {
        if (!expanded || animating) {
            return;
        }
        setMaxLines(collapsedMaxLines);
        expanded = false;
    }

    /** Sets the height that the expand animation has reached. */
    public static void onExpandAnimationUpdate(ExpandableTextView view, ValueAnimator animation) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (int) animation.getAnimatedValue();
        view.setLayoutParams(params);
    }

    public interface OnExpandListener {
        void onExpand(@NonNull ExpandableTextView view);
    }

    public interface OnExpandStateChangeListener {
        void onExpand(ExpandableTextView view);
    }
}
