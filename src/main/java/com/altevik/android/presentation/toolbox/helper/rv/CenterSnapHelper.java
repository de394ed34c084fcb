package com.altevik.android.presentation.toolbox.helper.rv;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A snap helper that will always snap to the center of the RecyclerView
 */
public class CenterSnapHelper extends LinearSnapHelper {

    private final OnSnapPositionChangeListener onSnapPositionChangeListener;

    private final int notifyType;
    /**
     * Starts as NO_POSITION, so the first detected snap is reported with NO_POSITION as the last
     * position.
     */
    private int lastSnapPosition = RecyclerView.NO_POSITION;
    private RecyclerView recyclerView;

    /**
     * Constructor that requires an OnSnapPositionChangerListener
     *
     * @param onSnapPositionChangeListener The listener to be notified on position change
     * @param notifyType                   0 to check for a new snap position on every scroll, 1 to check when scrolling becomes idle
     * @see OnSnapPositionChangeListener
     */
    public CenterSnapHelper(@NonNull final OnSnapPositionChangeListener onSnapPositionChangeListener, int notifyType) {
        this.onSnapPositionChangeListener = onSnapPositionChangeListener;
        this.notifyType = notifyType;
    }

    @Override
    public void attachToRecyclerView(@NonNull final RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // With notifyType other than 0 or 1, scrolling never notifies; only snapToPosition
                // can.
                if (notifyType == 1) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        checkOnNewSnapPosition();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (notifyType == 0) {
                    checkOnNewSnapPosition();
                }
            }
        });
    }

    /**
     * Gets the current snap position
     *
     * @return The position currently snapped to (can return RecyclerView.NO_POSITION)
     */
    public int getSnapPosition() {
        // Must be attached first.
        if (recyclerView == null) {
            throw new IllegalStateException("RecyclerView was not attached");
        }

        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return RecyclerView.NO_POSITION;
        }

        // LinearSnapHelper picks the child closest to the center; null when nothing is laid out.
        final View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return RecyclerView.NO_POSITION;
        }

        return layoutManager.getPosition(snapView);
    }

    /**
     * Scrolls to the current snap position, aligning it center of the RecyclerView
     *
     * @param smoothScroll   Whether to scroll smoothly
     * @param notifyListener Whether to notify the listener if the position changed
     */
    public void snapToCurrentPosition(final boolean smoothScroll, boolean notifyListener) {
        snapToPosition(getSnapPosition(), smoothScroll, notifyListener);
    }

    /**
     * Scrolls to the specified position, aligning it center of the RecyclerView
     *
     * @param position     The position to snap to
     * @param smoothScroll Whether to scroll smoothly
     */
    public void snapToPosition(final int position, final boolean smoothScroll, boolean notifyListener) {
        // The listener fires before scrolling, with the target even if it never gets centered.
        // lastSnapPosition is updated even without notifying, so scroll checks will not report it
        // again.
        if (notifyListener && lastSnapPosition != position) {
            onSnapPositionChangeListener.onSnapPositionChange(position, lastSnapPosition);
        }
        lastSnapPosition = position;

        // Requires a layout manager; unlike getSnapPosition there is no null check here.
        View view = recyclerView.getLayoutManager().findViewByPosition(position);
        if (view == null) {
            // The target is not laid out yet, so jump to it first and center it after the next
            // layout pass. If it is still absent then, nothing more happens.
            recyclerView.getLayoutManager().scrollToPosition(position);
            recyclerView.post(() -> {
                View viewNow = recyclerView.getLayoutManager().findViewByPosition(position);
                if (viewNow != null) {
                    scrollToView(viewNow, smoothScroll);
                }
            });
        } else {
            scrollToView(view, smoothScroll);
        }
    }

    /**
     * Listener interface that clients should implement in order to be notified on snap position changes.
     */
    public interface OnSnapPositionChangeListener {

        /**
         * This method will be executed when the snap position has changed since last time
         *
         * @param position     The new snap position
         * @param lastPosition The previously snap position
         */
        void onSnapPositionChange(int position, int lastPosition);
    }

    /**
     * Can report NO_POSITION when no child is near the center.
     */
    private void checkOnNewSnapPosition() {
        final int position = getSnapPosition();
        int lastPosition = lastSnapPosition;
        if (lastPosition != position) {
            onSnapPositionChangeListener.onSnapPositionChange(position, lastPosition);
            lastSnapPosition = position;
        }
    }

    private void scrollToView(View viewToScrollTo, final boolean smoothScroll) {
        // Holds the x and y distance to center the view. Zero on both means it is already
        // centered, so no scroll event is produced.
        final int[] snapDistance = calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), viewToScrollTo);
        if (snapDistance[0] != 0 || snapDistance[1] != 0) {
            if (smoothScroll) {
                recyclerView.smoothScrollBy(snapDistance[0], snapDistance[1]);
            } else {
                recyclerView.scrollBy(snapDistance[0], snapDistance[1]);
            }
        }
    }
}
