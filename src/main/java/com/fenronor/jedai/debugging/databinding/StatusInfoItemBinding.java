/*
 * Binds status_info_item, a ConstraintLayout with two text views, campaign_state_id and
 * campaign_state_value, to public fields. inflate inflates the layout, attaches it through addView
 * only when asked, and hands the root to bind, which finds both views and builds the binding.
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

public final class StatusInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView campaignStateId;

  @NonNull
  public final AppCompatTextView campaignStateValue;

  @NonNull
  public static StatusInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusInfoItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params; attachToParent true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.status_info_item, parent, false);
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

  private StatusInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView campaignStateId,
      @NonNull AppCompatTextView campaignStateValue) {
    this.rootView = rootView;
    this.campaignStateId = campaignStateId;
    this.campaignStateValue = campaignStateValue;
  }

  @NonNull
  public static StatusInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // campaign_state_id is checked before campaign_state_value, so if both are missing only the
    // first is named.
    missingId: {
      id = R.id.campaign_state_id;
      AppCompatTextView campaignStateId = ViewBindings.findChildViewById(rootView, id);
      if (campaignStateId == null) {
        break missingId;
      }

      id = R.id.campaign_state_value;
      AppCompatTextView campaignStateValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignStateValue == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new StatusInfoItemBinding((ConstraintLayout) rootView, campaignStateId,
          campaignStateValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
