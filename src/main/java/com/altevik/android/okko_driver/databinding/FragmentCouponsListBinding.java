/*
 * Binds the fragment_coupons_list layout, a LinearLayout root with back and filter ImageViews, a
 * ComposeView and an EditText. inflate creates the tree and defers to bind. bind resolves the four
 * children in a fixed order and wraps them with the root in an immutable holder. A caller either
 * gets an object whose fields are all non-null or an exception naming the first missing view.
 */
package com.altevik.android.okko_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevik.android.okko_driver.R;

public final class FragmentCouponsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final EditText etxtMapBottomSheetSearch;

  private FragmentCouponsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnFilter, @NonNull ComposeView composeView,
      @NonNull EditText etxtMapBottomSheetSearch) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFilter = btnFilter;
    this.composeView = composeView;
    this.etxtMapBottomSheetSearch = etxtMapBottomSheetSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the layout take its parent's layout params without
    // being added yet; addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_coupons_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is reassigned before each lookup so it still holds the failing ID after a break. For
    // example, if btn_filter is absent, id equals R.id.btn_filter, the compose_view and
    // search-field lookups never run, and the message names btn_filter.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.etxt_map_bottom_sheet_search;
      EditText etxtMapBottomSheetSearch = ViewBindings.findChildViewById(rootView, id);
      if (etxtMapBottomSheetSearch == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast requires the layout root to
      // be a LinearLayout.
      return new FragmentCouponsListBinding((LinearLayout) rootView, btnBack, btnFilter,
          composeView, etxtMapBottomSheetSearch);
    }
    // getResourceName turns the integer ID into its package:type/name form so the message is
    // readable; an ID with no matching resource would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
