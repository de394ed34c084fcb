/*
 * Binds item_log_layout, whose root is a single AppCompatTextView. bind casts the root and stores
 * it as both rootView and logLine, so the two fields are the same view and no child lookup is
 * done.
 */
package com.fenronor.jedai.debugging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenronor.jedai.debugging.R;

public final class ItemLogLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView logLine;

  private ItemLogLayoutBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView logLine) {
    this.rootView = rootView;
    this.logLine = logLine;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_log_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogLayoutBinding bind(@NonNull View rootView) {
    // Unlike the child-lookup bindings, the only check is for a null root. A root of another type
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView logLine = (AppCompatTextView) rootView;

    return new ItemLogLayoutBinding((AppCompatTextView) rootView, logLine);
  }
}
