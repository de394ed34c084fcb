package com.altevik.android.okko_driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevik.android.okko_driver.R;

/**
 * Binding for cross_check_item: one goods row of a shop receipt (name, count, sum).
 */
public final class CrossCheckItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView txtGoodsName;

  @NonNull
  public final TextView txtGoodsCount;

  @NonNull
  public final TextView txtSum;

  private CrossCheckItemBinding(@NonNull View rootView, @NonNull TextView txtGoodsName, @NonNull TextView txtGoodsCount, @NonNull TextView txtSum) {
    this.rootView = rootView;
    this.txtGoodsName = txtGoodsName;
    this.txtGoodsCount = txtGoodsCount;
    this.txtSum = txtSum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CrossCheckItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_goods_name;
      TextView txtGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsName == null) {
        break missingId;
      }

      id = R.id.txt_goods_count;
      TextView txtGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsCount == null) {
        break missingId;
      }

      id = R.id.txt_sum;
      TextView txtSum = ViewBindings.findChildViewById(rootView, id);
      if (txtSum == null) {
        break missingId;
      }

      return new CrossCheckItemBinding(rootView, txtGoodsName, txtGoodsCount, txtSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
