/*
 * Binds the fragment_timeranges_layout layout, whose ConstraintLayout root holds a RecyclerView
 * and an included app bar. inflate builds the tree and passes its root to bind. bind looks up the
 * list, then the top_menu view, and wraps that view in its own TimerangessAppBarLayoutBinding, so
 * the app bar's children are reached through topMenu. The first id not found stops the lookups and
 * is named in a NullPointerException.
 */
package com.fenronor.jedai.debugging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenronor.jedai.debugging.R;

public final class FragmentTimerangesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView timerangesList;

  /**
   * Nested binding for the included top_menu view, built by TimerangessAppBarLayoutBinding.bind
   * from that view rather than kept as a plain View.
   */
  @NonNull
  public final TimerangessAppBarLayoutBinding topMenu;

  private FragmentTimerangesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView timerangesList, @NonNull TimerangessAppBarLayoutBinding topMenu) {
    this.rootView = rootView;
    this.timerangesList = timerangesList;
    this.topMenu = topMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimerangesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimerangesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_timeranges_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimerangesLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.timeranges_list;
      RecyclerView timerangesList = ViewBindings.findChildViewById(rootView, id);
      if (timerangesList == null) {
        break missingId;
      }

      id = R.id.top_menu;
      View topMenu = ViewBindings.findChildViewById(rootView, id);
      if (topMenu == null) {
        break missingId;
      }
      // Only the presence of the top_menu view itself is checked here; whatever the nested bind
      // requires of its contents is left to that class.
      TimerangessAppBarLayoutBinding binding_topMenu = TimerangessAppBarLayoutBinding.bind(topMenu);

      // The root is cast, not looked up, so bind expects the layout's root ConstraintLayout and
      // not an inner view; another type throws ClassCastException.
      return new FragmentTimerangesLayoutBinding((ConstraintLayout) rootView, timerangesList,
          binding_topMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
