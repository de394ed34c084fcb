/*
 * Detects when a RecyclerView item is held, either by a long press or by a mostly horizontal drag
 * of more than 100 pixels from the touch-down point, and asks an OnItemInteractionListener whether
 * to accept it. The caller passes each touch event to detectHoldEvent. ACTION_DOWN records the
 * start point and the child under it, and later events reuse them. Both the drag check and the
 * inner LongPressGestureListener store the accepted holder in viewHolderHolded. Once that field is
 * set, detectHoldEvent returns false at once, until other code clears it.
 */
package com.altevik.android.presentation.toolbox.helper.rv;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HoldItemTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    protected final OnItemInteractionListener listener;
    private final GestureDetector longClickGestureDetector;
    /**
     * Holder that contains the child found at touch-down. It is refreshed on every event while
     * that child is non-null, and onLongPress reads it from inside the gesture detector.
     */
    RecyclerView.ViewHolder viewHolderInFocus;
    /**
     * Becomes non-null once the listener accepts a hold. Both the drag path and onLongPress write
     * it, and detectHoldEvent skips all detection while it is set.
     */
    RecyclerView.ViewHolder viewHolderHolded;
    /**
     * Touch-down coordinates in pixels, kept between events so that MOVE deltas are measured from
     * the start of the gesture.
     */
    private float downX;
    private float downY;
    /**
     * Child under the touch-down point. It is null when the press lands outside every item, and
     * then the rest of that gesture is ignored.
     */
    private View childViewUnder;

    public HoldItemTouchListener(@NonNull Context ctx, @NonNull OnItemInteractionListener listener) {
        // Long press is enabled so that onLongPress fires after the long-press timeout while the
        // finger stays down.
        longClickGestureDetector = new GestureDetector(ctx, new LongPressGestureListener());
        longClickGestureDetector.setIsLongpressEnabled(true);
        this.listener = listener;
    }

    public boolean detectHoldEvent(RecyclerView rv, MotionEvent e) {
        if (viewHolderHolded != null) return false;
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            // Запоминаем view, находящуюся под точкой касания.
            childViewUnder = rv.findChildViewUnder(downX, downY);
        }

        if (childViewUnder != null) {
            viewHolderInFocus = rv.findContainingViewHolder(childViewUnder);
            // Every event goes to the detector, which needs the DOWN to start its long-press
            // timer. onLongPress may set viewHolderHolded during this call.
            longClickGestureDetector.onTouchEvent(e);
            if (e.getAction() == MotionEvent.ACTION_MOVE) {
                float moveX = e.getX();
                float moveY = e.getY();

                final float absDeltaX = Math.abs(moveX - downX);
                final float absDeltaY = Math.abs(moveY - downY);

                // Horizontal movement must dominate and exceed 100 pixels. For example, down at
                // (50, 200) and a move to (170, 230) give dx 120 and dy 30, so the hold is
                // offered, while a mostly vertical move never triggers it.
                if (absDeltaY < absDeltaX && absDeltaX > 100) {
                    if (viewHolderInFocus != null) {
                        final RecyclerView parent;
                        parent = (RecyclerView) viewHolderInFocus.itemView.getParent();
                        // If the listener returns false, nothing is held, so each later MOVE past
                        // the threshold asks again.
                        if (listener.onItemHolded(parent, viewHolderInFocus, viewHolderInFocus.getAdapterPosition())) {
                            viewHolderHolded = viewHolderInFocus;
                        }
                    }
                }
            }
            // Returns true when a hold was accepted during this call, whether by the drag or by
            // the long press.
            if (viewHolderHolded != null) return true;
        }
        return false;
    }

    public interface OnItemInteractionListener {
        /**
         * Return true to accept the hold; the holder is then kept in viewHolderHolded.
         */
        boolean onItemHolded(RecyclerView parent, RecyclerView.ViewHolder vh, int pos);

        void onViewHolderHovered(RecyclerView parent, RecyclerView.ViewHolder viewHolder);
    }

    /**
     * Single taps are reported as handled, so only a long press leads to a hold.
     */
    public class LongPressGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {return true;}

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {return true;}

        @Override
        public void onLongPress(MotionEvent e) {
            // detectHoldEvent set viewHolderInFocus just before it passed the event to the
            // detector, and the same accept rule as the drag path applies.
            if (viewHolderInFocus != null) {
                final RecyclerView parent = (RecyclerView) viewHolderInFocus.itemView.getParent();
                if (listener.onItemHolded(parent, viewHolderInFocus, viewHolderInFocus.getAdapterPosition())) {
                    viewHolderHolded = viewHolderInFocus;
                }
            }
        }
    }
}
