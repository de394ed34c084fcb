/*
 * Binds simulate_app_option_item, whose root is itself an AppCompatEditText, so the root and the
 * simulateAppOption field are the same view and no child lookup is needed.
 */
package com.fenronor.jedai.debugging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.fenronor.jedai.debugging.R;

public final class SimulateAppOptionItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatEditText rootView;

  @NonNull
  public final AppCompatEditText simulateAppOption;

  @NonNull
  public static SimulateAppOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimulateAppOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.simulate_app_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public AppCompatEditText getRoot() {
    return rootView;
  }

  private SimulateAppOptionItemBinding(@NonNull AppCompatEditText rootView,
      @NonNull AppCompatEditText simulateAppOption) {
    this.rootView = rootView;
    this.simulateAppOption = simulateAppOption;
  }

  @NonNull
  public static SimulateAppOptionItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts below and yield a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an AppCompatEditText throws ClassCastException here.
    AppCompatEditText simulateAppOption = (AppCompatEditText) rootView;

    return new SimulateAppOptionItemBinding((AppCompatEditText) rootView, simulateAppOption);
  }
}
