/*
 * Binds the fragment_transactions_details layout, a FrameLayout root with a back ImageView and a
 * ComposeView, to typed fields. inflate builds the tree, and bind checks both ids and throws with
 * the name of the first one missing.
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

public final class FragmentTransactionsDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ComposeView composeView;

  private FragmentTransactionsDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnBack, @NonNull ComposeView composeView) {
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
  public static FragmentTransactionsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means the returned view is the layout root. When attachToParent is true,
    // parent must then be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_transactions_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // If btn_back is absent, compose_view is never looked up, so only btn_back is named even when
    // both are missing.
    missingId: {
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

      // Reaching this line means both views exist. The cast still requires the root itself to be a
      // FrameLayout.
      return new FragmentTransactionsDetailsBinding((FrameLayout) rootView, btnBack, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
