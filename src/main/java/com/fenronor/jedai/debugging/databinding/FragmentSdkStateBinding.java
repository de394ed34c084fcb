/*
 * Binds the fragment_sdk_state layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which finds the list and progress children by id and wraps them with the root in
 * one holder whose fields are set once. The root itself must be a SwipeRefreshLayout, and it fills
 * both rootView and swiperefresh, so those two fields are the same object. A missing child ends
 * bind with a NullPointerException that names the absent id.
 */
package com.fenronor.jedai.debugging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenronor.jedai.debugging.R;

public final class FragmentSdkStateBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView currentStateList;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  private FragmentSdkStateBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView currentStateList, @NonNull ProgressBar progress,
      @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.currentStateList = currentStateList;
    this.progress = progress;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSdkStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSdkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build the root's layout params and is told not to
    // attach. The addView below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_sdk_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSdkStateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.current_state_list;
      RecyclerView currentStateList = ViewBindings.findChildViewById(rootView, id);
      if (currentStateList == null) {
        break missingId;
      }

      // Reached only when current_state_list was found, so if both views are absent the message
      // names current_state_list, the first one checked.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is any other view type; it runs only after
      // both child lookups have succeeded.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      return new FragmentSdkStateBinding((SwipeRefreshLayout) rootView, currentStateList, progress,
          swiperefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
