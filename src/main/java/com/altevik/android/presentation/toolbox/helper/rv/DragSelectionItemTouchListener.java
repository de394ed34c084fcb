/*
 * Turns a hold on a RecyclerView item into drag selection. Once detectHoldEvent leaves
 * viewHolderHolded non-null, the listener intercepts the gesture and reports each different item
 * under the finger through onViewHolderHovered. While the finger stays near the top or bottom
 * edge, a Handler runnable scrolls every 3 ms. Each time more than 40 dp has been scrolled, it
 * replays the latest copied event so that rows passing under the finger are hovered too. Lifting
 * the finger clears the selection state and stops scrolling.
 */
package com.altevik.android.presentation.toolbox.helper.rv;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.altevik.android.presentation.toolbox.util.DeviceUtil;

/**
 * This class handles a Drag selection event which occurs when <br>
 * the user holds and moves touch through multiple items <br>
 * from its initial position.
 * For that it uses onActionMove function to search a selected item.
 */
public class DragSelectionItemTouchListener extends HoldItemTouchListener implements RecyclerView.OnItemTouchListener {

    /**
     * Reused for every hit test so that move events allocate no Rect.
     */
    private final Rect hitRect = new Rect();

    private RecyclerView.ViewHolder previousViewHolder;
    /**
     * -1 means no auto-scroll, 0 means scrolling up and 1 means scrolling down; the runnable is
     * replaced only when this changes.
     */
    private int direction = -1;
    /**
     * The runnable reads it later, after the event passed in may have been recycled, so a private
     * copy is kept and the old copy recycled.
     */
    private MotionEvent currentMotionEvent;
    private final Handler handler = new Handler();
    private int scrollStep;
    private Runnable runnable;
    private int sumScroll;
    /**
     * Edge zones: within 70 dp of an edge the slow 2.5 dp step is used, and within 40 dp the fast
     * 6.5 dp step.
     */
    private final int offsetForSlowlyScroll = DeviceUtil.dp2px(70);
    private final int offsetForFastScroll = DeviceUtil.dp2px(40);
    private final int slowlyStep = DeviceUtil.dp2px(2.5f);
    private final int fastStep = DeviceUtil.dp2px(6.5f);

    public DragSelectionItemTouchListener(Context context, OnItemInteractionListener listener) {
        super(context, listener);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_POINTER_UP) {
            cancelPreviousSelection();
            cancelAutoScroll();
            return false;
        }

