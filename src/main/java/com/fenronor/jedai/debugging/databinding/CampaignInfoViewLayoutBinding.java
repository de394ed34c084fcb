/*
 * Gives typed access to the views of campaign_info_view_layout: two AppCompatTextViews,
 * campaign_details_clear_btn and campaign_details_info_title, and the RecyclerView recycler, all
 * under a root ConstraintLayout. bind looks the children up in that order and builds the binding
 * only when all three exist. Otherwise it throws NullPointerException naming the first missing ID.
 */
package com.fenronor.jedai.debugging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenronor.jedai.debugging.R;

public final class CampaignInfoViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView campaignDetailsClearBtn;

  @NonNull
  public final AppCompatTextView campaignDetailsInfoTitle;

  @NonNull
  public final RecyclerView recycler;

  private CampaignInfoViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView campaignDetailsClearBtn,
      @NonNull AppCompatTextView campaignDetailsInfoTitle, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.campaignDetailsClearBtn = campaignDetailsClearBtn;
    this.campaignDetailsInfoTitle = campaignDetailsInfoTitle;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignInfoViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignInfoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. When attachToParent is true
    // the root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.campaign_info_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignInfoViewLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    // Each lookup first records its ID, and a failed lookup breaks out of the block with id still
    // naming that view. For example, if the clear button exists but the title does not, id ends as
    // R.id.campaign_details_info_title and the recycler lookup is skipped.
    missingId: {
      id = R.id.campaign_details_clear_btn;
      AppCompatTextView campaignDetailsClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsClearBtn == null) {
        break missingId;
      }

      id = R.id.campaign_details_info_title;
      AppCompatTextView campaignDetailsInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsInfoTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new CampaignInfoViewLayoutBinding((ConstraintLayout) rootView,
          campaignDetailsClearBtn, campaignDetailsInfoTitle, recycler);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which of the
    // three views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
