/*
 * Binds the fragment_campagn_details_layout tree, rooted in a NestedScrollView, to typed fields.
 * These cover four text views for campaign title and ID labels and values, a LogsView, three
 * JemaInfoView instances, a Guideline, a progress bar, a text view named as a button, and two
 * included sub-layouts wrapped in their own binding classes. inflate creates the tree and passes
 * its root to bind. bind resolves each view in turn; for the two included layouts it hands the
 * found view to the nested class's bind, so this binding holds their bindings instead of raw
 * views. A missing view ends the chain with an exception naming its ID.
 */
package com.fenronor.jedai.debugging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenronor.jedai.debugging.R;
import com.fenronor.jedai.debugging.jema_debug.ui.JemaInfoView;
import com.fenronor.jedai.debugging.jema_debug.ui.logs.LogsView;

public final class FragmentCampagnDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView campaignDetailsIdTitle;

  @NonNull
  public final AppCompatTextView campaignDetailsIdValue;

  @NonNull
  public final LogsView campaignDetailsLogView;

  @NonNull
  public final AppCompatTextView campaignDetailsTitle;

  @NonNull
  public final AppCompatTextView campaignDetailsTitleValue;

  @NonNull
  public final JemaInfoView campaignInfoStateView;

  @NonNull
  public final JemaInfoView campaignSimulateView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final JemaInfoView serviceCampaignsView;

  @NonNull
  public final AppCompatTextView simulateCampaignButton;

  /**
   * A nested binding, not a view, built in bind from the view found under simulate_opt_layout.
   */
  @NonNull
  public final SimulateOptionsLayoutBinding simulateOptLayout;

  /**
   * Nested binding built from the view found under top_menu.
   */
  @NonNull
  public final CampaignsAppBarLayoutBinding topMenu;

  /**
   * Private; reached only from bind after every lookup and both nested binds have succeeded.
   */
  private FragmentCampagnDetailsLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView campaignDetailsIdTitle,
      @NonNull AppCompatTextView campaignDetailsIdValue, @NonNull LogsView campaignDetailsLogView,
      @NonNull AppCompatTextView campaignDetailsTitle,
      @NonNull AppCompatTextView campaignDetailsTitleValue,
      @NonNull JemaInfoView campaignInfoStateView, @NonNull JemaInfoView campaignSimulateView,
      @NonNull Guideline guideline2, @NonNull ProgressBar progress,
      @NonNull JemaInfoView serviceCampaignsView,
      @NonNull AppCompatTextView simulateCampaignButton,
      @NonNull SimulateOptionsLayoutBinding simulateOptLayout,
      @NonNull CampaignsAppBarLayoutBinding topMenu) {
    this.rootView = rootView;
    this.campaignDetailsIdTitle = campaignDetailsIdTitle;
    this.campaignDetailsIdValue = campaignDetailsIdValue;
    this.campaignDetailsLogView = campaignDetailsLogView;
    this.campaignDetailsTitle = campaignDetailsTitle;
    this.campaignDetailsTitleValue = campaignDetailsTitleValue;
    this.campaignInfoStateView = campaignInfoStateView;
    this.campaignSimulateView = campaignSimulateView;
    this.guideline2 = guideline2;
    this.progress = progress;
    this.serviceCampaignsView = serviceCampaignsView;
    this.simulateCampaignButton = simulateCampaignButton;
    this.simulateOptLayout = simulateOptLayout;
    this.topMenu = topMenu;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampagnDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampagnDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but left unattached, so the returned View is the
    // layout's root rather than parent. attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_campagn_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampagnDetailsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Breaking out leaves id on the failing lookup. If campaign_details_log_view is absent, the
    // message names it even though the two ID views before it were found.
    missingId: {
      id = R.id.campaign_details_id_title;
      AppCompatTextView campaignDetailsIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsIdTitle == null) {
        break missingId;
      }

      id = R.id.campaign_details_id_value;
      AppCompatTextView campaignDetailsIdValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsIdValue == null) {
        break missingId;
      }

      id = R.id.campaign_details_log_view;
      // The lookup result is cast to LogsView, so a different view class under this ID fails with
      // ClassCastException.
      LogsView campaignDetailsLogView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsLogView == null) {
        break missingId;
      }

      id = R.id.campaign_details_title;
      AppCompatTextView campaignDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsTitle == null) {
        break missingId;
      }

      id = R.id.campaign_details_title_value;
      AppCompatTextView campaignDetailsTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsTitleValue == null) {
        break missingId;
      }

      id = R.id.campaign_info_state_view;
      JemaInfoView campaignInfoStateView = ViewBindings.findChildViewById(rootView, id);
      if (campaignInfoStateView == null) {
        break missingId;
      }

      id = R.id.campaign_simulate_view;
      JemaInfoView campaignSimulateView = ViewBindings.findChildViewById(rootView, id);
      if (campaignSimulateView == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // A Guideline is a view in the tree, so it is found and checked like any other, and its
      // absence also aborts the bind.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.service_campaigns_view;
      JemaInfoView serviceCampaignsView = ViewBindings.findChildViewById(rootView, id);
      if (serviceCampaignsView == null) {
        break missingId;
      }

      id = R.id.simulate_campaign_button;
      AppCompatTextView simulateCampaignButton = ViewBindings.findChildViewById(rootView, id);
      if (simulateCampaignButton == null) {
        break missingId;
      }

      id = R.id.simulate_opt_layout;
      // The included view is fetched as a plain View, null-checked here, and only then given to
      // the nested bind. Anything that bind throws propagates unchanged, since nothing here
      // catches it.
      View simulateOptLayout = ViewBindings.findChildViewById(rootView, id);
      if (simulateOptLayout == null) {
        break missingId;
      }
      SimulateOptionsLayoutBinding binding_simulateOptLayout = SimulateOptionsLayoutBinding.bind(simulateOptLayout);

      id = R.id.top_menu;
      View topMenu = ViewBindings.findChildViewById(rootView, id);
      if (topMenu == null) {
        break missingId;
      }
      // Same pattern for the app bar include; it runs last, so every other lookup has already
      // succeeded by the time its nested bind runs.
      CampaignsAppBarLayoutBinding binding_topMenu = CampaignsAppBarLayoutBinding.bind(topMenu);

      // The nested bindings, not the raw included views, go where the constructor expects them.
      // rootView must be a NestedScrollView, or this cast throws.
      return new FragmentCampagnDetailsLayoutBinding((NestedScrollView) rootView,
          campaignDetailsIdTitle, campaignDetailsIdValue, campaignDetailsLogView,
          campaignDetailsTitle, campaignDetailsTitleValue, campaignInfoStateView,
          campaignSimulateView, guideline2, progress, serviceCampaignsView, simulateCampaignButton,
          binding_simulateOptLayout, binding_topMenu);
    }
    // Only a break reaches here, so id names the first missing view, including either included
    // layout's own view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
