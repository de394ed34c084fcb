/*
 * Gives typed access to the views of campaigns_app_bar_layout: an AppCompatImageView refresh_btn
 * and an AppCompatTextView title_top under a root ConstraintLayout. inflate builds the layout and
 * bind finds both children. If either is absent, it throws NullPointerException with the resource
 * name of the first missing ID.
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

public final class CampaignsAppBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView refreshBtn;

  @NonNull
  public final AppCompatTextView titleTop;

  private CampaignsAppBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView refreshBtn, @NonNull AppCompatTextView titleTop) {
    this.rootView = rootView;
    this.refreshBtn = refreshBtn;
    this.titleTop = titleTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignsAppBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignsAppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the return value is the layout root. It is added to parent
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.campaigns_app_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignsAppBarLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    // id is set before each lookup so the error names the right view. For example, if refresh_btn
    // is missing, title_top is never looked up and the message names refresh_btn.
    missingId: {
      id = R.id.refresh_btn;
      AppCompatImageView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.title_top;
      AppCompatTextView titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new CampaignsAppBarLayoutBinding((ConstraintLayout) rootView, refreshBtn, titleTop);
    }
    // Reached only by a break, so id is the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
