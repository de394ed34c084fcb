/*
 * Holds the FrameLayout root, back ImageView and ComposeView of the fragment_payment_type layout.
 * Callers get an instance from inflate, which creates the tree, or from bind on an existing tree.
 * bind looks up btn_back and then compose_view, and throws with the name of whichever is missing
 * first.
 */
package com.altevik.android.okko_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevik.android.okko_driver.R;

public final class FragmentPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ComposeView composeView;

  private FragmentPaymentTypeBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. Attachment follows only
    // when asked for, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentTypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If btn_back is absent, the walk stops here and compose_view is never looked up, so the
      // error names btn_back even when both views are missing.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a wrong root class fails with ClassCastException after
      // both ids were found.
      return new FragmentPaymentTypeBinding((FrameLayout) rootView, btnBack, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
