/*
 * Binds simulate_option_item, whose root is itself an AppCompatTextView, so the root and the
 * simulateOption field are the same view and bind needs no child lookup.
 */
package com.fenronor.jedai.debugging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenronor.jedai.debugging.R;

public final class SimulateOptionItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView simulateOption;

  @NonNull
  public static SimulateOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimulateOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.simulate_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  private SimulateOptionItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView simulateOption) {
    this.rootView = rootView;
    this.simulateOption = simulateOption;
  }

  @NonNull
  public static SimulateOptionItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts below and yield a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an AppCompatTextView throws ClassCastException here.
    AppCompatTextView simulateOption = (AppCompatTextView) rootView;

    return new SimulateOptionItemBinding((AppCompatTextView) rootView, simulateOption);
  }
}
