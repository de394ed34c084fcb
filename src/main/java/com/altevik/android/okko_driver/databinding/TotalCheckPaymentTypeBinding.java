/*
 * Binds an existing view to seven text views: txt_code_aut, txt_epz, txt_operation_type,
 * txt_payment_form, txt_transaction_code, txt_type_marker and txt_wallet. Only bind is offered, so
 * the caller must supply a view tree that already contains them. bind checks each id in that order
 * and throws a NullPointerException naming the first one absent. Otherwise it returns a binding
 * whose fields are all non-null. The root is kept as a plain View, with no type check.
 */
package com.altevik.android.okko_driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevik.android.okko_driver.R;

public final class TotalCheckPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView txtCodeAut;

  @NonNull
  public final TextView txtEpz;

  @NonNull
  public final TextView txtOperationType;

  @NonNull
  public final TextView txtPaymentForm;

  @NonNull
  public final TextView txtTransactionCode;

  @NonNull
  public final TextView txtTypeMarker;

  @NonNull
  public final TextView txtWallet;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives has already
   * been checked non-null.
   */
  private TotalCheckPaymentTypeBinding(@NonNull View rootView, @NonNull TextView txtCodeAut,
      @NonNull TextView txtEpz, @NonNull TextView txtOperationType,
      @NonNull TextView txtPaymentForm, @NonNull TextView txtTransactionCode,
      @NonNull TextView txtTypeMarker, @NonNull TextView txtWallet) {
    this.rootView = rootView;
    this.txtCodeAut = txtCodeAut;
    this.txtEpz = txtEpz;
    this.txtOperationType = txtOperationType;
    this.txtPaymentForm = txtPaymentForm;
    this.txtTransactionCode = txtTransactionCode;
    this.txtTypeMarker = txtTypeMarker;
    this.txtWallet = txtWallet;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each lookup sets id before its null check, so at a break id names the failing view. For
   * example, if only txt_wallet is missing, six lookups succeed and the seventh reports
   * txt_wallet.
   */
  @NonNull
  public static TotalCheckPaymentTypeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txt_code_aut;
      TextView txtCodeAut = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeAut == null) {
        break missingId;
      }

      id = R.id.txt_epz;
      TextView txtEpz = ViewBindings.findChildViewById(rootView, id);
      if (txtEpz == null) {
        break missingId;
      }

      id = R.id.txt_operation_type;
      TextView txtOperationType = ViewBindings.findChildViewById(rootView, id);
      if (txtOperationType == null) {
        break missingId;
      }

      id = R.id.txt_payment_form;
      TextView txtPaymentForm = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentForm == null) {
        break missingId;
      }

      id = R.id.txt_transaction_code;
      TextView txtTransactionCode = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionCode == null) {
        break missingId;
      }

      id = R.id.txt_type_marker;
      TextView txtTypeMarker = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeMarker == null) {
        break missingId;
      }

      id = R.id.txt_wallet;
      TextView txtWallet = ViewBindings.findChildViewById(rootView, id);
      if (txtWallet == null) {
        break missingId;
      }

      return new TotalCheckPaymentTypeBinding(rootView, txtCodeAut, txtEpz, txtOperationType,
          txtPaymentForm, txtTransactionCode, txtTypeMarker, txtWallet);
    }
    // Not reached when all seven views exist. getResourceName itself throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
