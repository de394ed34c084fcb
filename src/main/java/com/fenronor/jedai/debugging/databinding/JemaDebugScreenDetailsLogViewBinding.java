/*
 * Binds jema_debug_screen_details_log_view, a ConstraintLayout root with two text views and a
 * RecyclerView. inflate builds the tree and hands its root to bind. bind finds the clear button,
 * the title and the list by id in that order, and stores them with the root in a holder whose
 * fields are set once. The first id not found ends bind with a NullPointerException naming it.
 */
package com.fenronor.jedai.debugging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenronor.jedai.debugging.R;

public final class JemaDebugScreenDetailsLogViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, so the layout must declare campaign_details_log_clear_btn as that
   * type or a subclass. The lookup result is assigned without a type test, so a view of another
   * type throws ClassCastException rather than breaking out.
   */
  @NonNull
  public final AppCompatTextView campaignDetailsLogClearBtn;

  @NonNull
  public final AppCompatTextView campaignDetailsLogTitle;

  @NonNull
  public final RecyclerView logsList;

  private JemaDebugScreenDetailsLogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView campaignDetailsLogClearBtn,
      @NonNull AppCompatTextView campaignDetailsLogTitle, @NonNull RecyclerView logsList) {
    this.rootView = rootView;
    this.campaignDetailsLogClearBtn = campaignDetailsLogClearBtn;
    this.campaignDetailsLogTitle = campaignDetailsLogTitle;
    this.logsList = logsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JemaDebugScreenDetailsLogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JemaDebugScreenDetailsLogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root's layout_ attributes be resolved against it
    // without adding the root yet. The addView below does the attaching, so true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.jema_debug_screen_details_log_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JemaDebugScreenDetailsLogViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.campaign_details_log_clear_btn;
      AppCompatTextView campaignDetailsLogClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsLogClearBtn == null) {
        break missingId;
      }

      // Checked only after the clear button was found, so when several views are absent the
      // message names the earliest one in this order.
      id = R.id.campaign_details_log_title;
      AppCompatTextView campaignDetailsLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsLogTitle == null) {
        break missingId;
      }

      id = R.id.logs_list;
      RecyclerView logsList = ViewBindings.findChildViewById(rootView, id);
      if (logsList == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type surfaces as
      // ClassCastException only when every child is present.
      return new JemaDebugScreenDetailsLogViewBinding((ConstraintLayout) rootView,
          campaignDetailsLogClearBtn, campaignDetailsLogTitle, logsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
