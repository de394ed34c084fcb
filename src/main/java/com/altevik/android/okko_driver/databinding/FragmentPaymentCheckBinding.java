/*
 * Gives the payment check layout its eleven view references, all found in one pass over the
 * fragment_payment_check tree. inflate produces the tree, and bind walks it in a fixed order: two
 * FrameLayouts and an ImageView, the CheckLayout, a LinearLayout container, four text views, then
 * txtUnderFillPrompt and its LinearLayout. The first missing id stops the walk and its resource
 * name goes into a NullPointerException, so bind never returns a partly filled binding. The
 * private constructor sets every field once, which ties a binding to the tree it was made from.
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

public final class FragmentPaymentCheckBinding implements ViewBinding {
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
  public final TextView txtFuelName;

  @NonNull
  public final TextView txtRealFilling;

  @NonNull
  public final TextView txtSum;

  @NonNull
  public final TextView txtUnderFillPrompt;

  @NonNull
  public final LinearLayout underFillPrompt;

  private FragmentPaymentCheckBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnCheckShow, @NonNull FrameLayout btnToMain,
      @NonNull ImageView btnTransactionCheckClose, @NonNull CheckLayout clTransactionCheck,
      @NonNull LinearLayout containerUnderFilling, @NonNull TextView txtDate,
      @NonNull TextView txtFuelName, @NonNull TextView txtRealFilling, @NonNull TextView txtSum,
      @NonNull TextView txtUnderFillPrompt, @NonNull LinearLayout underFillPrompt) {
    this.rootView = rootView;
    this.btnCheckShow = btnCheckShow;
    this.btnToMain = btnToMain;
    this.btnTransactionCheckClose = btnTransactionCheckClose;
    this.clTransactionCheck = clTransactionCheck;
    this.containerUnderFilling = containerUnderFilling;
    this.txtDate = txtDate;
    this.txtFuelName = txtFuelName;
    this.txtRealFilling = txtRealFilling;
    this.txtSum = txtSum;
    this.txtUnderFillPrompt = txtUnderFillPrompt;
    this.underFillPrompt = underFillPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root its layout params; attaching happens afterwards by
    // hand. If attachToParent is true and parent is null, addView throws before any binding
    // exists.
    View root = inflater.inflate(R.layout.fragment_payment_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCheckBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only reaching the constructor call leaves this block normally. Any break falls through to
    // the shared throw below, with id still holding the last id tried.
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
      // findChildViewById is generic, so its result is cast to CheckLayout at this assignment. A
      // view of another class under cl_transaction_check throws ClassCastException here instead of
      // reaching the missing-id path.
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

      id = R.id.txt_fuel_name;
      TextView txtFuelName = ViewBindings.findChildViewById(rootView, id);
      if (txtFuelName == null) {
        break missingId;
      }

      id = R.id.txt_real_filling;
      TextView txtRealFilling = ViewBindings.findChildViewById(rootView, id);
      if (txtRealFilling == null) {
        break missingId;
      }

      // If, for example, txt_sum is absent, the eight lookups before it succeed and id is
      // R.id.txt_sum at the break. The exception message then ends with a name of the form
      // <package>:id/txt_sum.
      id = R.id.txt_sum;
      TextView txtSum = ViewBindings.findChildViewById(rootView, id);
      if (txtSum == null) {
        break missingId;
      }

      id = R.id.txt_under_fill_prompt;
      TextView txtUnderFillPrompt = ViewBindings.findChildViewById(rootView, id);
      if (txtUnderFillPrompt == null) {
        break missingId;
      }

      // txt_under_fill_prompt and under_fill_prompt are separate ids resolved independently, so
      // the layout must declare both a TextView and a LinearLayout under them.
      id = R.id.under_fill_prompt;
      LinearLayout underFillPrompt = ViewBindings.findChildViewById(rootView, id);
      if (underFillPrompt == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all eleven lookups pass. A root of another class
      // therefore fails with ClassCastException, not with the missing-id message.
      return new FragmentPaymentCheckBinding((FrameLayout) rootView, btnCheckShow, btnToMain,
          btnTransactionCheckClose, clTransactionCheck, containerUnderFilling, txtDate,
          txtFuelName, txtRealFilling, txtSum, txtUnderFillPrompt, underFillPrompt);
    }
    // getResourceName returns the package:type/entry form, so the message names the id as written
    // in the layout rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
