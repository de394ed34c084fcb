/*
 * Binds an already inflated view to six text views: amount_title, txt_fuel_amount, txt_fuel_type,
 * txt_fuel_type_title, txt_pdv and txt_sum. There is no inflate method, and the root is kept as a
 * plain View without a cast, so any root type is accepted as long as all six ids are found beneath
 * it. A missing id ends bind with a NullPointerException that names the first absent one.
 */
package com.altevik.android.okko_driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevik.android.okko_driver.R;

public final class TotalCheckPaymentBinding implements ViewBinding {
  /**
   * Typed as View, so getRoot returns exactly the view that was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final TextView txtFuelAmount;

  @NonNull
  public final TextView txtFuelType;

  @NonNull
  public final TextView txtFuelTypeTitle;

  @NonNull
  public final TextView txtPdv;

  @NonNull
  public final TextView txtSum;

  private TotalCheckPaymentBinding(@NonNull View rootView, @NonNull TextView amountTitle,
      @NonNull TextView txtFuelAmount, @NonNull TextView txtFuelType,
      @NonNull TextView txtFuelTypeTitle, @NonNull TextView txtPdv, @NonNull TextView txtSum) {
    this.rootView = rootView;
    this.amountTitle = amountTitle;
    this.txtFuelAmount = txtFuelAmount;
    this.txtFuelType = txtFuelType;
    this.txtFuelTypeTitle = txtFuelTypeTitle;
    this.txtPdv = txtPdv;
    this.txtSum = txtSum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups search below rootView in the order shown. That order decides which id is named when
   * several are absent; for example, txt_fuel_type is reported before txt_sum.
   */
  @NonNull
  public static TotalCheckPaymentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.amount_title;
      TextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.txt_fuel_amount;
      TextView txtFuelAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtFuelAmount == null) {
        break missingId;
      }

      id = R.id.txt_fuel_type;
      TextView txtFuelType = ViewBindings.findChildViewById(rootView, id);
      if (txtFuelType == null) {
        break missingId;
      }

      id = R.id.txt_fuel_type_title;
      TextView txtFuelTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFuelTypeTitle == null) {
        break missingId;
      }

      id = R.id.txt_pdv;
      TextView txtPdv = ViewBindings.findChildViewById(rootView, id);
      if (txtPdv == null) {
        break missingId;
      }

      id = R.id.txt_sum;
      TextView txtSum = ViewBindings.findChildViewById(rootView, id);
      if (txtSum == null) {
        break missingId;
      }

      // rootView is stored as given with no cast, so unlike the FrameLayout-rooted bindings no
      // ClassCastException can arise here.
      return new TotalCheckPaymentBinding(rootView, amountTitle, txtFuelAmount, txtFuelType,
          txtFuelTypeTitle, txtPdv, txtSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
