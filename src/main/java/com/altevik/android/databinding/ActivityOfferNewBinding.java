/*
 * Holds typed references to the views of the activity_offer_new layout, so callers reach them
 * through fields instead of their own lookups. Either inflate overload builds the layout and
 * passes its root to bind. bind looks up 29 child views by resource id in a fixed order, and only
 * when every one is found does it hand them, with the root, to the private constructor. All fields
 * are final and set once there, so an instance never switches to another view tree. If any id is
 * missing, bind throws before an instance exists and names the first id that failed.
 */
package com.altevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bosphere.fadingedgelayout.FadingEdgeLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.altevik.android.R;
import com.altevik.android.presentation.ui.widget.DynamicHeightConstraintLayout;
import com.altevik.android.presentation.ui.widget.aspect_ratio.OfferBannerTextureView;
import com.altevik.android.presentation.ui.widget.aspect_ratio.OfferImageView;
import com.altevik.android.presentation.ui.widget.aspect_ratio.RoundedFrameLayout2;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

public final class ActivityOfferNewBinding implements ViewBinding {
  /**
   * The root of the inflated tree. bind casts it to LinearLayout, so the layout's top element must
   * be one. It is private and reached only through getRoot, and every public field refers to a
   * view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * No public view field can hold null in a built instance, because bind checks each lookup and
   * throws rather than call the constructor with a gap. Each declared type must match the view in
   * the layout: the lookup result is assigned without an explicit check, so a view of another
   * class under the same id fails with ClassCastException at that assignment.
   */
  @NonNull
  public final OfferImageView bannerIv;

  @NonNull
  public final OfferBannerTextureView bannerVideo;

  @NonNull
  public final LinearLayoutCompat bottomButtonsContainer;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayoutCompat chatBotsContainer;

  @NonNull
  public final TextView chatBotsTitle;

  @NonNull
  public final DynamicHeightConstraintLayout container;

  @NonNull
  public final FragmentContainerView descriptionContainer;

  @NonNull
  public final FadingEdgeLayout felOffer;

  @NonNull
  public final LinearLayoutCompat fragmentContainer;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final ConstraintLayout innerContainer;

  @NonNull
  public final ImageView messenger;

  @NonNull
  public final FlexboxLayout rewardTv;

  @NonNull
  public final RoundedFrameLayout2 roundedContainer;

  @NonNull
  public final RecyclerView rvOfferPartners;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View shadowBottomButtons;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ImageView telegram;

  @NonNull
  public final View textBottomPadding;

  @NonNull
  public final LinearLayoutCompat timerContainer;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayoutCompat topButtonsContainer;

  @NonNull
  public final TextView validUntilTv;

  @NonNull
  public final ImageView viber;

  /**
   * Private, so the only way to get an instance is through bind, which ensures every argument is
   * non-null. Parameters follow the same order, alphabetical by field name, in which bind looks
   * the views up. A change to this list must be mirrored in the call at the end of bind.
   */
  private ActivityOfferNewBinding(@NonNull LinearLayout rootView, @NonNull OfferImageView bannerIv,
      @NonNull OfferBannerTextureView bannerVideo,
      @NonNull LinearLayoutCompat bottomButtonsContainer, @NonNull View bottomSpacer,
      @NonNull CardView cardView, @NonNull LinearLayoutCompat chatBotsContainer,
      @NonNull TextView chatBotsTitle, @NonNull DynamicHeightConstraintLayout container,
      @NonNull FragmentContainerView descriptionContainer, @NonNull FadingEdgeLayout felOffer,
      @NonNull LinearLayoutCompat fragmentContainer, @NonNull TextView headerTv,
      @NonNull ConstraintLayout innerContainer, @NonNull ImageView messenger,
      @NonNull FlexboxLayout rewardTv, @NonNull RoundedFrameLayout2 roundedContainer,
      @NonNull RecyclerView rvOfferPartners, @NonNull NestedScrollView scrollView,
      @NonNull View shadowBottomButtons, @NonNull Space spacer, @NonNull ImageView telegram,
      @NonNull View textBottomPadding, @NonNull LinearLayoutCompat timerContainer,
      @NonNull TextView timerTv, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull LinearLayoutCompat topButtonsContainer, @NonNull TextView validUntilTv,
      @NonNull ImageView viber) {
    this.rootView = rootView;
    this.bannerIv = bannerIv;
    this.bannerVideo = bannerVideo;
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.bottomSpacer = bottomSpacer;
    this.cardView = cardView;
    this.chatBotsContainer = chatBotsContainer;
    this.chatBotsTitle = chatBotsTitle;
    this.container = container;
    this.descriptionContainer = descriptionContainer;
    this.felOffer = felOffer;
    this.fragmentContainer = fragmentContainer;
    this.headerTv = headerTv;
    this.innerContainer = innerContainer;
    this.messenger = messenger;
    this.rewardTv = rewardTv;
    this.roundedContainer = roundedContainer;
    this.rvOfferPartners = rvOfferPartners;
    this.scrollView = scrollView;
    this.shadowBottomButtons = shadowBottomButtons;
    this.spacer = spacer;
    this.telegram = telegram;
    this.textBottomPadding = textBottomPadding;
    this.timerContainer = timerContainer;
    this.timerTv = timerTv;
    this.title = title;
    this.toolbar = toolbar;
    this.topButtonsContainer = topButtonsContainer;
    this.validUntilTv = validUntilTv;
    this.viber = viber;
  }

