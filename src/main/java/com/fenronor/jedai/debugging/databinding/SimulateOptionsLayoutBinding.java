/*
 * Binds simulate_options_layout, a ConstraintLayout holding three Guideline views and a
 * SimulateOptionsView, to public fields so the caller reaches the options view and the guidelines
 * directly. inflate inflates the layout and hands the root to bind, which resolves end_guideline,
 * middle_screen_guildline, simulate_options_view and start_guideline in that order and builds the
 * binding only if all four are present.
 */
package com.fenronor.jedai.debugging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenronor.jedai.debugging.R;
import com.fenronor.jedai.debugging.jema_debug.ui.SimulateOptionsView;

public final class SimulateOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline middleScreenGuildline;

  @NonNull
  public final SimulateOptionsView simulateOptionsView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public static SimulateOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root stays detached and
    // addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimulateOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply layout params; the attach
    // itself is the explicit addView step, which throws if parent is null.
    View root = inflater.inflate(R.layout.simulate_options_layout, parent, false);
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

  private SimulateOptionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull Guideline middleScreenGuildline,
      @NonNull SimulateOptionsView simulateOptionsView, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.middleScreenGuildline = middleScreenGuildline;
    this.simulateOptionsView = simulateOptionsView;
    this.startGuideline = startGuideline;
  }

  @NonNull
  public static SimulateOptionsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at that view, so a layout lacking only
    // start_guideline passes the first three checks and the exception names start_guideline.
    missingId: {
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.middle_screen_guildline;
      Guideline middleScreenGuildline = ViewBindings.findChildViewById(rootView, id);
      if (middleScreenGuildline == null) {
        break missingId;
      }

      id = R.id.simulate_options_view;
      // The result is typed as SimulateOptionsView; a view with this id of another class fails
      // with ClassCastException on assignment.
      SimulateOptionsView simulateOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (simulateOptionsView == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      return new SimulateOptionsLayoutBinding((ConstraintLayout) rootView, endGuideline,
          middleScreenGuildline, simulateOptionsView, startGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
