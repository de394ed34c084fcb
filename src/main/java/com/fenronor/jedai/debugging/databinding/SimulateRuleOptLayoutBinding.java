/*
 * Binds simulate_rule_opt_layout, a ConstraintLayout with title and type text views, a
 * RecyclerView of options, a separator view and cancel, location and OK text views, to public
 * fields. inflate inflates the layout and defers to bind, which looks up the seven views in
 * declaration order and either returns a binding holding all of them or throws naming the first
 * one missing. The binding sets no adapters or listeners; its fields only expose the views.
 */
package com.fenronor.jedai.debugging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenronor.jedai.debugging.R;

public final class SimulateRuleOptLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with the separate_view id is accepted.
   */
  @NonNull
  public final View separateView;

  @NonNull
  public final AppCompatTextView simulateCancelButton;

  @NonNull
  public final AppCompatTextView simulateLocationButton;

  @NonNull
  public final AppCompatTextView simulateOkButton;

  @NonNull
  public final RecyclerView simulateOptions;

  @NonNull
  public final AppCompatTextView simulateViewOptTitle;

  @NonNull
  public final AppCompatTextView simulateViewOptType;

  @NonNull
  public static SimulateRuleOptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root stays detached and
    // addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimulateRuleOptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; the view is added to it by addView
    // only when attachToParent is true, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.simulate_rule_opt_layout, parent, false);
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

  private SimulateRuleOptLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View separateView, @NonNull AppCompatTextView simulateCancelButton,
      @NonNull AppCompatTextView simulateLocationButton,
      @NonNull AppCompatTextView simulateOkButton, @NonNull RecyclerView simulateOptions,
      @NonNull AppCompatTextView simulateViewOptTitle,
      @NonNull AppCompatTextView simulateViewOptType) {
    this.rootView = rootView;
    this.separateView = separateView;
    this.simulateCancelButton = simulateCancelButton;
    this.simulateLocationButton = simulateLocationButton;
    this.simulateOkButton = simulateOkButton;
    this.simulateOptions = simulateOptions;
    this.simulateViewOptTitle = simulateViewOptTitle;
    this.simulateViewOptType = simulateViewOptType;
  }

  @NonNull
  public static SimulateRuleOptLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in sequence and the first null breaks out with id still pointing at
    // that view; for example, if only simulate_ok_button is missing, the first three lookups
    // succeed, the fourth fails, and the message names simulate_ok_button without the remaining
    // three being checked.
    missingId: {
      id = R.id.separate_view;
      View separateView = ViewBindings.findChildViewById(rootView, id);
      if (separateView == null) {
        break missingId;
      }

      id = R.id.simulate_cancel_button;
      AppCompatTextView simulateCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (simulateCancelButton == null) {
        break missingId;
      }

      id = R.id.simulate_location_button;
      AppCompatTextView simulateLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (simulateLocationButton == null) {
        break missingId;
      }

      id = R.id.simulate_ok_button;
      AppCompatTextView simulateOkButton = ViewBindings.findChildViewById(rootView, id);
      if (simulateOkButton == null) {
        break missingId;
      }

      id = R.id.simulate_options;
      // A view with this id that is not a RecyclerView throws ClassCastException on assignment.
      RecyclerView simulateOptions = ViewBindings.findChildViewById(rootView, id);
      if (simulateOptions == null) {
        break missingId;
      }

      id = R.id.simulate_view_opt_title;
      AppCompatTextView simulateViewOptTitle = ViewBindings.findChildViewById(rootView, id);
      if (simulateViewOptTitle == null) {
        break missingId;
      }

      id = R.id.simulate_view_opt_type;
      AppCompatTextView simulateViewOptType = ViewBindings.findChildViewById(rootView, id);
      if (simulateViewOptType == null) {
        break missingId;
      }

      return new SimulateRuleOptLayoutBinding((ConstraintLayout) rootView, separateView,
          simulateCancelButton, simulateLocationButton, simulateOkButton, simulateOptions,
          simulateViewOptTitle, simulateViewOptType);
    }
    // The message uses the resource name of the failed id, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
