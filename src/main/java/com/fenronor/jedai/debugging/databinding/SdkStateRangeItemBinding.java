/*
 * Binds sdk_state_range_item, a ConstraintLayout with a single text view, range_title, which bind
 * looks up and wraps; inflate inflates the layout, attaches it to the parent only when asked, and
 * defers to bind.
 */
package com.fenronor.jedai.debugging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenronor.jedai.debugging.R;

public final class SdkStateRangeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView rangeTitle;

  @NonNull
  public static SdkStateRangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkStateRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sdk_state_range_item, parent, false);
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

  private SdkStateRangeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView rangeTitle) {
    this.rootView = rootView;
    this.rangeTitle = rangeTitle;
  }

  @NonNull
  public static SdkStateRangeItemBinding bind(@NonNull View rootView) {
    int id;
    // If range_title is absent the block is left and the exception names it; there is no other
    // view to check.
    missingId: {
      id = R.id.range_title;
      AppCompatTextView rangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rangeTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new SdkStateRangeItemBinding((ConstraintLayout) rootView, rangeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
