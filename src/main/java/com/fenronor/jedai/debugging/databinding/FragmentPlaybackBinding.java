/*
 * Exposes the ten views of the playback screen as fields: buttons for opening a file, picking
 * start and end dates and starting playback, a progress bar, and text views with their titles.
 * inflate builds R.layout.fragment_playback and passes the root to bind, which requires every one
 * of the ten ids to resolve before the private constructor runs. There is no nested binding here,
 * so every field is a plain view.
 */
package com.fenronor.jedai.debugging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenronor.jedai.debugging.R;

public final class FragmentPlaybackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableFormatsTitle;

  @NonNull
  public final Button openFile;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button selectEndDate;

  @NonNull
  public final Button selectStartDate;

  /**
   * These two fields are filled from R.id.selecteRange and R.id.selecteRangeTitle, so ids with
   * that exact spelling must exist in the layout for bind to succeed.
   */
  @NonNull
  public final TextView selecteRange;

  @NonNull
  public final TextView selecteRangeTitle;

  @NonNull
  public final Button startPlayback;

  @NonNull
  public final TextView timeRange;

  @NonNull
  public final TextView timeRangeTitle;

  /**
   * Takes the views in the same order bind resolves them; all of them are non-null by the time
   * this runs.
   */
  private FragmentPlaybackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableFormatsTitle, @NonNull Button openFile,
      @NonNull ProgressBar progress, @NonNull Button selectEndDate,
      @NonNull Button selectStartDate, @NonNull TextView selecteRange,
      @NonNull TextView selecteRangeTitle, @NonNull Button startPlayback,
      @NonNull TextView timeRange, @NonNull TextView timeRangeTitle) {
    this.rootView = rootView;
    this.availableFormatsTitle = availableFormatsTitle;
    this.openFile = openFile;
    this.progress = progress;
    this.selectEndDate = selectEndDate;
    this.selectStartDate = selectStartDate;
    this.selecteRange = selecteRange;
    this.selecteRangeTitle = selecteRangeTitle;
    this.startPlayback = startPlayback;
    this.timeRange = timeRange;
    this.timeRangeTitle = timeRangeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given but attachToParent is false, the caller must add getRoot() itself;
    // the returned binding works the same either way.
    View root = inflater.inflate(R.layout.fragment_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaybackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in sequence and each sets id first, so a null at the fourth step,
    // selectEndDate, leaves id equal to R.id.selectEndDate and skips the remaining six lookups.
    missingId: {
      id = R.id.availableFormatsTitle;
      TextView availableFormatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (availableFormatsTitle == null) {
        break missingId;
      }

      id = R.id.openFile;
      Button openFile = ViewBindings.findChildViewById(rootView, id);
      if (openFile == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.selectEndDate;
      Button selectEndDate = ViewBindings.findChildViewById(rootView, id);
      if (selectEndDate == null) {
        break missingId;
      }

      id = R.id.selectStartDate;
      Button selectStartDate = ViewBindings.findChildViewById(rootView, id);
      if (selectStartDate == null) {
        break missingId;
      }

      id = R.id.selecteRange;
      TextView selecteRange = ViewBindings.findChildViewById(rootView, id);
      if (selecteRange == null) {
        break missingId;
      }

      id = R.id.selecteRangeTitle;
      TextView selecteRangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (selecteRangeTitle == null) {
        break missingId;
      }

      id = R.id.startPlayback;
      Button startPlayback = ViewBindings.findChildViewById(rootView, id);
      if (startPlayback == null) {
        break missingId;
      }

      id = R.id.timeRange;
      TextView timeRange = ViewBindings.findChildViewById(rootView, id);
      if (timeRange == null) {
        break missingId;
      }

      id = R.id.timeRangeTitle;
      TextView timeRangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the ConstraintLayout cast is the last check and
      // throws ClassCastException for any other root type.
      return new FragmentPlaybackBinding((ConstraintLayout) rootView, availableFormatsTitle,
          openFile, progress, selectEndDate, selectStartDate, selecteRange, selecteRangeTitle,
          startPlayback, timeRange, timeRangeTitle);
    }
    // The exception is a NullPointerException although nothing was dereferenced, so a caller that
    // handles a missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
