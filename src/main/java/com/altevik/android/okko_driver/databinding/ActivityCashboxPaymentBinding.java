package com.altevik.android.okko_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.altevik.android.okko_driver.R;

/**
 * Binding of activity_cashbox_payment: the screen's nav host only, which the activity finds by its id.
 */
public final class ActivityCashboxPaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityCashboxPaymentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashboxPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_cashbox_payment, null, false));
  }

  @NonNull
  public static ActivityCashboxPaymentBinding bind(@NonNull View rootView) {
    return new ActivityCashboxPaymentBinding((FrameLayout) rootView);
  }
}
