/*
 * Binds the fragment_payment_process layout, whose root is itself a ComposeView, so rootView and
 * composeView end up as the same object. No child lookup happens: bind only checks for null and
 * casts the root.
 */
package com.altevik.android.okko_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.altevik.android.okko_driver.R;

public final class FragmentPaymentProcessBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  private FragmentPaymentProcessBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentProcessBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, and casting null succeeds. Without this check, a null
    // root from a Java caller would be stored silently instead of failing here by parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException at this cast.
    ComposeView composeView = (ComposeView) rootView;

    return new FragmentPaymentProcessBinding((ComposeView) rootView, composeView);
  }
}
