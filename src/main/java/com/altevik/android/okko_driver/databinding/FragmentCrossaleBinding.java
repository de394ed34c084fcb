/*
 * Binds the fragment_crossale layout, whose root is itself a ComposeView, so no child lookup takes
 * place. bind checks the root for null, casts it, and stores that same object both as the root and
 * as composeView, so getRoot and composeView refer to one view.
 */
package com.altevik.android.okko_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.altevik.android.okko_driver.R;

public final class FragmentCrossaleBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  private FragmentCrossaleBinding(@NonNull ComposeView rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrossaleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_crossale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrossaleBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so this explicit check gives a clear
    // NullPointerException for a null rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root of any type other than ComposeView throws ClassCastException here.
    ComposeView composeView = (ComposeView) rootView;

    return new FragmentCrossaleBinding((ComposeView) rootView, composeView);
  }
}
