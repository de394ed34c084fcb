/*
 * Holds typed references to the views of the date_picker layout: a DatePicker, a TimePicker, two
 * TextViews, an OK Button and a LinearLayout, under a ConstraintLayout root. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up each child by ID and
 * either returns a binding with every field filled or throws, naming the first ID it could not
 * find.
 */
package com.fenronor.jedai.debugging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenronor.jedai.debugging.R;

public final class DatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView time;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final LinearLayout valueContainer;

  /**
   * Private, so bind is the only caller, and it passes only views it has checked; every field is
   * therefore non-null once an instance exists.
   */
  private DatePickerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull DatePicker datePicker, @NonNull Button okButton, @NonNull TextView time,
      @NonNull TimePicker timePicker, @NonNull LinearLayout valueContainer) {
    this.rootView = rootView;
    this.date = date;
    this.datePicker = datePicker;
    this.okButton = okButton;
    this.time = time;
    this.timePicker = timePicker;
    this.valueContainer = valueContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the root's layout params, and
    // returns root rather than parent, so bind sees the layout's own root. A non-null parent is
    // needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding that lookup's ID. If date
    // and datePicker are found but okButton is not, the exception names the okButton ID and the
    // later lookups never run.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.valueContainer;
      LinearLayout valueContainer = ViewBindings.findChildViewById(rootView, id);
      if (valueContainer == null) {
        break missingId;
      }

      // bind requires rootView to be a ConstraintLayout, or this cast throws ClassCastException.
      return new DatePickerBinding((ConstraintLayout) rootView, date, datePicker, okButton, time,
          timePicker, valueContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
