/*
 * Binds the edit_stat_app_bar_layout views: a back image and two text views, one for saving and
 * one for the title, under a ConstraintLayout root. The inflate overloads create the tree and pass
 * its root to bind. bind resolves the three views by ID in order and throws on the first one it
 * cannot find.
 */
package com.fenronor.jedai.debugging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenronor.jedai.debugging.R;

public final class EditStatAppBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView editStatSave;

  @NonNull
  public final AppCompatTextView editStatTitle;

  /**
   * Only bind calls this, after checking each view, so no field is ever null.
   */
  private EditStatAppBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView editStatSave,
      @NonNull AppCompatTextView editStatTitle) {
    this.rootView = rootView;
    this.back = back;
    this.editStatSave = editStatSave;
    this.editStatTitle = editStatTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditStatAppBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditStatAppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching lets the root pick up parent's layout params, while root,
    // not parent, is what reaches bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_stat_app_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditStatAppBarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A null lookup breaks here with id on the failing ID. If back is found but edit_stat_save is
    // not, the message names edit_stat_save and edit_stat_title is never searched.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edit_stat_save;
      AppCompatTextView editStatSave = ViewBindings.findChildViewById(rootView, id);
      if (editStatSave == null) {
        break missingId;
      }

      id = R.id.edit_stat_title;
      AppCompatTextView editStatTitle = ViewBindings.findChildViewById(rootView, id);
      if (editStatTitle == null) {
        break missingId;
      }

      return new EditStatAppBarLayoutBinding((ConstraintLayout) rootView, back, editStatSave,
          editStatTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
