/*
 * Binds the fragment_cross_sale_check layout, a FrameLayout root with a FrameLayout used as the
 * save control, a CheckLayout and a date TextView. inflate inflates the layout and always finishes
 * in bind. bind finds the three children in declared order and builds the holder, or throws with
 * the name of the first one not found.
 */
package com.altevik.android.okko_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevik.android.okko_driver.R;
import com.altevik.android.okko_driver.ui.view.CheckLayout;

public final class FragmentCrossSaleCheckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnToSave;

  @NonNull
  public final CheckLayout clTransactionCheck;

  @NonNull
  public final TextView txtDate;

  private FragmentCrossSaleCheckBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnToSave, @NonNull CheckLayout clTransactionCheck,
      @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.btnToSave = btnToSave;
    this.clTransactionCheck = clTransactionCheck;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrossSaleCheckBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives the layout's own root; attachment is done
    // separately only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cross_sale_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrossSaleCheckBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_to_save;
      // findChildViewById searches the descendants of rootView but not rootView itself. The result
      // is typed by the variable, so a view with this ID but another class fails with
      // ClassCastException rather than a null.
      FrameLayout btnToSave = ViewBindings.findChildViewById(rootView, id);
      if (btnToSave == null) {
        break missingId;
      }

      id = R.id.cl_transaction_check;
      CheckLayout clTransactionCheck = ViewBindings.findChildViewById(rootView, id);
      if (clTransactionCheck == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // The root cast to FrameLayout runs last, only after every child was found.
      return new FragmentCrossSaleCheckBinding((FrameLayout) rootView, btnToSave,
          clTransactionCheck, txtDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
