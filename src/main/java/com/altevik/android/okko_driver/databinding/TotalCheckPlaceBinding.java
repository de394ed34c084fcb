/*
 * Binds an existing view to a LinearLayout, prk_container, and four text views: txt_address,
 * txt_cash_register, txt_code and txt_prk. bind checks the five ids in that order and throws a
 * NullPointerException naming the first one missing. There is no inflate method, so the caller
 * provides the tree, and the root is stored as a plain View with no cast.
 */
package com.altevik.android.okko_driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevik.android.okko_driver.R;

public final class TotalCheckPlaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Found by id like the text views and just as required. The binding sets no visibility or
   * content on it.
   */
  @NonNull
  public final LinearLayout prkContainer;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCashRegister;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtPrk;

  private TotalCheckPlaceBinding(@NonNull View rootView, @NonNull LinearLayout prkContainer,
      @NonNull TextView txtAddress, @NonNull TextView txtCashRegister, @NonNull TextView txtCode,
      @NonNull TextView txtPrk) {
    this.rootView = rootView;
    this.prkContainer = prkContainer;
    this.txtAddress = txtAddress;
    this.txtCashRegister = txtCashRegister;
    this.txtCode = txtCode;
    this.txtPrk = txtPrk;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * prk_container is checked first, so if it is missing the exception names it even when text
   * views are absent too.
   */
  @NonNull
  public static TotalCheckPlaceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.prk_container;
      LinearLayout prkContainer = ViewBindings.findChildViewById(rootView, id);
      if (prkContainer == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_cash_register;
      TextView txtCashRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtCashRegister == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txt_prk;
      TextView txtPrk = ViewBindings.findChildViewById(rootView, id);
      if (txtPrk == null) {
        break missingId;
      }

      // All five references are non-null at this point, and rootView is passed through unchanged.
      return new TotalCheckPlaceBinding(rootView, prkContainer, txtAddress, txtCashRegister,
          txtCode, txtPrk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
