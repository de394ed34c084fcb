/*
 * Measures the soft keyboard's height from global layout passes and reports each change, with the
 * screen orientation, to a listener. When the window's soft input mode is adjust-nothing, the
 * window never shrinks, so an invisible, resizable popup is shown half a second later and its
 * visible frame is measured. Otherwise the content root's visible frame is measured, less the
 * status and navigation bars. The AppCompatActivity factory ties pause, resume and destroy to the
 * activity lifecycle. The plain Activity factory hands back the Disposable, and the caller must
 * call pause, resume and dispose on it.
 */
package com.altevik.android.presentation.toolbox.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.altevik.android.presentation.toolbox.util.DeviceUtil;


public class SoftKeyboardStateHelper implements LifecycleObserver, ViewTreeObserver.OnGlobalLayoutListener {

    private OnKeyboardHeightChangedListener onKeyboardHeightChangedListener;
    private Disposable disposable;

    private Activity activity;
    private ViewGroup rootView;

    /**
     * Starts at -1, which no measurement equals, so the first reading (even 0) is reported.
     */
    private int prevHeight = -1;
    private boolean inPause;
    private boolean adjustNothingSoftInputMode;
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * Baseline taken from the latest reading under 200 px and subtracted from later readings: a 48
     * px reading sets it to 48 and reports 0, and a later 848 px reading reports 800.
     */
    private int ghostKeyboardHeight = 0;
    private int navigationBarHeight;
    private int statusBarHeight;

    /**
     * Registering as a lifecycle observer makes ON_DESTROY dispose the listeners and popup
     * automatically.
     */
    private SoftKeyboardStateHelper(AppCompatActivity activity, OnKeyboardHeightChangedListener onKeyboardHeightChangedListener) {
        this((Activity) activity, onKeyboardHeightChangedListener);
        activity.getLifecycle().addObserver(this);

    }

    public static SoftKeyboardStateHelper with(AppCompatActivity activity, OnKeyboardHeightChangedListener onKeyboardHeightChangedListener) {
        return new SoftKeyboardStateHelper(activity, onKeyboardHeightChangedListener);
    }

    /**
     * Only the Disposable escapes, so nothing else keeps this instance reachable or drives its
     * pause, resume and dispose.
     */
    public static Disposable with(Activity activity, OnKeyboardHeightChangedListener onKeyboardHeightChangedListener) {
        return new SoftKeyboardStateHelper(activity, onKeyboardHeightChangedListener).disposable;
    }

