/*
 * Binds a layout whose root is a FrameLayout to typed references: a close ImageView, share and
 * save FrameLayouts, a CheckLayout and seven text views. inflate builds the view tree from
 * fragment_toka_total_check and hands it to bind. bind looks up each child by id, stops at the
 * first one that is absent and throws with its resource name. Only when all eleven are found does
 * bind cast the root and call the private constructor. The instance holds nothing but these final
 * references, which all point into one inflated tree.
 */
package com.altevik.android.okko_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevik.android.okko_driver.R;
import com.altevik.android.okko_driver.ui.view.CheckLayout;

public final class FragmentTokaTotalCheckBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as FrameLayout rather than
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnCheckClose;

  @NonNull
  public final FrameLayout btnCheckShare;

  @NonNull
  public final FrameLayout btnToSave;

  @NonNull
  public final CheckLayout clTransactionCheck;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtKwtHour;

  @NonNull
  public final TextView txtPdv;

  @NonNull
  public final TextView txtSum;

  @NonNull
  public final TextView txtTarif;

  /**
   * Only bind calls this constructor, so every reference stored here has already been checked
   * non-null.
   */
  private FragmentTokaTotalCheckBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnCheckClose, @NonNull FrameLayout btnCheckShare,
      @NonNull FrameLayout btnToSave, @NonNull CheckLayout clTransactionCheck,
      @NonNull TextView txtAddress, @NonNull TextView txtCode, @NonNull TextView txtDate,
      @NonNull TextView txtKwtHour, @NonNull TextView txtPdv, @NonNull TextView txtSum,
      @NonNull TextView txtTarif) {
    this.rootView = rootView;
    this.btnCheckClose = btnCheckClose;
    this.btnCheckShare = btnCheckShare;
    this.btnToSave = btnToSave;
    this.clTransactionCheck = clTransactionCheck;
    this.txtAddress = txtAddress;
    this.txtCode = txtCode;
    this.txtDate = txtDate;
    this.txtKwtHour = txtKwtHour;
    this.txtPdv = txtPdv;
    this.txtSum = txtSum;
    this.txtTarif = txtTarif;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * parent is given to the inflater only for layout parameters, and attaching is done separately
   * below. When attachToParent is true, parent must be non-null, or addView is called on null.
   */
  @NonNull
  public static FragmentTokaTotalCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root
    // itself rather than the parent, which is the view bind needs for its lookups and cast.
    View root = inflater.inflate(R.layout.fragment_toka_total_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order. If both txt_date and txt_sum are absent, txt_date is checked
   * first and is the one named in the exception.
   */
  @NonNull
  public static FragmentTokaTotalCheckBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_check_close;
      ImageView btnCheckClose = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckClose == null) {
        break missingId;
      }

      id = R.id.btn_check_share;
      FrameLayout btnCheckShare = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckShare == null) {
        break missingId;
      }

      id = R.id.btn_to_save;
      FrameLayout btnToSave = ViewBindings.findChildViewById(rootView, id);
      if (btnToSave == null) {
        break missingId;
      }

      id = R.id.cl_transaction_check;
      CheckLayout clTransactionCheck = ViewBindings.findChildViewById(rootView, id);
      if (clTransactionCheck == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_kwt_hour;
      TextView txtKwtHour = ViewBindings.findChildViewById(rootView, id);
      if (txtKwtHour == null) {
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

      id = R.id.txt_tarif;
      TextView txtTarif = ViewBindings.findChildViewById(rootView, id);
      if (txtTarif == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a root that is not a FrameLayout fails
      // with ClassCastException instead of the missing-view message.
      return new FragmentTokaTotalCheckBinding((FrameLayout) rootView, btnCheckClose, btnCheckShare,
          btnToSave, clTransactionCheck, txtAddress, txtCode, txtDate, txtKwtHour, txtPdv, txtSum,
          txtTarif);
    }
    // Reached only through a break, while id still holds the lookup that returned null.
    // getResourceName throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