  /**
   * Returns the same LinearLayout that was given to bind, the top of the tree that the ViewBinding
   * interface exposes.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * unattached. The caller must place it, for example with setContentView.
   */
  @NonNull
  public static ActivityOfferNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type while keeping it detached, so those params are used when addView runs
    // below.
    View root = inflater.inflate(R.layout.activity_offer_new, parent, false);
    // Attaching here rather than through the inflater means bind always receives the layout root
    // itself and not the parent. When attachToParent is true, parent must not be null, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated activity_offer_new tree and collects its 29 required children. The
   * lookups stop at the first id that returns null, so later ids are never searched. On success
   * the root is cast to LinearLayout and all the views go to the constructor.
   */
  @NonNull
  public static ActivityOfferNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is left either by the return at its end or by a break from a failed
    // lookup. Only the break path reaches the throw after it, and at that point id still holds the
    // id that failed.
    missingId: {
      // id is written before each lookup, so after a break it holds the id just searched. Worked
      // case: if spacer and viber are both absent, bannerIv through shadowBottomButtons succeed,
      // spacer returns null and breaks with id = R.id.spacer, and viber is never looked up.
      id = R.id.bannerIv;
      OfferImageView bannerIv = ViewBindings.findChildViewById(rootView, id);
      if (bannerIv == null) {
        break missingId;
      }

      id = R.id.bannerVideo;
      OfferBannerTextureView bannerVideo = ViewBindings.findChildViewById(rootView, id);
      if (bannerVideo == null) {
        break missingId;
      }

      id = R.id.bottomButtonsContainer;
      LinearLayoutCompat bottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chatBotsContainer;
      LinearLayoutCompat chatBotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatBotsContainer == null) {
        break missingId;
      }

      id = R.id.chatBotsTitle;
      TextView chatBotsTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatBotsTitle == null) {
        break missingId;
      }

      id = R.id.container;
      DynamicHeightConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      FragmentContainerView descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.fel_offer;
      FadingEdgeLayout felOffer = ViewBindings.findChildViewById(rootView, id);
      if (felOffer == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      LinearLayoutCompat fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.inner_container;
      ConstraintLayout innerContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerContainer == null) {
        break missingId;
      }

      id = R.id.messenger;
      ImageView messenger = ViewBindings.findChildViewById(rootView, id);
      if (messenger == null) {
        break missingId;
      }

      id = R.id.rewardTv;
      FlexboxLayout rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }

      id = R.id.rounded_container;
      RoundedFrameLayout2 roundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (roundedContainer == null) {
        break missingId;
      }

      id = R.id.rvOfferPartners;
      RecyclerView rvOfferPartners = ViewBindings.findChildViewById(rootView, id);
      if (rvOfferPartners == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shadow_bottom_buttons;
      View shadowBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (shadowBottomButtons == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.telegram;
      ImageView telegram = ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.textBottomPadding;
      View textBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (textBottomPadding == null) {
        break missingId;
      }

      id = R.id.timer_container;
      LinearLayoutCompat timerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerContainer == null) {
        break missingId;
      }

      id = R.id.timerTv;
      TextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topButtonsContainer;
      LinearLayoutCompat topButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (topButtonsContainer == null) {
        break missingId;
      }

      id = R.id.validUntilTv;
      TextView validUntilTv = ViewBindings.findChildViewById(rootView, id);
      if (validUntilTv == null) {
        break missingId;
      }

      id = R.id.viber;
      ImageView viber = ViewBindings.findChildViewById(rootView, id);
      if (viber == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. The cast still throws ClassCastException if
      // the given root is not a LinearLayout, even though every child was found.
      return new ActivityOfferNewBinding((LinearLayout) rootView, bannerIv, bannerVideo,
          bottomButtonsContainer, bottomSpacer, cardView, chatBotsContainer, chatBotsTitle,
          container, descriptionContainer, felOffer, fragmentContainer, headerTv, innerContainer,
          messenger, rewardTv, roundedContainer, rvOfferPartners, scrollView,
          shadowBottomButtons, spacer, telegram, textBottomPadding, timerContainer, timerTv,
          title, toolbar, topButtonsContainer, validUntilTv, viber);
    }
    // Turns the numeric id into its full resource name of the form <package>:id/<entry>, so the
    // message shows, for example, id/spacer instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
