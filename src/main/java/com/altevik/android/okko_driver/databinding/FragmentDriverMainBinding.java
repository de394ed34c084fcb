/*
 * Binds the fragment_driver_main layout, whose root is a ComposeView and has no other bound views.
 * bind rejects a null root, casts it, and passes the same instance as both root and composeView,
 * so the two accessors return one object. inflate creates the view and ends in bind.
 */
package com.altevik.android.okko_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.altevik.android.okko_driver.R;

public final class FragmentDriverMainBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  private FragmentDriverMainBinding(@NonNull ComposeView rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverMainBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so bind gets the layout root rather than the parent;
    // addView attaches it afterwards on request.
    View root = inflater.inflate(R.layout.fragment_driver_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverMainBinding bind(@NonNull View rootView) {
    // Explicit because the NonNull annotation is only a hint and does not stop a null argument at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root itself works only while the layout root stays a ComposeView; otherwise it
    // throws ClassCastException.
    ComposeView composeView = (ComposeView) rootView;

    return new FragmentDriverMainBinding((ComposeView) rootView, composeView);
  }
}
