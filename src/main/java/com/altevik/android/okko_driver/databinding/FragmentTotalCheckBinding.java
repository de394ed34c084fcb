/*
 * Binds a FrameLayout-rooted layout to its share and save FrameLayouts, a CheckLayout, two text
 * views and a LinearLayout. inflate creates the tree from fragment_total_check and passes it to
 * bind. bind checks six ids in turn and throws on the first one that is absent, naming it.
 * Instances carry only final references to views of one inflated tree.
 */
package com.altevik.android.okko_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevik.android.okko_driver.R;
import com.altevik.android.okko_driver.ui.view.CheckLayout;

public final class FragmentTotalCheckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnCheckShare;

  @NonNull
  public final FrameLayout btnToSave;

  @NonNull
  public final CheckLayout clTransactionCheck;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtUnderFillPrompt;

  @NonNull
  public final LinearLayout underCheckPrompt;

  private FragmentTotalCheckBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnCheckShare, @NonNull FrameLayout btnToSave,
      @NonNull CheckLayout clTransactionCheck, @NonNull TextView txtDate,
      @NonNull TextView txtUnderFillPrompt, @NonNull LinearLayout underCheckPrompt) {
    this.rootView = rootView;
    this.btnCheckShare = btnCheckShare;
    this.btnToSave = btnToSave;
    this.clTransactionCheck = clTransactionCheck;
    this.txtDate = txtDate;
    this.txtUnderFillPrompt = txtUnderFillPrompt;
    this.underCheckPrompt = underCheckPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTotalCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The view is returned unattached, so bind
    // receives the layout root. The explicit addView below attaches it when asked, and in that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_total_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTotalCheckBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Order matters only for reporting. If both txt_under_fill_prompt and under_check_prompt are
    // missing, txt_under_fill_prompt is checked first and is the one named.
    missingId: {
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

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_under_fill_prompt;
      TextView txtUnderFillPrompt = ViewBindings.findChildViewById(rootView, id);
      if (txtUnderFillPrompt == null) {
        break missingId;
      }

      id = R.id.under_check_prompt;
      LinearLayout underCheckPrompt = ViewBindings.findChildViewById(rootView, id);
      if (underCheckPrompt == null) {
        break missingId;
      }

      // All six references are non-null here. The cast to FrameLayout still throws
      // ClassCastException if the root view is some other type.
      return new FragmentTotalCheckBinding((FrameLayout) rootView, btnCheckShare, btnToSave,
          clTransactionCheck, txtDate, txtUnderFillPrompt, underCheckPrompt);
    }
    // id holds the last lookup attempted, which is the missing one, since every successful path
    // returns before this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
