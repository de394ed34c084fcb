/*
 * Wraps ViewPager so touch paging can be switched off. While scrollEnabled is false, both touch
 * hooks return false without reaching the ViewPager logic, so swipes are neither taken from
 * children nor handled here. setScrollEnabled flips the flag.
 */
package com.altevik.android.presentation.ui.widget.view_pager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class LockableScrollViewPager extends ViewPager {
    protected boolean scrollEnabled = true;

    public LockableScrollViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When locked, this returns false before ViewPager sees the event, so child views keep
        // getting the whole gesture.
        return this.scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent ev) {
        return this.scrollEnabled && super.onTouchEvent(ev);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }
}
