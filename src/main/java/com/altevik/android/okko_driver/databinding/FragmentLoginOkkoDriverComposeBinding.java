/*
 * Binds the fragment_login_okko_driver_compose layout, whose root is a ComposeView with no other
 * bound views. bind checks for null, casts the root, and uses that same view for both root and
 * composeView. inflate creates the view and ends in bind, so a changed root type in the layout
 * fails the same way on both paths.
 */
package com.altevik.android.okko_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.altevik.android.okko_driver.R;

public final class FragmentLoginOkkoDriverComposeBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  private FragmentLoginOkkoDriverComposeBinding(@NonNull ComposeView rootView,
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
  public static FragmentLoginOkkoDriverComposeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation, so the view passed to bind is the layout root;
    // attachment follows only when requested.
    View root = inflater.inflate(R.layout.fragment_login_okko_driver_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginOkkoDriverComposeBinding bind(@NonNull View rootView) {
    // The annotation does not block null at runtime, so this check throws a named
    // NullPointerException before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Works only while the layout root is a ComposeView; any other root type throws
    // ClassCastException.
    ComposeView composeView = (ComposeView) rootView;

    return new FragmentLoginOkkoDriverComposeBinding((ComposeView) rootView, composeView);
  }
}
