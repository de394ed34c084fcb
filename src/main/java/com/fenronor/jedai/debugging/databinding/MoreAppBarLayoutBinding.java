/*
 * Binds more_app_bar_layout, a ConstraintLayout with back and progress image views and more_title
 * and pois_filter text views, to public fields. inflate inflates the layout, optionally attaches
 * it, and hands the root to bind, which finds the four views in the order back, more_title,
 * pois_filter, progress and builds the binding.
 */
package com.fenronor.jedai.debugging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenronor.jedai.debugging.R;

public final class MoreAppBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView moreTitle;

  @NonNull
  public final AppCompatTextView poisFilter;

  @NonNull
  public final AppCompatImageView progress;

  @NonNull
  public static MoreAppBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root stays detached and
    // addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreAppBarLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply layout params while leaving the
    // attach itself to the explicit addView step.
    View root = inflater.inflate(R.layout.more_app_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private MoreAppBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView moreTitle,
      @NonNull AppCompatTextView poisFilter, @NonNull AppCompatImageView progress) {
    this.rootView = rootView;
    this.back = back;
    this.moreTitle = moreTitle;
    this.poisFilter = poisFilter;
    this.progress = progress;
  }

  @NonNull
  public static MoreAppBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup to fail breaks out with id naming that view, and the views after it are not
    // checked.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.more_title;
      AppCompatTextView moreTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreTitle == null) {
        break missingId;
      }

      id = R.id.pois_filter;
      AppCompatTextView poisFilter = ViewBindings.findChildViewById(rootView, id);
      if (poisFilter == null) {
        break missingId;
      }

      id = R.id.progress;
      AppCompatImageView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MoreAppBarLayoutBinding((ConstraintLayout) rootView, back, moreTitle, poisFilter,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
