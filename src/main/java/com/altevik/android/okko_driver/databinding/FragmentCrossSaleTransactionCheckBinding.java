/*
 * Binds the fragment_cross_sale_transaction_check layout, a FrameLayout root with seven required
 * children: two FrameLayout controls (share and save), a CheckLayout, two LinearLayouts and two
 * TextViews. inflate produces the view tree and hands its root to bind. bind resolves the children
 * one by one in a fixed sequence, keeping the current ID in a shared local. It then returns a
 * holder with all of them, or throws naming the first ID that was absent. Any change to the
 * layout's IDs or view classes must be matched here or binding fails at runtime.
 */
package com.altevik.android.okko_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevik.android.okko_driver.R;
import com.altevik.android.okko_driver.ui.view.CheckLayout;

public final class FragmentCrossSaleTransactionCheckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnCheckShare;

  @NonNull
  public final FrameLayout btnToSave;

  @NonNull
  public final CheckLayout clTransactionCheck;

  @NonNull
  public final LinearLayout llItemsContainer;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtUnderFillPrompt;

  @NonNull
  public final LinearLayout underCheckPrompt;

  private FragmentCrossSaleTransactionCheckBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnCheckShare, @NonNull FrameLayout btnToSave,
      @NonNull CheckLayout clTransactionCheck, @NonNull LinearLayout llItemsContainer,
      @NonNull TextView txtDate, @NonNull TextView txtUnderFillPrompt,
      @NonNull LinearLayout underCheckPrompt) {
    this.rootView = rootView;
    this.btnCheckShare = btnCheckShare;
    this.btnToSave = btnToSave;
    this.clTransactionCheck = clTransactionCheck;
    this.llItemsContainer = llItemsContainer;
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
  public static FragmentCrossSaleTransactionCheckBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; a non-null parent only
    // contributes layout params until addView runs.
    View root = inflater.inflate(R.layout.fragment_cross_sale_transaction_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrossSaleTransactionCheckBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block lets any failed lookup jump to the single error path with id still set.
    // For example, if ll_items_container is missing, the share, save and check lookups have
    // already succeeded, id is R.id.ll_items_container, and the date and prompt lookups are
    // skipped.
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

      id = R.id.ll_items_container;
      // llItemsContainer and underCheckPrompt are both typed LinearLayout, so these IDs must
      // belong to LinearLayout views or the assignment throws ClassCastException.
      LinearLayout llItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llItemsContainer == null) {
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

      // Only reachable when all seven references are non-null; the cast requires the layout root
      // to be a FrameLayout.
      return new FragmentCrossSaleTransactionCheckBinding((FrameLayout) rootView, btnCheckShare,
          btnToSave, clTransactionCheck, llItemsContainer, txtDate, txtUnderFillPrompt,
          underCheckPrompt);
    }
    // Builds the message from the resource name of the ID that failed, so the exception points to
    // the exact view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
