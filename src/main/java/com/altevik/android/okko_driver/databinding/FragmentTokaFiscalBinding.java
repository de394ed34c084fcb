/*
 * Collects nine typed view references from the fragment_toka_fiscal tree behind a FrameLayout
 * root. Callers use inflate, which builds the tree and passes it on, or call bind directly. bind
 * resolves the ids in a fixed order and returns a binding only when every one is found. The fields
 * match FragmentPaymentCheckBinding in name and type through txtDate, and both keep txtSum. In
 * place of the fuel-name, real-filling and under-fill views, this layout has txtQantity and
 * txtTarif.
 */
package com.altevik.android.okko_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevik.android.okko_driver.R;
import com.altevik.android.okko_driver.ui.view.CheckLayout;

public final class FragmentTokaFiscalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnCheckShow;

  @NonNull
  public final FrameLayout btnToMain;

  @NonNull
  public final ImageView btnTransactionCheckClose;

  @NonNull
  public final CheckLayout clTransactionCheck;

  @NonNull
  public final LinearLayout containerUnderFilling;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtQantity;

  @NonNull
  public final TextView txtSum;

  @NonNull
  public final TextView txtTarif;

  private FragmentTokaFiscalBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnCheckShow, @NonNull FrameLayout btnToMain,
      @NonNull ImageView btnTransactionCheckClose, @NonNull CheckLayout clTransactionCheck,
      @NonNull LinearLayout containerUnderFilling, @NonNull TextView txtDate,
      @NonNull TextView txtQantity, @NonNull TextView txtSum, @NonNull TextView txtTarif) {
    this.rootView = rootView;
    this.btnCheckShow = btnCheckShow;
    this.btnToMain = btnToMain;
    this.btnTransactionCheckClose = btnTransactionCheckClose;
    this.clTransactionCheck = clTransactionCheck;
    this.containerUnderFilling = containerUnderFilling;
    this.txtDate = txtDate;
    this.txtQantity = txtQantity;
    this.txtSum = txtSum;
    this.txtTarif = txtTarif;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTokaFiscalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent. The
    // explicit addView then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_toka_fiscal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTokaFiscalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Normal exit is only through the constructor call at the end. Every failed lookup breaks to
    // the shared throw, with id still holding the id that was last assigned.
    missingId: {
      id = R.id.btn_check_show;
      FrameLayout btnCheckShow = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckShow == null) {
        break missingId;
      }

      id = R.id.btn_to_main;
      FrameLayout btnToMain = ViewBindings.findChildViewById(rootView, id);
      if (btnToMain == null) {
        break missingId;
      }

      id = R.id.btn_transaction_check_close;
      ImageView btnTransactionCheckClose = ViewBindings.findChildViewById(rootView, id);
      if (btnTransactionCheckClose == null) {
        break missingId;
      }

      id = R.id.cl_transaction_check;
      // The generic lookup is cast to CheckLayout at this assignment. A view of another class
      // under cl_transaction_check raises ClassCastException instead of the missing-id error.
      CheckLayout clTransactionCheck = ViewBindings.findChildViewById(rootView, id);
      if (clTransactionCheck == null) {
        break missingId;
      }

      id = R.id.container_under_filling;
      LinearLayout containerUnderFilling = ViewBindings.findChildViewById(rootView, id);
      if (containerUnderFilling == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // If txt_qantity is absent, the six lookups before it succeed and id is R.id.txt_qantity at
      // the break. The message then carries a name of the form <package>:id/txt_qantity.
      id = R.id.txt_qantity;
      TextView txtQantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQantity == null) {
        break missingId;
      }

      id = R.id.txt_sum;
      TextView txtSum = ViewBindings.findChildViewById(rootView, id);
      if (txtSum == null) {
        break missingId;
      }

      id = R.id.txt_tarif;
      TextView txtTarif = ViewBindings.findChildViewById(rootView, id);
      if (txtTarif == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all nine lookups pass. A root of another class
      // therefore fails with ClassCastException, not the missing-id message.
      return new FragmentTokaFiscalBinding((FrameLayout) rootView, btnCheckShow, btnToMain,
          btnTransactionCheckClose, clTransactionCheck, containerUnderFilling, txtDate, txtQantity,
          txtSum, txtTarif);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the exception
    // points at the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
