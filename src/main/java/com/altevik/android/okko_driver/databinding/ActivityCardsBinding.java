package com.altevik.android.okko_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.altevik.android.okko_driver.R;

/**
 * Binding of activity_cards: the screen's nav host only, which the activity finds by its id.
 */
public final class ActivityCardsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityCardsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_cards, null, false));
  }

  @NonNull
  public static ActivityCardsBinding bind(@NonNull View rootView) {
    return new ActivityCardsBinding((FrameLayout) rootView);
  }
}
