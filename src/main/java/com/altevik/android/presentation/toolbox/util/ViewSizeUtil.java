/*
 * Waits for Android layout to size a view and reports the size once, through listeners that
 * unregister themselves. It also splits an available length among offsets in proportion to their
 * desired sizes. calculateActualSize works only on the DynamicOffset list it is given and writes
 * each item's actual offset.
 */
package com.altevik.android.presentation.toolbox.util;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;

import java.util.List;

import timber.log.Timber;

import unnamed.CommonUtils;

/**
 * Util to get view's size after layout cycle is over.
 */
public abstract class ViewSizeUtil {


    /**
     * Used to get view size after layout is passed.
     */
    public interface IViewSize {
        /**
         * Returns view size.
         *
         * @param height the height
         * @param width  the width
         */
        void onGotViewSize(int height, int width);
    }

    public interface Action {
        void onAction(int height, int width, int left, int top, int right, int bottom);
    }


    /**
     * Request view size.
     *
     * @param view     the view
     * @param callBack the call back
     */
    public static void requestViewSize(final View view, final IViewSize callBack) {
        // The listener removes itself first so the callback runs once. Unlike
        // doOnNextNonNullSizeLayout, it reports the size even when that size is zero.
        final ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The observer is fetched again because one obtained earlier can stop being alive
                // once the view is attached.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                callBack.onGotViewSize(view.getHeight(), view.getWidth());
            }
        });
    }


    public static void doOnNextNonNullSizeLayout(final View view, final Action action) {
        // If the view already has a finished layout with non-zero size, the action runs at once.
        // Otherwise it runs on the next layout change with non-zero size and the listener then removes itself.
        if(ViewCompat.isLaidOut(view) && !view.isLayoutRequested() && view.getHeight() > 0 && view.getWidth() > 0) {
            // View is already have layout
            action.onAction(view.getHeight(), view.getWidth(), view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        } else {
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Layouts that leave either size at zero are ignored and the listener stays
                    // registered. Removing it after the action keeps the action to a single run.
                    if(view.getHeight() > 0 && view.getWidth() > 0) {
                        action.onAction(view.getHeight(), view.getWidth(), left, top, right, bottom);
                        view.removeOnLayoutChangeListener(this);
                    }
                }
            });
        }
    }

    /**
     * koef is totalSpace over the sum of desired offsets; at 1 or below every offset is scaled by
     * it, so 40 and 60 in 50 become 20 and 30. Above 1, fixed offsets keep their desired size and
     * the rest is shared among growable ones, so a fixed 10 and a growable 20 in 60 give 10 and
     * 50. The int cast truncates, so a few pixels may stay unassigned.
     */
    public static void calculateActualSize(List<DynamicOffset> spaces, int totalSpace) {

        int sum = 0;
        for(DynamicOffset space: spaces) {
            sum += space.desirableOffset;
        }

        float koef = (float)totalSpace / (float)sum;
        Timber.tag("ViewSizeUtil").d("koef = [" + koef + "], availableSpace = [" + totalSpace + "], sum " + sum);

        if(koef > 1) {
            // A lot of space
            float sumCanBeMore = 0;
            int leftSpace = totalSpace;

            for(DynamicOffset space: spaces) {
                if(!space.canBeMore) {
                    space.setActualOffset(space.desirableOffset);
                    leftSpace -= (space.desirableOffset);
                } else {
                    sumCanBeMore += space.desirableOffset;
                }
            }

            logSpaces(spaces);
            Timber.tag("ViewSizeUtil").d("leftSum = [" + leftSpace + "], sumCanBeMore = [" + sumCanBeMore + "]");

            // An int divided by a float gives float division. When no item can grow, sumCanBeMore
            // is 0, but the loop below then assigns nothing.
            float newKoef = leftSpace / sumCanBeMore;
            Timber.tag("ViewSizeUtil").d("newKoef = [" + newKoef + "], sumCanBeMore = [" + sumCanBeMore + "]");

            for(DynamicOffset space: spaces) {
                if(space.canBeMore) {
                    space.setActualOffset((int) (space.desirableOffset * newKoef));
                }
            }
        } else {
            for(DynamicOffset space: spaces) {
                space.setActualOffset((int) ((float)space.desirableOffset * koef));
            }
        }

        logSpaces(spaces);
    }


    private static void logSpaces(List<DynamicOffset> spaces) {
        for(int i = 0; i < spaces.size(); i++) {
            Timber.tag("ViewSizeUtil").d(CommonUtils.newBuilderIntString(i, "i [", "], desire = [").append(spaces.get(i).desirableOffset).append("], actual = [").append(spaces.get(i).getActualOffset()).append("] ").append(spaces.get(i).canBeMore).toString());
        }
    }

    /**
     * actualOffset stays 0 until calculateActualSize sets it. canBeMore marks an offset allowed to
     * grow past its desired size when space is spare.
     */
    public static class DynamicOffset {
        public final int desirableOffset;
        public final boolean canBeMore;
        private int actualOffset;

        public DynamicOffset(int desirableOffset, boolean canBeMore) {
            this.desirableOffset = desirableOffset;
            this.canBeMore = canBeMore;
        }

        /**
         * Offsets made this way never grow beyond their desired size.
         */
        public DynamicOffset(int desirableOffset) {
            this.desirableOffset = desirableOffset;
            this.canBeMore = false;
        }

        public int getActualOffset() {
            return actualOffset;
        }

        public void setActualOffset(int actualOffset) {
            this.actualOffset = actualOffset;
        }
    }
}
