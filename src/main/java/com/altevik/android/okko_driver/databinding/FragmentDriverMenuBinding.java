/*
 * Binds the fragment_driver_menu layout, a FrameLayout root with a ComposeView and a snackbar
 * anchor view. bind looks up the ComposeView, takes the root itself as container, then looks up
 * the anchor. It returns a holder in which container and getRoot refer to the same FrameLayout.
 * inflate creates the layout and always finishes in bind.
 */
package com.altevik.android.okko_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevik.android.okko_driver.R;

public final class FragmentDriverMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View snackbarAnchor;

  private FragmentDriverMenuBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView,
      @NonNull FrameLayout container, @NonNull View snackbarAnchor) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.container = container;
    this.snackbarAnchor = snackbarAnchor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverMenuBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is bound; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.fragment_driver_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverMenuBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.compose_view;
      // If compose_view is missing the block exits here, so neither the container cast nor the
      // anchor lookup runs.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // container is the root view itself rather than a lookup, because findChildViewById skips
      // rootView and could never return it. The cast throws ClassCastException if the root is not
      // a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.snackbar_anchor;
      // Typed as plain View, so any view class carrying this ID satisfies the binding; only its
      // absence causes a failure.
      View snackbarAnchor = ViewBindings.findChildViewById(rootView, id);
      if (snackbarAnchor == null) {
        break missingId;
      }

      return new FragmentDriverMenuBinding((FrameLayout) rootView, composeView, container,
          snackbarAnchor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
