/*
 * Binds microsegments_app_bar_layout, a ConstraintLayout with two text views and an image view, to
 * typed fields. inflate creates the tree and passes its root to bind. bind finds
 * microsegments_more, microsegments_title and refresh in that order and returns a holder with them
 * and the root. If any is absent, bind throws a NullPointerException with the name of the first
 * missing id. The root must be a ConstraintLayout, or the final cast fails.
 */
package com.fenronor.jedai.debugging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenronor.jedai.debugging.R;

public final class MicrosegmentsAppBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView microsegmentsMore;

  @NonNull
  public final AppCompatTextView microsegmentsTitle;

  /**
   * An AppCompatImageView, unlike the text fields. A view of another type under the refresh id
   * fails the assignment in bind with ClassCastException instead of reaching the missing-id error.
   */
  @NonNull
  public final AppCompatImageView refresh;

  private MicrosegmentsAppBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView microsegmentsMore, @NonNull AppCompatTextView microsegmentsTitle,
      @NonNull AppCompatImageView refresh) {
    this.rootView = rootView;
    this.microsegmentsMore = microsegmentsMore;
    this.microsegmentsTitle = microsegmentsTitle;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicrosegmentsAppBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicrosegmentsAppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. The addView below does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.microsegments_app_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicrosegmentsAppBarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // findChildViewById searches the children of the root and their descendants, not the root
      // itself, so these ids must sit on views inside the ConstraintLayout.
      id = R.id.microsegments_more;
      AppCompatTextView microsegmentsMore = ViewBindings.findChildViewById(rootView, id);
      if (microsegmentsMore == null) {
        break missingId;
      }

      id = R.id.microsegments_title;
      AppCompatTextView microsegmentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (microsegmentsTitle == null) {
        break missingId;
      }

      id = R.id.refresh;
      AppCompatImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed, so a wrong root type surfaces as
      // ClassCastException only when every child is present.
      return new MicrosegmentsAppBarLayoutBinding((ConstraintLayout) rootView, microsegmentsMore,
          microsegmentsTitle, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
