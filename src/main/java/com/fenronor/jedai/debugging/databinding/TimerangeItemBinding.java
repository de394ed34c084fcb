package com.fenronor.jedai.debugging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenronor.jedai.debugging.R;

/**
 * Views of timerange_item: the timerange_name text inside a LinearLayout root.
 */
public final class TimerangeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timerangeName;

  private TimerangeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView timerangeName) {
    this.rootView = rootView;
    this.timerangeName = timerangeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerangeItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.timerange_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerangeItemBinding bind(@NonNull View rootView) {
    int id = R.id.timerange_name;
    TextView timerangeName = ViewBindings.findChildViewById(rootView, id);
    if (timerangeName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new TimerangeItemBinding((LinearLayout) rootView, timerangeName);
  }
}
