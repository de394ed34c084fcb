package com.altevik.android.presentation.ui.widget.view_pager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

/**
 * Pager of survey questions. fakeDrag() runs a drag of zero length, so the pager reports its
 * current scroll position again (page indicator and page transforms follow it) after its pages
 * changed or it jumped to a page.
 */
public class QuestionsViewPager extends LockableScrollViewPager {

    public QuestionsViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Does nothing while the user is dragging, or without pages. */
    public void fakeDrag() {
        if (getAdapter() == null || getAdapter().getCount() == 0 || !beginFakeDrag()) {
            return;
        }
        fakeDragBy(0f);
        endFakeDrag();
    }
}
