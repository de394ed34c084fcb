package com.fenronor.jedai.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevik.android.R;

/**
 * Binding of activity_interstitial_campaign: the campaign image, the banner under it and the close
 * button. The SDK is bundled in the app, so its layout and ids are the app's.
 */
public final class ActivityInterstitialCampaignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomBanner;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView interstitialImage;

  private ActivityInterstitialCampaignBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomBanner, @NonNull ImageView closeButton,
      @NonNull ImageView interstitialImage) {
    this.rootView = rootView;
    this.bottomBanner = bottomBanner;
    this.closeButton = closeButton;
    this.interstitialImage = interstitialImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterstitialCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterstitialCampaignBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_interstitial_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterstitialCampaignBinding bind(@NonNull View rootView) {
    int id = R.id.bottom_banner;
    View bottomBanner = ViewBindings.findChildViewById(rootView, id);
    if (bottomBanner != null) {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton != null) {
        id = R.id.interstitial_image;
        ImageView interstitialImage = ViewBindings.findChildViewById(rootView, id);
        if (interstitialImage != null) {
          return new ActivityInterstitialCampaignBinding((FrameLayout) rootView, bottomBanner,
              closeButton, interstitialImage);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
