/*
 * Binds microsegment_option_item, a ConstraintLayout holding two text views found by the ids
 * range_title and range_value. inflate creates the tree, optionally adds it to the parent, and
 * passes the root to bind. bind checks the two children in that order and returns a holder with
 * both children and the root. A missing child stops bind with a NullPointerException naming the
 * first absent id.
 */
package com.fenronor.jedai.debugging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenronor.jedai.debugging.R;

public final class MicrosegmentOptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView rangeTitle;

  @NonNull
  public final AppCompatTextView rangeValue;

  private MicrosegmentOptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView rangeTitle, @NonNull AppCompatTextView rangeValue) {
    this.rootView = rootView;
    this.rangeTitle = rangeTitle;
    this.rangeValue = rangeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicrosegmentOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's layout_ attributes, so the root's size
    // comes from whatever parent later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicrosegmentOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.microsegment_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicrosegmentOptionItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.range_title;
      AppCompatTextView rangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rangeTitle == null) {
        break missingId;
      }

      // Reached only when range_title was found; if both are missing, the message names
      // range_title, the first one checked.
      id = R.id.range_value;
      AppCompatTextView rangeValue = ViewBindings.findChildViewById(rootView, id);
      if (rangeValue == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException after both lookups pass.
      return new MicrosegmentOptionItemBinding((ConstraintLayout) rootView, rangeTitle, rangeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
