/*
 * Scales and fades a top shadow view as the content below it scrolls, from hidden at offset 0 to
 * full once the scroll offset reaches shadowHeight. It can follow a RecyclerView through its
 * scroll listener or a ScrollView through the view tree's scroll-changed callback, and
 * NestedScrollView callbacks lead to the same mapping. Each path ends in doTopScroll, and onDetach
 * removes whichever listener the chosen constructor registered.
 */
package com.altevik.android.presentation.ui.widget;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;

/**
 * Class supports shadow effect at the top content
 * We attach it to the top view which we will scale.
 */
public class ShadowContentScrollHelper
    extends RecyclerView.OnScrollListener
    implements ViewTreeObserver.OnScrollChangedListener, NestedScrollView.OnScrollChangeListener {

  private final View topShadowView;

  private RecyclerView recyclerView;

  private ScrollView scrollView;

  /* Shadow height must be set later */
  private float shadowHeight = 1.f;

  private ShadowContentScrollHelper(View topShadowView) {
    this.topShadowView = topShadowView;
    // The size callback arrives later, so until then the divisor stays at 1.
    ViewSizeUtil.requestViewSize(topShadowView, this::setShadowHeight);
  }

  public ShadowContentScrollHelper(View shadowView, RecyclerView rvContent) {
    this(shadowView);
    this.recyclerView = rvContent;
    rvContent.addOnScrollListener(this);
  }

  public ShadowContentScrollHelper(View shadowView, ScrollView scrollView) {
    this(shadowView);
    this.recyclerView = null;
    this.scrollView = scrollView;
    // Removing before adding keeps this helper from being registered twice on the same view tree
    // observer; the call that follows applies the current scroll position right away.
    scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
    scrollView.getViewTreeObserver().addOnScrollChangedListener(this);
    onScrollChanged();
  }

  private float clamp(float value) {
    return Math.max(0, Math.min(value, 1.f));
  }

  private void setShadowHeight(int height, int width) {
    shadowHeight = width;
  }

  public void doTopScroll(int scrolled) {
    if (shadowHeight == 0) return;
    // Maps the offset to a 0 to 1 fraction, e.g. scrolled 30 with shadowHeight 60 gives 0.5 for
    // both scale and alpha, and any offset of 60 or more gives 1.
    float pivotPoint = clamp((float)scrolled / shadowHeight);
    // A pivot at the top makes the shadow grow downward from its top edge.
    topShadowView.setPivotY(0);
    topShadowView.setScaleY(pivotPoint);
    topShadowView.setAlpha(pivotPoint);
  }

  public void onDetach() {
    if (recyclerView != null) {
      recyclerView.removeOnScrollListener(this);
    }
    if (scrollView != null) {
      scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
    }
  }

  @Override public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    doTopScroll(scrollY);
  }

  @Override public void onScrollChanged() {
    doTopScroll(scrollView.getScrollY());
  }

  @Override public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
    // Uses the total vertical offset rather than dy, so the shadow matches the absolute position
    // and not the last scroll step.
    int scrolled = recyclerView.computeVerticalScrollOffset();
    doTopScroll(scrolled);
  }
}
