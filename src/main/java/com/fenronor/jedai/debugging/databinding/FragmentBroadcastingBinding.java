/*
 * Holds typed handles to the fifteen views of the fragment_broadcasting layout under a
 * ConstraintLayout root: a SwitchCompat with its label, two EditText rate fields each with a
 * TextView label and an apply button, a RadioGroup with four priority radio buttons, a ProgressBar
 * and a plain View. Either inflate overload builds the tree and passes its root to bind. bind
 * resolves every view by ID, in alphabetical order of the IDs, and stops at the first absent one.
 * The resulting object only stores these final references.
 */
package com.fenronor.jedai.debugging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenronor.jedai.debugging.R;

public final class FragmentBroadcastingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyInDriveRate;

  @NonNull
  public final AppCompatButton applyRate;

  @NonNull
  public final EditText inDriveRate;

  @NonNull
  public final TextView inDriveRateLabel;

  @NonNull
  public final SwitchCompat isBroadcasting;

  @NonNull
  public final TextView isBroadcastingLabel;

  @NonNull
  public final AppCompatRadioButton priorityBalanced;

  /**
   * Looked up separately from its radio buttons, so each button is found from the root by its own
   * ID, wherever it sits under the group.
   */
  @NonNull
  public final RadioGroup priorityGroup;

  @NonNull
  public final AppCompatRadioButton priorityHigh;

  @NonNull
  public final AppCompatRadioButton priorityLowPower;

  @NonNull
  public final AppCompatRadioButton priorityNoPower;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EditText rate;

  @NonNull
  public final TextView rateLabel;

  /**
   * Typed as plain View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View splitLine;

  /**
   * Private: bind is the sole caller and passes only views it has checked, so all fifteen public
   * fields are non-null.
   */
  private FragmentBroadcastingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyInDriveRate, @NonNull AppCompatButton applyRate,
      @NonNull EditText inDriveRate, @NonNull TextView inDriveRateLabel,
      @NonNull SwitchCompat isBroadcasting, @NonNull TextView isBroadcastingLabel,
      @NonNull AppCompatRadioButton priorityBalanced, @NonNull RadioGroup priorityGroup,
      @NonNull AppCompatRadioButton priorityHigh, @NonNull AppCompatRadioButton priorityLowPower,
      @NonNull AppCompatRadioButton priorityNoPower, @NonNull ProgressBar progress,
      @NonNull EditText rate, @NonNull TextView rateLabel, @NonNull View splitLine) {
    this.rootView = rootView;
    this.applyInDriveRate = applyInDriveRate;
    this.applyRate = applyRate;
    this.inDriveRate = inDriveRate;
    this.inDriveRateLabel = inDriveRateLabel;
    this.isBroadcasting = isBroadcasting;
    this.isBroadcastingLabel = isBroadcastingLabel;
    this.priorityBalanced = priorityBalanced;
    this.priorityGroup = priorityGroup;
    this.priorityHigh = priorityHigh;
    this.priorityLowPower = priorityLowPower;
    this.priorityNoPower = priorityNoPower;
    this.progress = progress;
    this.rate = rate;
    this.rateLabel = rateLabel;
    this.splitLine = splitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBroadcastingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is returned unattached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBroadcastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root instead of parent. parent
    // is still used to build the root's layout params, and addView attaches the root only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_broadcasting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBroadcastingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out with id set to that lookup's ID. If the first six views exist
    // but priorityBalanced does not, the exception names priorityBalanced and the remaining eight
    // lookups are skipped.
    missingId: {
      id = R.id.applyInDriveRate;
      AppCompatButton applyInDriveRate = ViewBindings.findChildViewById(rootView, id);
      if (applyInDriveRate == null) {
        break missingId;
      }

      id = R.id.applyRate;
      AppCompatButton applyRate = ViewBindings.findChildViewById(rootView, id);
      if (applyRate == null) {
        break missingId;
      }

      id = R.id.inDriveRate;
      EditText inDriveRate = ViewBindings.findChildViewById(rootView, id);
      if (inDriveRate == null) {
        break missingId;
      }

      id = R.id.inDriveRateLabel;
      TextView inDriveRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (inDriveRateLabel == null) {
        break missingId;
      }

      id = R.id.isBroadcasting;
      // The lookup result is cast unchecked to the declared type, so a view under isBroadcasting
      // that is not a SwitchCompat throws ClassCastException here rather than the missing-view
      // exception.
      SwitchCompat isBroadcasting = ViewBindings.findChildViewById(rootView, id);
      if (isBroadcasting == null) {
        break missingId;
      }

      id = R.id.isBroadcastingLabel;
      TextView isBroadcastingLabel = ViewBindings.findChildViewById(rootView, id);
      if (isBroadcastingLabel == null) {
        break missingId;
      }

      id = R.id.priorityBalanced;
      AppCompatRadioButton priorityBalanced = ViewBindings.findChildViewById(rootView, id);
      if (priorityBalanced == null) {
        break missingId;
      }

      id = R.id.priorityGroup;
      RadioGroup priorityGroup = ViewBindings.findChildViewById(rootView, id);
      if (priorityGroup == null) {
        break missingId;
      }

      id = R.id.priorityHigh;
      AppCompatRadioButton priorityHigh = ViewBindings.findChildViewById(rootView, id);
      if (priorityHigh == null) {
        break missingId;
      }

      id = R.id.priorityLowPower;
      AppCompatRadioButton priorityLowPower = ViewBindings.findChildViewById(rootView, id);
      if (priorityLowPower == null) {
        break missingId;
      }

      id = R.id.priorityNoPower;
      AppCompatRadioButton priorityNoPower = ViewBindings.findChildViewById(rootView, id);
      if (priorityNoPower == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rate;
      EditText rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rateLabel;
      TextView rateLabel = ViewBindings.findChildViewById(rootView, id);
      if (rateLabel == null) {
        break missingId;
      }

      id = R.id.splitLine;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException. The arguments
      // must follow the constructor's parameter order: several neighbours share a type, so a swap
      // would still compile.
      return new FragmentBroadcastingBinding((ConstraintLayout) rootView, applyInDriveRate,
          applyRate, inDriveRate, inDriveRateLabel, isBroadcasting, isBroadcastingLabel,
          priorityBalanced, priorityGroup, priorityHigh, priorityLowPower, priorityNoPower, progress,
          rate, rateLabel, splitLine);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
