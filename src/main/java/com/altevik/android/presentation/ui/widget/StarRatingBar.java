/*
 * Horizontal row of five equally wide star images that shows a count from 0 to 5 and, unless set
 * to view-only, lets the user set it by tapping or dragging. The layout takes all touches from its
 * children, turns the x position into a count, swaps star images in refreshRate, scales the star
 * under the finger and notifies the listener with a click sound when the count changes. The count
 * survives instance state saving through a Bundle, and setCount changes it from code.
 */
package com.altevik.android.presentation.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.altevik.android.R;

/**
 * Class to display user rating
 */

public class StarRatingBar
    extends LinearLayout {

  private ImageView[] starImgViews;

  private final int notSelectedStart = R.drawable.ic_inactive_rating_1;
  private final int selectedStar = R.drawable.ic_active_rating_1;
  private final int maxStarCount = 5;

  /**
   * Count whose star is currently scaled up, so it can be scaled back later; -1 after the finger
   * lifts.
   */
  private int lastStarCount;

  private int currentCount;

  private StartCountChangeListener onCountChanged;

  private boolean viewOnly;

  public StarRatingBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void animateStarPressed(final ImageView imv) {
    if (imv != null) {
      imv.animate().scaleX(1.2f).scaleY(1.2f).setDuration(100).start();
    }
  }

  private void animateStarRelease(final ImageView imv) {
    if (imv != null) {
      imv.animate().scaleX(1).scaleY(1).setDuration(100).start();
    }
  }

  private ImageView createPeopleImg() {
    final ImageView res = new ImageView(getContext());
    // Zero width with weight 1 gives each star an equal fifth of the row width.
    final LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
    params.weight = 1.f;
    res.setAdjustViewBounds(true);
    res.setLayoutParams(params);
    res.setImageResource(R.drawable.ic_inactive_rating_1);
    return res;
  }

  private int getCountForPosition(float posX) {
    // Each star owns width/5 of the row, and the +1 turns a zero-based slot into a count. Example:
    // width 500, x 250 gives 250 / 100 + 1 = 3.5, cut to 3. A touch left of the view, e.g. x -150,
    // gives -0.5, cut to 0, and the clamp keeps results from 0 to 5.
    int res = (int)(posX / (getWidth() / (float)maxStarCount) + 1.f);
    res = Math.max(0, Math.min(res, maxStarCount));
    return res;
  }

  private ImageView getImageView(int position) {
    // Returns null for positions outside the array, e.g. -1 when the count is 0, so the animate
    // helpers do nothing.
    return position < starImgViews.length && position > -1 ? starImgViews[position] : null;
  }

  private void init() {
    starImgViews = new ImageView[5];
    for (int i = 0; i < maxStarCount; i++) {
      ImageView imv = createPeopleImg();
      addView(imv);
      starImgViews[i] = imv;
    }
    requestLayout();
    refreshRate();
  }

  /**
   * Functions which updates UI according to currentCount value
   */
  private void refreshRate() {
    // Stars 1 through currentCount get the selected image and the rest the unselected one; the
    // extra pass at i = 6 matches neither branch.
    for (int i = 1; i <= maxStarCount + 1; i++) {
      if (i <= currentCount && i != maxStarCount + 1) {
        starImgViews[i - 1].setImageResource(selectedStar);
      } else if (i < maxStarCount + 1) {
        starImgViews[i - 1].setImageResource(notSelectedStart);
      }
    }
  }

  public int getCount() {
    return currentCount;
  }

  @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Intercepting every event sends all touches to this layout's onTouchEvent instead of the star
    // images.
    return true;
  }

  @Override public void onRestoreInstanceState(Parcelable state) {
    if (state instanceof Bundle) {
      Bundle bundle = (Bundle)state;
      currentCount = bundle.getInt("currentCount");
      state = bundle.getParcelable("superState");
    }
    // The parent state is unwrapped from the Bundle before it is passed to super, which expects
    // the parent's own state object.
    super.onRestoreInstanceState(state);
    refreshRate();
  }

  @Override public Parcelable onSaveInstanceState() {
    Bundle bundle = new Bundle();
    bundle.putParcelable("superState", super.onSaveInstanceState());
    bundle.putInt("currentCount", currentCount);
    return bundle;
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override public boolean onTouchEvent(@NonNull MotionEvent ev) {
    // A view-only bar still consumes touches but never changes the count.
    if (viewOnly) return true;
    final int oldCount;
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        oldCount = this.currentCount;
        this.currentCount = getCountForPosition(ev.getX());
        if (currentCount <= maxStarCount) {
          animateStarPressed(getImageView(currentCount - 1));
        }
        this.lastStarCount = this.currentCount;
        if (oldCount != this.lastStarCount) {
          refreshRate();
          if (onCountChanged != null) {
            playSoundEffect(SoundEffectConstants.CLICK);
            onCountChanged.onCountChanged(oldCount, this.currentCount);
          }
        }
        break;
      case MotionEvent.ACTION_MOVE:
        // Keeps ancestors from intercepting the drag so sliding across the stars isn't taken over
        // by a scrolling parent.
        requestDisallowInterceptTouchEvent(true);
        oldCount = this.currentCount;
        this.currentCount = getCountForPosition(ev.getX());
        if (oldCount != this.currentCount) {
          // The previously enlarged star is shrunk back before the new one is enlarged, so only
          // one star is scaled at a time.
          animateStarRelease(getImageView(lastStarCount - 1));
          animateStarPressed(getImageView(currentCount - 1));
          this.lastStarCount = this.currentCount;
          refreshRate();
          if (onCountChanged != null) {
            playSoundEffect(SoundEffectConstants.CLICK);
            onCountChanged.onCountChanged(oldCount, this.currentCount);
          }
        }
        break;
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        animateStarRelease(getImageView(lastStarCount - 1));
        // Reset so later moves don't refer to a star that has already been released.
        lastStarCount = -1;
        break;
    }
    return true;
  }

  public void setCount(int count, boolean performCallback) {
    int oldCount = currentCount;
    lastStarCount = currentCount;
    currentCount = count;
    // Unlike touch changes, this plays no sound, and the listener is called only when
    // performCallback is set and the count differs.
    if (oldCount != count) {
      refreshRate();
      if (performCallback && onCountChanged != null) {
        onCountChanged.onCountChanged(lastStarCount, currentCount);
      }
    }
  }

  public void setOnCountChangedListener(StartCountChangeListener onCountChanged) {
    this.onCountChanged = onCountChanged;
  }

  public void setViewOnly(boolean viewOnly) {
    this.viewOnly = viewOnly;
  }

  public interface StartCountChangeListener {
    void onCountChanged(int oldCount, int newCount);
  }
}
