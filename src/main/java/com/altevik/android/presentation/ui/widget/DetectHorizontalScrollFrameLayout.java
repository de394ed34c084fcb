/*
 * Frame layout that detects horizontal drags over its children and reports them to a single
 * listener. It takes over the gesture once horizontal movement passes the touch slop, unless
 * vertical movement passed it first. Both onInterceptTouchEvent and onTouchEvent feed
 * handleTouchEvent, which keeps the down point, the last x and two flags across events. The
 * listener receives state 1 when a drag starts and 0 when it ends, a delta for each move, and a
 * swipe callback on release past 100 pixels. While the layout is disabled or has no listener,
 * every touch goes untouched.
 */
package com.altevik.android.presentation.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class DetectHorizontalScrollFrameLayout extends FrameLayout {

    private float downX;
    private float downY;
    private float lastX;
    private float touchSlop;
    private boolean isBeingDragged;
    /**
     * Set once vertical movement exceeds the slop before a drag has begun. It blocks dragging
     * until the next down, up or cancel.
     */
    private boolean isBeingCanceledByVerticalSlop;
    // 0 - idle, 1 - dragging
    private int scrollState = 0;
    private boolean horizontalScrollEnabled = true;

    private OnHorizontalScrollListener onHorizontalScrollListener;

    public DetectHorizontalScrollFrameLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * Returns true only on the move that first crosses the slop, so the start callback fires once
     * per gesture.
     */
    private boolean startDragging(float x) {
        float diffX = x - downX;

        if (Math.abs(diffX) > touchSlop && !isBeingDragged && !isBeingCanceledByVerticalSlop) {
            // This equals x, so the first onScroll delta is measured from the crossing point and
            // the slop distance itself is never reported.
            lastX = downX + diffX;
            isBeingDragged = true;
            return true;
        }

        return false;
    }

    private void handleTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isBeingCanceledByVerticalSlop = false;
                isBeingDragged = false;
                downX = ev.getX();
                lastX = downX;
                downY = ev.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                if (isBeingDragged) {
                    float x = ev.getX();
                    // The delta is positive when the finger moves left. Example: lastX 200 and x
                    // 180 report 20.
                    onHorizontalScrollListener.onScroll(lastX - x);
                    lastX = x;
                } else {
                    float y = ev.getY();
                    // Vertical movement is tested first, so a diagonal move that passes both slops
                    // in the same event counts as vertical.
                    if (Math.abs(y - downY) > touchSlop) {
                        isBeingCanceledByVerticalSlop = true;
                    } else {
                        if (startDragging(ev.getX())) {
                            scrollState = 1;
                            onHorizontalScrollListener.onScrollStateChanged(scrollState);
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                float horizontalSwipeDistance = ev.getX() - downX;
                // The 100 is in raw pixels and is not scaled by density. Example: a down at 50 and
                // an up at 200 give 150, which calls onSwipeLeft. An up at -60 gives -110, which
                // calls onSwipeRight.
                if (isBeingDragged && Math.abs(horizontalSwipeDistance) > 100) {
                    if (horizontalSwipeDistance >= 0) {
                        onHorizontalScrollListener.onSwipeLeft();
                    } else {
                        onHorizontalScrollListener.onSwipeRight();
                    }
                }
                if (isBeingDragged) {
                    scrollState = 0;
                    onHorizontalScrollListener.onScrollStateChanged(scrollState);
                }
                isBeingDragged = false;
                isBeingCanceledByVerticalSlop = false;
                break;

            case MotionEvent.ACTION_CANCEL:
                if (isBeingDragged) {
                    scrollState = 0;
                    onHorizontalScrollListener.onScrollStateChanged(scrollState);
                }
                isBeingDragged = false;
                isBeingCanceledByVerticalSlop = false;
                break;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!horizontalScrollEnabled || onHorizontalScrollListener == null) {
            return false;
        }
        handleTouchEvent(ev);
        // Returning true hands the rest of the gesture to this layout's onTouchEvent, and the
        // child that held it receives a cancel.
        return isBeingDragged && !isBeingCanceledByVerticalSlop;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        if (!horizontalScrollEnabled || onHorizontalScrollListener == null) {
            return false;
        }

        handleTouchEvent(ev);
        // The down is taken too, or no later move of a gesture that no child took arrives here.
        return isBeingDragged || ev.getAction() == MotionEvent.ACTION_DOWN;
    }

    public void setHorizontalScrollEnabled(boolean horizontalScrollEnabled) {
        // Only re-enabling while the state is still 1 resets the state and notifies the listener
        // with 0. Disabling leaves the flags as they are.
        if (horizontalScrollEnabled && !this.horizontalScrollEnabled) {
            if (scrollState == 1) {
                scrollState = 0;
                onHorizontalScrollListener.onScrollStateChanged(scrollState);
            }
        }
        this.horizontalScrollEnabled = horizontalScrollEnabled;
    }

    public void setOnHorizontalScrollListener(OnHorizontalScrollListener onHorizontalScrollListener) {
        this.onHorizontalScrollListener = onHorizontalScrollListener;
    }

    /**
     * The state values passed are 1 while dragging and 0 when idle. The swipe methods default to
     * doing nothing.
     */
    public interface OnHorizontalScrollListener {
        void onScrollStateChanged(int state);

        void onScroll(float diffX);

        default void onSwipeRight() {
        }

        default void onSwipeLeft() {
        }
    }
}
