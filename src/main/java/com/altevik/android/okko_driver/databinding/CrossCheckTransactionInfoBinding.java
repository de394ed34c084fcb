package com.altevik.android.okko_driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevik.android.okko_driver.R;

/**
 * Binding for cross_check_transaction_info, found under the receipt's root: the payment's RRN, authorization code and acquirer.
 */
public final class CrossCheckTransactionInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView txtRrn;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtAcquirer;

  private CrossCheckTransactionInfoBinding(@NonNull View rootView, @NonNull TextView txtRrn, @NonNull TextView txtCode, @NonNull TextView txtAcquirer) {
    this.rootView = rootView;
    this.txtRrn = txtRrn;
    this.txtCode = txtCode;
    this.txtAcquirer = txtAcquirer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CrossCheckTransactionInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_rrn;
      TextView txtRrn = ViewBindings.findChildViewById(rootView, id);
      if (txtRrn == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txt_acquirer;
      TextView txtAcquirer = ViewBindings.findChildViewById(rootView, id);
      if (txtAcquirer == null) {
        break missingId;
      }

      return new CrossCheckTransactionInfoBinding(rootView, txtRrn, txtCode, txtAcquirer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