        detectHoldEvent(rv, e);
        // Claiming the gesture only after a hold lets ordinary scrolls and taps reach the
        // RecyclerView.
        return viewHolderHolded != null;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_POINTER_UP
                || e.getAction() == MotionEvent.ACTION_CANCEL) {
            cancelPreviousSelection();
            cancelAutoScroll();
            return;
        }

        if (viewHolderHolded != null) {
            if (currentMotionEvent != null) {
                currentMotionEvent.recycle();
            }
            currentMotionEvent = MotionEvent.obtain(e);
            if (e.getY() < offsetForSlowlyScroll) {
                // At y = 30 dp the fast step applies, and at y = 60 dp the slow one; the running
                // runnable picks up the new step without being restarted.
                scrollStep = e.getY() < offsetForFastScroll ? fastStep : slowlyStep;
                if (direction != 0) {
                    direction = 0;
                    if (runnable != null) {
                        handler.removeCallbacks(runnable);
                    }
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            sumScroll += scrollStep;
                            // Replays after each 40 dp scrolled: with 6.5 dp steps the seventh
                            // tick reaches 45.5 dp, and with 2.5 dp steps the seventeenth reaches
                            // 42.5 dp.
                            if (sumScroll > offsetForFastScroll) {
                                sumScroll = 0;
                                // Clamping to the top row keeps findChildViewUnder hitting an item
                                // while the finger rests above the list.
                                if (currentMotionEvent.getY() < 0) {
                                    currentMotionEvent.setLocation(currentMotionEvent.getX(), 0);
                                }
                                onActionMove(rv, currentMotionEvent);
                            }
                            rv.scrollBy(0, -scrollStep);
                            handler.postDelayed(this, 3);
                        }
                    };
                    handler.post(runnable);
                }
            } else if (e.getY() > rv.getHeight() - offsetForSlowlyScroll) {
                scrollStep = e.getY() > rv.getHeight() - offsetForFastScroll ? fastStep : slowlyStep;
                if (direction != 1) {
                    direction = 1;
                    if (runnable != null) handler.removeCallbacks(runnable);

                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            // Stops itself once the list reaches its end.
                            if (rv.canScrollVertically(View.FOCUS_DOWN)) {
                                sumScroll += scrollStep;
                                if (sumScroll > offsetForFastScroll) {
                                    sumScroll = 0;
                                    if (currentMotionEvent.getY() > rv.getHeight()) {
                                        currentMotionEvent.setLocation(currentMotionEvent.getX(), rv.getHeight());
                                    }
                                    onActionMove(rv, currentMotionEvent);
                                }
                                rv.scrollBy(0, scrollStep);
                                handler.postDelayed(this, 3);
                            } else {
                                cancelAutoScroll();
                            }
                        }

                    };
                    handler.post(runnable);
                }
            } else {
                cancelAutoScroll();
            }
            // Every move is also processed directly, whatever the auto-scroll state.
            onActionMove(rv, currentMotionEvent);
        }
    }

    private void cancelPreviousSelection() {
        viewHolderHolded = null;
        viewHolderInFocus = null;
        previousViewHolder = null;
    }

    private void dispatchOnViewHolderHovered(RecyclerView recyclerView, RecyclerView.ViewHolder selectedViewHolder) {
        listener.onViewHolderHovered(recyclerView, selectedViewHolder);
        previousViewHolder = selectedViewHolder;
    }

    /**
     * Returns true only when a different item than the last hovered one lies under the event; it
     * returns early while the finger stays inside that item.
     */
    private boolean onActionMove(RecyclerView rv, MotionEvent e) {
        if (isMotionEventInCurrentViewHolder(e) || viewHolderHolded == null) {
            return false;
        }

        if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_POINTER_UP) {
            cancelPreviousSelection();
            cancelAutoScroll();
            return false;
        }

        detectHoldEvent(rv, e);

        // Seeding with the held item makes the first hover fire only after the finger leaves it.
        if (previousViewHolder == null) {
            previousViewHolder = viewHolderHolded;
        }

        View currentView = rv.findChildViewUnder(e.getX(), e.getY());

        if (currentView == null) {
            return false;
        }

        RecyclerView.ViewHolder selectedViewHolder = rv.getChildViewHolder(currentView);

        if (previousViewHolder == null && selectedViewHolder != null && viewHolderHolded != null) {
            if (selectedViewHolder.getAdapterPosition() != viewHolderHolded.getAdapterPosition()) {
                dispatchOnViewHolderHovered(rv, selectedViewHolder);
                return true;
            }
        }

        if (previousViewHolder != null && selectedViewHolder != null) {
            // Adapter positions are compared, not holder objects, because a recycled holder can
            // show a different position.
            if (selectedViewHolder.getAdapterPosition() != previousViewHolder.getAdapterPosition()) {
                dispatchOnViewHolderHovered(rv, selectedViewHolder);
                return true;
            }
        }
        return false;
    }

    private boolean isMotionEventInCurrentViewHolder(MotionEvent e) {
        if (previousViewHolder == null) return false;
        // getHitRect gives parent coordinates, which match the event's coordinates relative to the
        // RecyclerView.
        previousViewHolder.itemView.getHitRect(hitRect);
        return hitRect.contains((int) e.getX(), (int) e.getY());
    }

    private void cancelAutoScroll() {
        direction = -1;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
            runnable = null;
            // The accumulated distance is reset only when a runnable existed, so it restarts from
            // 0 for the next auto-scroll.
            sumScroll = 0;
        }
    }
}
