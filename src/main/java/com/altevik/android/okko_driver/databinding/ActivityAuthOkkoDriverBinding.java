package com.altevik.android.okko_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.altevik.android.okko_driver.R;

/**
 * Binding of activity_auth_okko_driver: a FrameLayout that holds the sign-in nav host.
 */
public final class ActivityAuthOkkoDriverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityAuthOkkoDriverBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthOkkoDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_auth_okko_driver, null, false));
  }

  @NonNull
  public static ActivityAuthOkkoDriverBinding bind(@NonNull View rootView) {
    return new ActivityAuthOkkoDriverBinding((FrameLayout) rootView);
  }
}
