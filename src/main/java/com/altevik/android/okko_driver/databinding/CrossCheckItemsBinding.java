package com.altevik.android.okko_driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevik.android.okko_driver.R;

/**
 * Binding for cross_check_items, found under the receipt's root: the goods rows' container and the total.
 */
public final class CrossCheckItemsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llItemsContainer;

  @NonNull
  public final TextView txtTotalSum;

  private CrossCheckItemsBinding(@NonNull View rootView, @NonNull LinearLayout llItemsContainer, @NonNull TextView txtTotalSum) {
    this.rootView = rootView;
    this.llItemsContainer = llItemsContainer;
    this.txtTotalSum = txtTotalSum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CrossCheckItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_items_container;
      LinearLayout llItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llItemsContainer == null) {
        break missingId;
      }

      id = R.id.txt_total_sum;
      TextView txtTotalSum = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSum == null) {
        break missingId;
      }

      return new CrossCheckItemsBinding(rootView, llItemsContainer, txtTotalSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
