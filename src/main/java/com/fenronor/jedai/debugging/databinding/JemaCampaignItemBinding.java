/*
 * Binds jema_campaign_item, a ConstraintLayout root holding eleven text views and one
 * LinearLayout, to typed fields. inflate builds the tree and passes its root to bind. bind casts
 * the root to ConstraintLayout, then looks up the twelve child views in a fixed order and stops at
 * the first one that is absent. The finished holder keeps the root twice, as rootView and as
 * jemaDemoCampaignCard, so both fields refer to the card itself. Every field is final and set once
 * in the private constructor.
 */
package com.fenronor.jedai.debugging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenronor.jedai.debugging.R;

public final class JemaCampaignItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind fills it from the root cast rather than from an id lookup, so
   * the card has no separate presence check.
   */
  @NonNull
  public final ConstraintLayout jemaDemoCampaignCard;

  @NonNull
  public final AppCompatTextView jemaDemoCampaignTitle;

  @NonNull
  public final AppCompatTextView jemaDemoCampaignValue;

  @NonNull
  public final AppCompatTextView jemaDemoErrorValue;

  @NonNull
  public final AppCompatTextView jemaDemoIdTitle;

  @NonNull
  public final AppCompatTextView jemaDemoIdValue;

  @NonNull
  public final AppCompatTextView jemaDemoModificationTimeTitle;

  @NonNull
  public final AppCompatTextView jemaDemoModificationTimeValue;

  @NonNull
  public final AppCompatTextView jemaDemoVersionTitle;

  @NonNull
  public final AppCompatTextView jemaDemoVersionValue;

  /**
   * Looked up by R.id.serviceCampaignsContainer, which keeps a camel-case spelling unlike the
   * other ids; the layout id must match that exact name.
   */
  @NonNull
  public final LinearLayout serviceCampaignsContainer;

  /**
   * This field and serviceCampaignsTitle are searched from the root, not from
   * serviceCampaignsContainer, so bind does not check that they sit inside the container.
   */
  @NonNull
  public final AppCompatTextView serviceCampaignsList;

  @NonNull
  public final AppCompatTextView serviceCampaignsTitle;

  private JemaCampaignItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout jemaDemoCampaignCard,
      @NonNull AppCompatTextView jemaDemoCampaignTitle,
      @NonNull AppCompatTextView jemaDemoCampaignValue,
      @NonNull AppCompatTextView jemaDemoErrorValue, @NonNull AppCompatTextView jemaDemoIdTitle,
      @NonNull AppCompatTextView jemaDemoIdValue,
      @NonNull AppCompatTextView jemaDemoModificationTimeTitle,
      @NonNull AppCompatTextView jemaDemoModificationTimeValue,
      @NonNull AppCompatTextView jemaDemoVersionTitle,
      @NonNull AppCompatTextView jemaDemoVersionValue,
      @NonNull LinearLayout serviceCampaignsContainer,
      @NonNull AppCompatTextView serviceCampaignsList,
      @NonNull AppCompatTextView serviceCampaignsTitle) {
    this.rootView = rootView;
    this.jemaDemoCampaignCard = jemaDemoCampaignCard;
    this.jemaDemoCampaignTitle = jemaDemoCampaignTitle;
    this.jemaDemoCampaignValue = jemaDemoCampaignValue;
    this.jemaDemoErrorValue = jemaDemoErrorValue;
    this.jemaDemoIdTitle = jemaDemoIdTitle;
    this.jemaDemoIdValue = jemaDemoIdValue;
    this.jemaDemoModificationTimeTitle = jemaDemoModificationTimeTitle;
    this.jemaDemoModificationTimeValue = jemaDemoModificationTimeValue;
    this.jemaDemoVersionTitle = jemaDemoVersionTitle;
    this.jemaDemoVersionValue = jemaDemoVersionValue;
    this.serviceCampaignsContainer = serviceCampaignsContainer;
    this.serviceCampaignsList = serviceCampaignsList;
    this.serviceCampaignsTitle = serviceCampaignsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JemaCampaignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JemaCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jema_campaign_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JemaCampaignItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // The root cast comes first and outside any id check, so a root of the wrong type throws
      // ClassCastException before any lookup runs.
      ConstraintLayout jemaDemoCampaignCard = (ConstraintLayout) rootView;

      // Lookups run in this fixed order. On the first null, id still holds that view's id, so the
      // error names that view and later views are never checked. Example: if jema_demo_id_title is
      // absent, the three lookups before it succeed, the fourth breaks out, and the exception
      // names jema_demo_id_title.
      id = R.id.jema_demo_campaign_title;
      AppCompatTextView jemaDemoCampaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (jemaDemoCampaignTitle == null) {
        break missingId;
      }

      id = R.id.jema_demo_campaign_value;
      AppCompatTextView jemaDemoCampaignValue = ViewBindings.findChildViewById(rootView, id);
      if (jemaDemoCampaignValue == null) {
        break missingId;
      }

      id = R.id.jema_demo_error_value;
      AppCompatTextView jemaDemoErrorValue = ViewBindings.findChildViewById(rootView, id);
      if (jemaDemoErrorValue == null) {
        break missingId;
      }

      id = R.id.jema_demo_id_title;
      AppCompatTextView jemaDemoIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (jemaDemoIdTitle == null) {
        break missingId;
      }

      id = R.id.jema_demo_id_value;
      AppCompatTextView jemaDemoIdValue = ViewBindings.findChildViewById(rootView, id);
      if (jemaDemoIdValue == null) {
        break missingId;
      }

      id = R.id.jema_demo_modification_time_title;
      AppCompatTextView jemaDemoModificationTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (jemaDemoModificationTimeTitle == null) {
        break missingId;
      }

      id = R.id.jema_demo_modification_time_value;
      AppCompatTextView jemaDemoModificationTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (jemaDemoModificationTimeValue == null) {
        break missingId;
      }

      id = R.id.jema_demo_version_title;
      AppCompatTextView jemaDemoVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (jemaDemoVersionTitle == null) {
        break missingId;
      }

      id = R.id.jema_demo_version_value;
      AppCompatTextView jemaDemoVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (jemaDemoVersionValue == null) {
        break missingId;
      }

      id = R.id.serviceCampaignsContainer;
      LinearLayout serviceCampaignsContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceCampaignsContainer == null) {
        break missingId;
      }

      id = R.id.service_campaigns_list;
      AppCompatTextView serviceCampaignsList = ViewBindings.findChildViewById(rootView, id);
      if (serviceCampaignsList == null) {
        break missingId;
      }

      id = R.id.service_campaigns_title;
      AppCompatTextView serviceCampaignsTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceCampaignsTitle == null) {
        break missingId;
      }

      // The root is passed twice: cast again as rootView, and as the already cast
      // jemaDemoCampaignCard.
      return new JemaCampaignItemBinding((ConstraintLayout) rootView, jemaDemoCampaignCard,
          jemaDemoCampaignTitle, jemaDemoCampaignValue, jemaDemoErrorValue, jemaDemoIdTitle,
          jemaDemoIdValue, jemaDemoModificationTimeTitle, jemaDemoModificationTimeValue,
          jemaDemoVersionTitle, jemaDemoVersionValue, serviceCampaignsContainer,
          serviceCampaignsList, serviceCampaignsTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
