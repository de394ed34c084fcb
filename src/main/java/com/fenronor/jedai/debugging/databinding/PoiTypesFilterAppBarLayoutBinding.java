/*
 * Binds poi_types_filter_app_bar_layout, a ConstraintLayout holding a back image view and the
 * filters_drop and filters_title text views, to public fields. Every inflate path goes through
 * bind, which resolves the three views in that order and throws if any is absent, so a returned
 * binding holds no null view.
 */
package com.fenronor.jedai.debugging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenronor.jedai.debugging.R;

public final class PoiTypesFilterAppBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView filtersDrop;

  @NonNull
  public final AppCompatTextView filtersTitle;

  @NonNull
  public static PoiTypesFilterAppBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiTypesFilterAppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; the view is added to it by addView
    // only when attachToParent is true, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.poi_types_filter_app_bar_layout, parent, false);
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

  private PoiTypesFilterAppBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView filtersDrop,
      @NonNull AppCompatTextView filtersTitle) {
    this.rootView = rootView;
    this.back = back;
    this.filtersDrop = filtersDrop;
    this.filtersTitle = filtersTitle;
  }

  @NonNull
  public static PoiTypesFilterAppBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back, filters_drop, filters_title; the first null breaks out with id left at
    // that view.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.filters_drop;
      AppCompatTextView filtersDrop = ViewBindings.findChildViewById(rootView, id);
      if (filtersDrop == null) {
        break missingId;
      }

      id = R.id.filters_title;
      AppCompatTextView filtersTitle = ViewBindings.findChildViewById(rootView, id);
      if (filtersTitle == null) {
        break missingId;
      }

      return new PoiTypesFilterAppBarLayoutBinding((ConstraintLayout) rootView, back, filtersDrop,
          filtersTitle);
    }
    // getResourceName turns the failing numeric id into a name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