    private SoftKeyboardStateHelper(Activity activity, OnKeyboardHeightChangedListener onKeyboardHeightChangedListener) {
        int softInputMode = activity.getWindow().getAttributes().softInputMode;
        // Adjust-nothing sets both adjust bits, so the masked value equals the constant only for
        // that mode, not for resize or pan alone.
        adjustNothingSoftInputMode = (softInputMode & WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
        this.onKeyboardHeightChangedListener = onKeyboardHeightChangedListener;
        this.activity = activity;
        this.rootView = activity.findViewById(android.R.id.content);
        if (adjustNothingSoftInputMode) {
            // The activity window doesn't resize, so an invisible full-height popup that does resize tracks the keyboard
            popupWindow = new PopupWindow(activity);
            popupView = new FrameLayout(activity);
            popupView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            popupWindow.setContentView(popupView);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            // Zero width keeps the popup from covering content, while full height lets its resize
            // expose the keyboard's top edge.
            popupWindow.setWidth(0);
            popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setAnimationStyle(android.R.style.Animation);
            popupWindow.setFocusable(false);
            popupView.getViewTreeObserver().addOnGlobalLayoutListener(this);

            // The delay gives the activity window time to be shown before the popup is attached to
            // it; showPopupWindow rechecks the activity when the delay ends.
            rootView.getChildAt(0).postDelayed(() -> showPopup(this), 500);
        } else {
            // The status bar is subtracted only on this path, because the content root's frame
            // calculation counts it as hidden space.
            statusBarHeight = DeviceUtil.getStatusBarHeight(activity);
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
        navigationBarHeight = DeviceUtil.getNavigationBarHeight(activity);


        // dispose drops the listener and activity references, then removes the layout listener
        // from whichever view it was added to and dismisses the popup if one exists.
        disposable = new Disposable() {
            @Override
            public void dispose() {
                clearKeyboardHeightChangedListener(SoftKeyboardStateHelper.this);
                clearActivity(SoftKeyboardStateHelper.this);
                if (isAdjustNothingSoftInputMode(SoftKeyboardStateHelper.this)) {
                    getPopupView(SoftKeyboardStateHelper.this).getViewTreeObserver().removeOnGlobalLayoutListener(SoftKeyboardStateHelper.this);
                    getPopupWindow(SoftKeyboardStateHelper.this).dismiss();
                } else {
                    getRootView(SoftKeyboardStateHelper.this).getViewTreeObserver().removeOnGlobalLayoutListener(SoftKeyboardStateHelper.this);
                }
            }

            @Override
            public void pause() {
                setInPause(SoftKeyboardStateHelper.this, true);
            }

            @Override
            public void resume() {
                setInPause(SoftKeyboardStateHelper.this, false);
            }
        };
    }

    /**
     * Static accessors through which the anonymous Disposable reads and writes this helper's
     * state.
     */
    public static void showPopup(SoftKeyboardStateHelper softKeyboardStateHelper) {
        softKeyboardStateHelper.showPopupWindow();
    }

    public static boolean isAdjustNothingSoftInputMode(SoftKeyboardStateHelper softKeyboardStateHelper) {
        return softKeyboardStateHelper.adjustNothingSoftInputMode;
    }

    public static View getPopupView(SoftKeyboardStateHelper softKeyboardStateHelper) {
        return softKeyboardStateHelper.popupView;
    }

    public static PopupWindow getPopupWindow(SoftKeyboardStateHelper softKeyboardStateHelper) {
        return softKeyboardStateHelper.popupWindow;
    }

    public static ViewGroup getRootView(SoftKeyboardStateHelper softKeyboardStateHelper) {
        return softKeyboardStateHelper.rootView;
    }

    public static void clearActivity(SoftKeyboardStateHelper softKeyboardStateHelper) {
        softKeyboardStateHelper.activity = null;
    }

    public static void setInPause(SoftKeyboardStateHelper softKeyboardStateHelper, boolean inPause) {
        softKeyboardStateHelper.inPause = inPause;
    }

    public static void clearKeyboardHeightChangedListener(SoftKeyboardStateHelper softKeyboardStateHelper) {
        softKeyboardStateHelper.onKeyboardHeightChangedListener = null;
    }

    private void showPopupWindow() {
        Activity activity = this.activity;
        // The activity may have finished or been disposed during the 500 ms delay, and showing a
        // popup then would attach it to a dead window.
        if (activity != null && !activity.isFinishing() && activity.getWindow() != null) {
            if (activity.getWindow().getDecorView().getRootView().isShown()) {
                popupWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);
            }
        }
    }

    /**
     * prevHeight changes only when a value is actually delivered, so readings skipped while paused
     * or without a listener are sent again on the next layout that still differs.
     */
    private void notifyKeyboardHeightChanged(int height, int orientation) {
        int prevValue = prevHeight;
        boolean pause = inPause;
        OnKeyboardHeightChangedListener listener = onKeyboardHeightChangedListener;
        if (listener != null && !pause && prevValue != height) {
            prevHeight = height;
            listener.onKeyboardHeightChanged(height, orientation);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onActivityDestroy() {
        disposable.dispose();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onActivityPaused() {
        disposable.pause();
        // Forgetting the last height makes the first layout after resume report the current height
        // even if it is unchanged.
        prevHeight = -1;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onActivityResumed() {
        disposable.resume();
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        int orientation = activity.getResources().getConfiguration().orientation;
        if (adjustNothingSoftInputMode) {
            popupView.getWindowVisibleDisplayFrame(r);
            // The area below the popup's visible frame is the keyboard: a 2000 px display with a
            // frame bottom of 1200 gives 800.
            int h = DeviceUtil.getDisplayHeightWithStatusBar(activity) - r.bottom;
            // Small heights are remembered as a baseline offset and subtracted from the reported height
            if (h < 200) {
                ghostKeyboardHeight = h;
            }
            notifyKeyboardHeightChanged(h - ghostKeyboardHeight, orientation);
        } else {
            rootView.getWindowVisibleDisplayFrame(r);
            // Hidden height is the root height minus the visible frame's height and both bars:
            // 2000 − (1150 − 60) − 100 − 60 gives 750.
            int h = rootView.getRootView().getHeight() - (r.bottom - r.top) - navigationBarHeight - statusBarHeight;

            if (h < 200) {
                ghostKeyboardHeight = h;
            }
            notifyKeyboardHeightChanged(h - ghostKeyboardHeight, orientation);
        }
    }

    /**
     * Seeds the last reported height so a following layout that measures the same value triggers
     * no callback.
     */
    public void setCurrentKeyboardHeight(int height) {
        prevHeight = height;
    }

    public interface OnKeyboardHeightChangedListener {
        void onKeyboardHeightChanged(int height, int orientation);
    }

    /**
     * Lets a caller without lifecycle support stop reporting (pause), restart it (resume) or
     * release the views and listeners (dispose).
     */
    public interface Disposable {
        void dispose();
        void pause();
        void resume();
    }
}
