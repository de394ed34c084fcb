/*
 * Scroll view that adds an extra margin whenever it scrolls a focused child into view, and can
 * smoothly scroll to the bottom of its content. Two XML attributes are read once at construction.
 * One is the margin, which defaults to the offset_24dp dimension. The other is a mode flag. In one
 * mode the platform's scroll delta is lengthened by the margin in its own direction. In the other,
 * the target rectangle's bottom is grown by the margin before the platform computes the delta.
 */
package com.altevik.android.presentation.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.altevik.android.R;

public class CustomScrollView extends ScrollView {

    private int scrollOffset;
    private boolean isAdjustPan;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomScrollView);
        try {
            Resources res = context.getResources();
            // Index 1 is the margin and index 0 the mode flag, so these numbers must match the
            // order of the entries in the CustomScrollView styleable.
            scrollOffset = typedArray.getDimensionPixelOffset(1, res.getDimensionPixelOffset(R.dimen.offset_24dp));
            isAdjustPan = typedArray.getBoolean(0, true);
        } finally {
            typedArray.recycle();
        }
    }

    private void scrollToBottomInternal() {
        int count = getChildCount();
        // With no child there is no content bottom to scroll to, so the call does nothing.
        if (count == 0) {
            return;
        }
        int childBottom = getChildAt(count - 1).getBottom();
        int childBottomWithPadding = childBottom + getPaddingBottom();
        int scrollY = getScrollY();
        int screenBottom = scrollY + getHeight();
        // Example: a child bottom of 1000 plus padding 20, with scrollY 300 and height 600, gives
        // a delta of 120. A negative result scrolls upward.
        int deltaY = childBottomWithPadding - screenBottom;
        smoothScrollBy(0, deltaY);
    }

    @Override
    public int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        if (isAdjustPan) {
            // Extend the scroll delta by the offset in the direction of the scroll
            int delta = super.computeScrollDeltaToGetChildRectOnScreen(rect);
            // Example: a delta of -50 with a margin of 24 gives -74. A delta of 0 has signum 0, so
            // a rectangle already on screen causes no scroll.
            int direction = (int) Math.signum(delta);
            return delta + scrollOffset * direction;
        } else {
            // This changes the caller's rectangle in place, and it only ever extends the bottom
            // edge.
            rect.bottom += scrollOffset;
            return super.computeScrollDeltaToGetChildRectOnScreen(rect);
        }
    }

    public void scrollToBottom() {
        // Posting defers the measurement to the message queue instead of reading the sizes during
        // the call.
        post(() -> {
            scrollToBottomInternal();
        });
    }
}
