/*
 * Shows the main offers preview screen and serves as the View side of PreviewOffersContract. The
 * presenter pushes data through the set and show methods, and the fragment binds it to adapters
 * and shows or hides each section. Clicks go through debounced listeners, send analytics and are
 * handed back to the presenter. initUI must run before configureUI, because configureUI uses the
 * views it finds. The promocode adapter and its snap helper are created lazily and reset in
 * onDestroyView. The charity banner show event is limited to once per resume cycle, and onPause
 * clears that flag.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.preview;

import static com.altevik.android.presentation.ui.module.new_auth.analytics.MainAnalytics.Companion.ActionEvent.A_MAIN_FUEL_CLICK;
import static com.altevik.android.presentation.ui.module.new_auth.analytics.MainAnalytics.Companion.ActionEvent.A_OKKO_ZA_OKKO_CLICK;
import static com.altevik.android.presentation.ui.module.new_auth.analytics.MainAnalytics.Companion.ActionEvent.A_OKKO_ZA_OKKO_SHOW;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.altevik.android.R;
import com.altevik.android.common.models.FeatureItemModel;
import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.domain.model.charity.CharityCounterModel;
import com.altevik.android.domain.model.sections.SectionModel;
import com.altevik.android.domain.model.sections.SectionsModel;
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeModel;
import com.altevik.android.presentation.dialog.HuaweiErrorDialog;
import com.altevik.android.presentation.dialog.HuaweiFuelDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.BastardUserDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.PresentDialog;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.adapters.rv.OffersWithTwoOrientationsDiffAdapter;
import com.altevik.android.presentation.ui.adapters.rv.PreviewPromocodesAdapter;
import com.altevik.android.presentation.ui.adapters.rv.presents.PresentsWithFuelAdapter;
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.navigation.main.MainFragment;
import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.all_discount.adapter.DiscountAdapter;
import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.all_discount.adapter.DiscountClickListener;
import com.altevik.android.presentation.ui.module.navigation.payments.insurance.CustomTab;
import com.altevik.android.presentation.ui.module.navigation.web.WebViewActivity;
import com.altevik.android.presentation.ui.module.new_auth.AuthFlow;
import com.altevik.android.presentation.ui.module.new_auth.AuthNewActivity;
import com.altevik.android.presentation.ui.module.new_auth.analytics.MainAnalytics;
import com.altevik.android.presentation.ui.widget.FuelLimitWidget;
import com.altevik.android.presentation.ui.widget.ProgressWheel;
import com.altevik.android.presentation.ui.widget.decoration.SpaceItemDecoration;
import com.altevik.android.presentation.ui.widget.donation.DonationCardWidgetEye;
import com.altevik.android.presentation.ui.widget.donation.DonationCardWidgetEyeActive;
import com.altevik.android.presentation.ui.widget.donation.DonationCardWidgetListener;
import com.altevik.android.presentation.util.ViewUtil;
import com.altevik.android.presentation.view_model.PresentViewModel;
import com.altevik.android.presentation.view_model.SpartaNotificationViewModel;
import com.altevik.android.presentation.view_model.fuel_limit.FuelPersonalLimitViewModel;
import com.altevik.android.presentation.view_model.offer.FuelDiscountView;
import com.altevik.android.presentation.view_model.offer.OfferViewModel;
import com.rey.material.util.ThemeUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

/**
 * Serves as presenter view, discount row listener, swipe refresh listener, donation banner
 * listener and shared click handler for the "all" buttons.
 */
public class PreviewOffersFragment extends BaseFragment<PreviewOffersContract.Presenter, NavigationActivity> implements PreviewOffersContract.View, DiscountClickListener, SwipeRefreshLayout.OnRefreshListener, DonationCardWidgetListener, View.OnClickListener {

    private NestedScrollView mainScrollView;
    private RecyclerView rvPresents, rvPromocodes, rvPrivateOffers, rvGeneralOffers;
    private ComposeView dcwDonationEyeActive, cvFuelDiscounts;
    private SwipeRefreshLayout refreshLayout;
    private ProgressWheel progressWheel;
    private PresentsWithFuelAdapter presentsAdapter;
    private PreviewPromocodesAdapter promocodesAdapter;
    private OffersWithTwoOrientationsDiffAdapter privateOffersAdapter, generalOffersAdapter;
    /**
     * Snap helper for the promocode list only. setPromocodes creates it on first non-empty data
     * and onDestroyView detaches and clears it. The other lists get helpers that are not stored.
     */
    PagerSnapHelper pagerSnapHelper;
    /**
     * Read by setPromocodes for the "addPromoCode" feature flag and the list view preference, so
     * it must be non-null before the presenter delivers promocodes.
     */
    SharedPrefsDataManager sharedPrefsDataManager;
    private TextView txtFuelHeader, tvWallet, tvOffersPersonal, tvOffersGeneral;
    private ViewGroup fuelHeader;
    private View generalOffersHeader, btnAllPresents, privateOffersHeader, topBanner, emptyView;
    private ImageView topBannerImage;
    private FuelLimitWidget flwLimits;
    /**
     * Three states: null means no promocode adapter has been built for the current view; true or
     * false records which layout the current adapter uses. onDestroyView resets it to null so a
     * new view gets a new adapter.
     */
    private Boolean isPromocodesListViewStyle = null;
    private TextView txtFuelLimits;
    private DonationCardWidgetEye dcwDonationEye;

    /**
     * Looks up every view this class uses, including the promocode and charity fields declared
     * further down. The fuel title is searched inside its container rather than the whole layout.
     */
    @Override
    public void initUI() {
        mainScrollView = findViewById(R.id.scroll_main);
        emptyView = findViewById(R.id.preview_offers_empty);
        refreshLayout = findViewById(R.id.srl_offers);
        progressWheel = findViewById(R.id.pw_offers);
        fuelHeader = findViewById(R.id.preview_offers_fuel_title_container);
        txtFuelHeader = fuelHeader.findViewById(R.id.txt_preview_offers_fuel_title);
        cvFuelDiscounts = findViewById(R.id.cv_all_fuel_discounts_general);
        btnAllPresents = findViewById(R.id.btn_preview_offers_presents_all);
        rvPresents = findViewById(R.id.rv_preview_offers_presents);
        llPromocodes = findViewById(R.id.ll_promocodes_block);
        txtPromocodes = findViewById(R.id.txt_preview_offers_promocodes);
        txtPromocodesAll = findViewById(R.id.btn_preview_promocodes_all);
        rvPromocodes = findViewById(R.id.rv_preview_offers_promocodes);
        llAddPromocode = findViewById(R.id.ll_add_promocode_block);
        txtAddPromocode = findViewById(R.id.btn_preview_add_promocode);
        privateOffersHeader = findViewById(R.id.preview_offers_private_offers_header);
        rvPrivateOffers = findViewById(R.id.rv_preview_offers_private_offers);
        generalOffersHeader = findViewById(R.id.preview_offers_general_offers_header);
        rvGeneralOffers = findViewById(R.id.rv_preview_offers_general_offers);
        tvWallet = findViewById(R.id.tv_wallet);
        flwLimits = findViewById(R.id.flw_limits);
        txtFuelLimits = findViewById(R.id.txt_fuel_limits);
        dcwDonationEye = findViewById(R.id.dcw_donation_eye);
        dcwDonationEyeActive = findViewById(R.id.dcw_donation_eye_active);
        // Wraps the compose view so that setCharityBigDonateEyeActive can later draw the active
        // donation card into it.
        donationCardWidgetEyeActive = new DonationCardWidgetEyeActive(dcwDonationEyeActive);
        tvOffersPersonal = findViewById(R.id.tv_offers_personal);
        tvOffersGeneral = findViewById(R.id.tv_offers_general);
        tvCharityTitle = findViewById(R.id.txt_preview_offers_charity);
        cvCharity = findViewById(R.id.cv_charity_card);
        ivCharity = findViewById(R.id.iv_charity);
        tvCharityItemTitle = findViewById(R.id.txt_charity_title);
        tvCharityItemCount = findViewById(R.id.txt_charity_count);
        tvCharityItemDescription = findViewById(R.id.txt_charity_description);
        topBanner = findViewById(R.id.top_banner);
        topBannerImage = findViewById(R.id.top_banner_im);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_preview_offers;
    }

    /**
     * Wires refresh, the presents, private and general offer lists, and the shared "all" buttons.
     * It relies on the views set in initUI.
     */
    @Override
    public void configureUI(Bundle savedInstanceState) {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Two non-breaking spaces are appended and the icon replaces the last one. For a title of
        // length 10, the text has length 12 and the span covers index 11 to 12. The first space
        // keeps a gap, and a non-breaking space stops the icon wrapping to a line of its own.
        SpannableString styledText = new SpannableString(getString(R.string.title_fuel_discount_by_points) + "\u00A0\u00A0");
        Drawable fishkaPointsDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_uah_points_fishka_24);
        // ImageSpan draws the drawable within its bounds, so the intrinsic size must be set or
        // nothing is drawn. requireNonNull fails fast if the resource cannot be loaded.
        Objects.requireNonNull(fishkaPointsDrawable).setBounds(0, 0, fishkaPointsDrawable.getIntrinsicWidth(), fishkaPointsDrawable.getIntrinsicHeight());
        ImageSpan imageSpan = new ImageSpan(fishkaPointsDrawable, ImageSpan.ALIGN_BOTTOM);
        styledText.setSpan(imageSpan, styledText.length() - 1, styledText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        txtFuelHeader.setText(styledText);

        final int screenWidth = DeviceUtil.getDisplayWidth();
        int offset12dp = getResources().getDimensionPixelOffset(R.dimen.offset_12dp);
        int offset24dp = getResources().getDimensionPixelOffset(R.dimen.offset_24dp);
        ViewUtil viewUtil = ViewUtil.INSTANCE;
        viewUtil.clickWithDebounce(btnAllPresents, this);
        // Each card fills the list width minus a 12dp peek gap, and its image is 24dp narrower
        // still. For example, with a 1080px screen, 48px padding on each side, 36px for 12dp and
        // 72px for 24dp, the item is 948px and the image 876px.
        int itemWidth = screenWidth - rvPresents.getPaddingStart() - rvPresents.getPaddingEnd() - offset12dp;
        int imageWidth = itemWidth - offset24dp;
        presentsAdapter = new PresentsWithFuelAdapter(itemWidth, imageWidth);
        presentsAdapter.bindToRecyclerView(rvPresents);
        // Each item view carries its model in its tag, and the item type chooses the action.
        viewUtil.itemClickWithDebounce(presentsAdapter, (adapter, view, position) -> {
            PresentsWithFuelAdapter.PresentOrFuel present = (PresentsWithFuelAdapter.PresentOrFuel) view.getTag();
            // item types: 1 - present, 2 - fuel, 4 - goods
            switch (present.getItemType()) {
                case 2:
                    mainAnalytics.event(A_MAIN_FUEL_CLICK);
                    getPresenter().fuelClicked();
                    break;
                case 1:
                    PresentViewModel presentViewModel = present.present;
                    if (presentViewModel != null) {
                        // A present of type 3 is routed as charity and goes through the phone and
                        // name checks in charityClicked. Any other type opens the present.
                        if (presentViewModel.getType() == 3) {
                            charityClicked(presentViewModel);
                        } else {
                            AnalyticUtilsImpl.getInstance().sendEvent("a_main_compliment_click", PresentDialog.getParams(presentViewModel));
                            getPresenter().presentClicked(presentViewModel);
                        }
                    }
                    break;
                case 4:
                    getPresenter().goodsClicked();
                    break;
                default:
                    // An item type outside 1, 2 and 4 throws from the click handler.
                    throw new IllegalStateException("Unexpected value: " + present.getItemType());
            }
        });
        // Makes the presents list settle on one card per swipe. The same is done for private
        // offers below.
        new PagerSnapHelper().attachToRecyclerView(rvPresents);
        itemWidth = screenWidth - rvPrivateOffers.getPaddingStart() - rvPrivateOffers.getPaddingEnd() - offset12dp;
        imageWidth = itemWidth - offset24dp;
        privateOffersAdapter = new OffersWithTwoOrientationsDiffAdapter(itemWidth, imageWidth);
        privateOffersAdapter.bindToRecyclerView(rvPrivateOffers);
        viewUtil.itemClickWithDebounce(privateOffersAdapter, (adapter, view, position) -> {
            AnalyticUtilsImpl.getInstance().sendEvent("a_main_offer_personal_choose_click");
            getPresenter().navigateToOffer((OfferViewModel) view.getTag());
        });
        new PagerSnapHelper().attachToRecyclerView(rvPrivateOffers);
        // General offers use the adapter's no-argument constructor, with no fixed item width, and
        // are spaced by a 12dp item decoration.
        generalOffersAdapter = new OffersWithTwoOrientationsDiffAdapter();
        generalOffersAdapter.bindToRecyclerView(rvGeneralOffers);
        rvGeneralOffers.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.offset_12dp)));
        viewUtil.itemClickWithDebounce(generalOffersAdapter, (adapter, view, position) -> {
            AnalyticUtilsImpl.getInstance().sendEvent("a_main_offer_choose_click");
            getPresenter().navigateToOffer((OfferViewModel) view.getTag());
        });
        // The three "all" buttons share onClick with the presents button, which dispatches by view
        // id.
        viewUtil.clickWithDebounce(new View[]{
                findViewById(R.id.btn_preview_offers_fuel_all),
                findViewById(R.id.btn_preview_offers_private_offers_all),
                findViewById(R.id.btn_preview_offers_general_offers_all),
        }, this);
        // Details clicks on the donation banner arrive in onCharityDetailsClick.
        dcwDonationEye.setDonationCardWidgetListener(this);
    }

    /**
     * With no icon URL the plain text is set at once. With a URL the text view is only updated
     * once the bitmap has loaded, so until then it keeps whatever text it had.
     */
    private void attachDrawable(TextView textView, String text, String iconUrl) {
        final SpannableString styledText = new SpannableString(text + "\u00A0\u00A0");
        if (iconUrl == null || iconUrl.isEmpty()) {
            textView.setText(text);
        } else {
            // Glide scales the icon to 24dp square and ties the request to this fragment's
            // lifecycle.
            Glide.with(this).asBitmap().load(iconUrl).apply(new RequestOptions().override(ThemeUtil.dpToPx(requireContext(), 24), ThemeUtil.dpToPx(requireContext(), 24))).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // the loaded icon replaces the last appended non-breaking space
                    ImageSpan imageSpan = new ImageSpan(requireContext(), resource, ImageSpan.ALIGN_BOTTOM);
                    styledText.setSpan(imageSpan, styledText.length() - 1, styledText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    textView.setText(styledText);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
    }

    @Override
    public void setActivated(String orderId) {
        // Passes the same order id to both offer adapters, since the activated offer may sit in
        // either list.
        privateOffersAdapter.setActivated(orderId);
        generalOffersAdapter.setActivated(orderId);
    }

    @Override
    public void showFullScreenProgress(boolean show) {
        // Returns early when the wheel already matches the requested state, so repeated calls do
        // not touch the view.
        if ((progressWheel.getVisibility() == View.VISIBLE) == show) {
            return;
        }
        progressWheel.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRefreshing(boolean show) {
        refreshLayout.setRefreshing(show);
    }

    @Override
    public void enableRefreshing(boolean isSwipeToRefreshEnabled) {
        refreshLayout.setEnabled(isSwipeToRefreshEnabled);
    }

    /**
     * An empty or null list hides the block if the add feature is off, or if an earlier non-empty
     * list was stored. Otherwise it shows the add-promocode prompt. A non-empty list is stored and
     * shown, reusing the adapter unless the layout style changed.
     */
    @Override
    public void setPromocodes(List<PromoCodeModel> promocodes) {
        if (null == promocodes || promocodes.isEmpty()) {
            // this.promocodes is only written on non-empty input, so once any list has been shown,
            // a later empty update hides the block instead of offering to add one.
            if (!sharedPrefsDataManager.getFeature("addPromoCode") || (this.promocodes != null && !this.promocodes.isEmpty())) {
                hidePromocodes();
            } else {
                showAddPromocodeView();
            }
        } else {
            this.promocodes = promocodes;
            showPromocodesList();
            final boolean isSinglePromoCode = promocodes.size() == 1;
            txtPromocodesAll.setText(R.string.all_states);
            txtPromocodesAll.setOnClickListener(v -> {
                getPresenter().showAllPromocodesClicked();
            });
            // A single promocode always uses the list layout, whatever the stored preference.
            final boolean isListViewStyle = sharedPrefsDataManager.getPromoCodesListViewType() || isSinglePromoCode;
            // The adapter is rebuilt only on the first call or when the style flips. Otherwise the
            // existing adapter just receives the new data.
            if (isPromocodesListViewStyle == null || isPromocodesListViewStyle != isListViewStyle) {
                final int displayWidth = DeviceUtil.getDisplayWidth();
                int offset12dp = getResources().getDimensionPixelOffset(R.dimen.offset_12dp);
                int offset24dp = getResources().getDimensionPixelOffset(R.dimen.offset_24dp);

                // Only half of the 12dp gap is subtracted here. For example, with 1080px width,
                // 24px padding on each side and 36px for 12dp, the item is 1014px.
                int itemWidth = displayWidth - rvPromocodes.getPaddingStart() - rvPromocodes.getPaddingEnd() - offset12dp / 2;
                int layoutId, imgWidth;
                if (isListViewStyle) {
                    layoutId = R.layout.item_promocode_list_2;
                    imgWidth = itemWidth - offset24dp;
                } else {
                    layoutId = R.layout.item_promocode_grid_3;
                    // A grid image is narrower. For example, an item of 1014px with 72px for 24dp
                    // gives (1014 - 72) / 1.7, which is 554.1 and truncates to 554.
                    imgWidth = (int) ((itemWidth - offset24dp) / 1.7);
                }
                promocodesAdapter = new PreviewPromocodesAdapter(layoutId, itemWidth, imgWidth, promoCodeModel -> {
                    onPromocodeSelected(promoCodeModel);
                    return Unit.INSTANCE;
                });
                promocodesAdapter.bindToRecyclerView(rvPromocodes);
                isPromocodesListViewStyle = isListViewStyle;
            }
            promocodesAdapter.setNewData(promocodes);
            rvPromocodes.setHasFixedSize(true);
            // The helper is attached once per view. A second snap helper on the same RecyclerView
            // throws because a fling listener is already set, and rebuilding the adapter does not
            // require reattaching it.
            if (pagerSnapHelper == null) {
                pagerSnapHelper = new PagerSnapHelper();
                pagerSnapHelper.attachToRecyclerView(rvPromocodes);
            }
        }
    }

    /**
     * Shows the list, its title row and the "all" button, and hides the add prompt. This is one of
     * three exclusive states with the two methods below.
     */
    private void showPromocodesList() {
        rvPromocodes.setVisibility(View.VISIBLE);
        llPromocodes.setVisibility(View.VISIBLE);
        txtPromocodesAll.setVisibility(View.VISIBLE);
        llAddPromocode.setVisibility(View.GONE);
        txtAddPromocode.setVisibility(View.GONE);
    }

    /**
     * Shows only the add prompt and routes its click to the presenter.
     */
    private void showAddPromocodeView() {
        llAddPromocode.setVisibility(View.VISIBLE);
        txtAddPromocode.setVisibility(View.VISIBLE);
        rvPromocodes.setVisibility(View.GONE);
        llPromocodes.setVisibility(View.GONE);
        txtPromocodesAll.setVisibility(View.GONE);
        txtAddPromocode.setOnClickListener(v -> {
            getPresenter().addPromocodeClicked();
        });
    }

    /**
     * Hides every part of the promocode block.
     */
    private void hidePromocodes() {
        rvPromocodes.setVisibility(View.GONE);
        llPromocodes.setVisibility(View.GONE);
        llAddPromocode.setVisibility(View.GONE);
        txtAddPromocode.setVisibility(View.GONE);
        txtPromocodesAll.setVisibility(View.GONE);
    }

    /**
     * The last non-empty promocode list. setPromocodes uses it to decide between hiding the block
     * and showing the add prompt.
     */
    private List<PromoCodeModel> promocodes;

    private void onPromocodeSelected(PromoCodeModel promoCodeModel) {
        getPresenter().promocodeClicked(promoCodeModel);
    }

    /**
     * Only the appearance of the empty view is animated. The lists are excluded from the
     * transition so their contents are not animated along with it.
     */
    @Override
    public void showEmptyView(boolean show) {
        if ((emptyView.getVisibility() == View.VISIBLE) == show) return;
        if (show) {
            final androidx.transition.Transition transitionSet = new AutoTransition()
                    .excludeChildren(rvPrivateOffers, true)
                    .excludeChildren(cvFuelDiscounts, true)
                    .excludeChildren(rvGeneralOffers, true)
                    .excludeChildren(rvPromocodes, true);
            TransitionManager.beginDelayedTransition((ViewGroup) emptyView.getParent(), transitionSet);
        }
        emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * True only when the parent is on its first page. The cast assumes the parent fragment is a
     * MainFragment.
     */
    @Override
    public boolean isShown() {
        if (getParentFragment() == null) {
            return false;
        }
        return ((MainFragment) getParentFragment()).getCurrentPage() == 0;
    }

    /**
     * The adapter receives the list in both branches, so an empty update also reaches it, not just
     * the visibility change.
     */
    @Override
    public void setPrivateOffers(List<OfferViewModel> privateOffers) {
        if (null == privateOffers || privateOffers.isEmpty()) {
            rvPrivateOffers.setVisibility(View.GONE);
            privateOffersHeader.setVisibility(View.GONE);
        } else {
            rvPrivateOffers.setVisibility(View.VISIBLE);
            privateOffersHeader.setVisibility(View.VISIBLE);
        }
        // Updated after the visibility change, whatever the list contains.
        privateOffersAdapter.updateItemList(privateOffers);
    }

    @Override
    public void setGeneralOffers(List<OfferViewModel> generalOffers) {
        if (null == generalOffers || generalOffers.isEmpty()) {
            rvGeneralOffers.setVisibility(View.GONE);
            generalOffersHeader.setVisibility(View.GONE);
        } else {
            rvGeneralOffers.setVisibility(View.VISIBLE);
            generalOffersHeader.setVisibility(View.VISIBLE);
        }
        generalOffersAdapter.updateItemList(generalOffers);
    }

    /**
     * Each non-empty call creates a new DiscountAdapter that draws its rows into the compose view.
     * Click callbacks return to onDiscountClick.
     */
    @Override
    public void setFuelDiscount(List<FuelDiscountView> fuelDiscount) {
        if (null == fuelDiscount || fuelDiscount.isEmpty()) {
            cvFuelDiscounts.setVisibility(View.GONE);
            fuelHeader.setVisibility(View.GONE);
        } else {
            cvFuelDiscounts.setVisibility(View.VISIBLE);
            fuelHeader.setVisibility(View.VISIBLE);

            DiscountAdapter discountAdapter = new DiscountAdapter(cvFuelDiscounts, this);
            discountAdapter.drawRow(fuelDiscount);
        }
    }

    /**
     * The list must be non-null because isEmpty is called directly. The presents section stays
     * visible while either presents or fuel or goods coupons exist.
     */
    @Override
    public void setOffers(List<PresentViewModel> offers) {
        if (offers.isEmpty() && !presentsAdapter.hasFuelOrGoods()) {
            rvPresents.setVisibility(View.GONE);
            ((ViewGroup) btnAllPresents.getParent()).setVisibility(View.GONE);
        } else {
            rvPresents.setVisibility(View.VISIBLE);
            ((ViewGroup) btnAllPresents.getParent()).setVisibility(View.VISIBLE);
        }
        // Uses the same condition as the container, so the "all" button and its parent row are
        // shown or hidden together.
        btnAllPresents.setVisibility(offers.isEmpty() && !presentsAdapter.hasFuelOrGoods() ? View.GONE : View.VISIBLE);

        // An empty list does not call setPresents. The wallet title stays visible while fuel or
        // goods coupons exist.
        if (!offers.isEmpty()) {
            tvWallet.setVisibility(View.VISIBLE);
            presentsAdapter.setPresents(offers);
        } else if (presentsAdapter.hasFuelOrGoods()) {
            tvWallet.setVisibility(View.VISIBLE);
        } else {
            tvWallet.setVisibility(View.GONE);
        }
    }

    /**
     * With no balances, both the title and the widget are hidden. Otherwise the title is cut to
     * 120 characters before the widget gets its info text and balances.
     */
    @Override
    public void setPersonalFuelLimits(FuelPersonalLimitViewModel fuelPersonalLimitBalance) {
        if (fuelPersonalLimitBalance.getFuelLimitBalances().isEmpty()) {
            txtFuelLimits.setVisibility(View.GONE);
            flwLimits.setVisibility(View.GONE);
            return;
        }

        txtFuelLimits.setVisibility(View.VISIBLE);
        flwLimits.setVisibility(View.VISIBLE);
        txtFuelLimits.setText(fuelPersonalLimitBalance.getTextFuelLimitBalance().getTitle());
        ellipsizeText(txtFuelLimits);
        flwLimits.setContent(fuelPersonalLimitBalance.getTextFuelLimitBalance().getInfoText());
        flwLimits.setFuelLimits(fuelPersonalLimitBalance.getFuelLimitBalances());
    }

    /**
     * A volume of -1 means there is no fuel entry, but the section is hidden only if there is also
     * no present. setOffers, setFuelVolume and setGoodsCouponsCount each set the same section
     * visibility, so the last call wins. For example, setFuelVolume(-1) with no presents hides it,
     * and a following setGoodsCouponsCount(2) shows it again.
     */
    @Override
    public void setFuelVolume(double fuelVolume) {
        if (fuelVolume == -1 && !presentsAdapter.hasPresent()) {
            rvPresents.setVisibility(View.GONE);
            ((ViewGroup) btnAllPresents.getParent()).setVisibility(View.GONE);
        } else {
            rvPresents.setVisibility(View.VISIBLE);
            ((ViewGroup) btnAllPresents.getParent()).setVisibility(View.VISIBLE);
        }
        presentsAdapter.setFuelCouponsCount(fuelVolume);
    }

    /**
     * Follows the same rule as setFuelVolume, with -1 meaning no goods coupons.
     */
    @Override
    public void setGoodsCouponsCount(double goodsCount) {
        if (goodsCount == -1 && !presentsAdapter.hasPresent()) {
            rvPresents.setVisibility(View.GONE);
            ((ViewGroup) btnAllPresents.getParent()).setVisibility(View.GONE);
        } else {
            rvPresents.setVisibility(View.VISIBLE);
            ((ViewGroup) btnAllPresents.getParent()).setVisibility(View.VISIBLE);
        }
        presentsAdapter.setGoodsCouponsCount(goodsCount);
    }

    @Override
    public void updateGoodsCoupons() {
        presentsAdapter.updateGoodsCoupons();
    }

    /**
     * Maps each section element type to its header text view and attaches the title and icon.
     * Unknown types are ignored. Each matching element starts its own icon load, so two elements
     * of the same type race and the last load to finish sets the text.
     */
    @Override
    public void setSections(SectionsModel sectionsModel) {
        for (SectionModel section : sectionsModel.getElements()) {
            switch (section.getElementType()) {
                case "PUSH_REWARDS":
                    attachDrawable(txtFuelHeader, section.getTitle(), section.getIconUrl());
                    break;
                case "PUSH_PERSONAL_DISCOUNTS":
                    attachDrawable(tvOffersPersonal, section.getTitle(), section.getIconUrl());
                    break;
                case "PUSH_BUDGET":
                    attachDrawable(tvWallet, section.getTitle(), section.getIconUrl());
                    break;
                case "PUSH_OFFERS":
                    attachDrawable(tvOffersGeneral, section.getTitle(), section.getIconUrl());
                    break;
                case "PUSH_PROMOCODES":
                    attachDrawable(txtPromocodes, section.getTitle(), section.getIconUrl());
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Center crop is applied first, then circle crop, so non-square charity icons fill the circle.
     * The reward placeholder shows while loading.
     */
    private final RequestOptions circleRequestOptions = new RequestOptions().placeholder(R.drawable.img_placeholder_reward)
            .transform(new MultiTransformation(new CenterCrop(), new CircleCrop()));
    private DonationCardWidgetEyeActive donationCardWidgetEyeActive;
    private View cvCharity;
    private ImageView ivCharity;
    private TextView tvCharityTitle, tvCharityItemTitle, tvCharityItemDescription, tvCharityItemCount;
    private View llAddPromocode;
    private View txtAddPromocode;
    private TextView txtPromocodes;
    private TextView txtPromocodesAll;
    private LinearLayout llPromocodes;

    /**
     * Shows the charity card with a circular icon, name, description and formatted count. Tapping
     * it sends an analytics event and then goes through the same checks as a charity present in
     * the list.
     */
    @Override
    public void showCharity(PresentViewModel charity) {
        tvCharityTitle.setVisibility(View.VISIBLE);
        cvCharity.setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(charity.getIcon()).apply(circleRequestOptions).into(ivCharity);
        tvCharityItemTitle.setText(charity.getName());
        tvCharityItemDescription.setText(charity.getDescription());
        tvCharityItemCount.setText(getString(R.string.title_count_formatted, charity.getCount()));
        ViewUtil.INSTANCE.clickWithDebounce(cvCharity, v -> handleCharityClick(charity, v));
    }

    @Override
    public void showFuelForHuawei() {
        showDialog(new HuaweiFuelDialog());
    }

    @Override
    public void showHuaweiGoodsError() {
        showDialog(HuaweiErrorDialog.newInstance(R.string.cant_access_for_goods));
    }

    /**
     * Id of the currently shown donation banner, or -1 when it is hidden. onCharityDetailsClick
     * sends it with the click event.
     */
    private int donationEyeId = -1;

    /**
     * A null model hides the banner and resets the id. Otherwise the banner gets its section
     * target and content, and may send the show event.
     */
    @Override
    public void setCharityBigDonateEye(CharityCounterModel charityCounterModel) {
        if (charityCounterModel == null) {
            donationEyeId = -1;
            dcwDonationEye.setVisibility(View.GONE);
            return;
        }

        donationEyeId = charityCounterModel.getId();
        dcwDonationEye.setVisibility(View.VISIBLE);
        dcwDonationEye.setOffer(charityCounterModel.getSectionType(), charityCounterModel.getSectionExtraData());
        dcwDonationEye.setContent(charityCounterModel.getTitle(), charityCounterModel.getDescription(), charityCounterModel.getMoneyCollected());

        // The show flag is shared with the active banner, so only the first banner to appear in a
        // resume cycle sends the show event.
        sendOkkoZaOkkoShowOnce(charityCounterModel.getId());
    }


    /**
     * Does not touch donationEyeId. Its click handler captures the model and sends that model's id
     * instead.
     */
    @Override
    public void setCharityBigDonateEyeActive(CharityCounterModel charityCounterModel) {
        if (charityCounterModel == null) {
            dcwDonationEyeActive.setVisibility(View.GONE);
            return;
        }

        dcwDonationEyeActive.setVisibility(View.VISIBLE);
        sendOkkoZaOkkoShowOnce(charityCounterModel.getId());
        donationCardWidgetEyeActive.draw(
                charityCounterModel,
                (type, extra) -> handleCharityEyeActiveClick(charityCounterModel, type, extra)
        );
    }


    /**
     * Both a phone and a full name (Fio) are required. With no phone, the add-phone auth flow
     * starts, or nothing happens if the fragment has no context. With a phone but no name, a
     * dialog is shown. Only when both are present does the presenter get the charity.
     */
    private void charityClicked(PresentViewModel charity) {
        boolean isPhoneExists = getPresenter().isUserWithPhone();
        boolean isFioExists = getPresenter().isUserWithFio();
        if (!isPhoneExists || !isFioExists) {

            if (!isPhoneExists) {
                final Context context = getContext();
                if (context != null) {
                    context.startActivity(AuthNewActivity.Companion.getIntent(context, AuthFlow.AddPhone, "other"));
                }

            } else {
                showDialog(new BastardUserDialog());
            }

            return;
        }
        getPresenter().charityClicked(charity);
    }

    /**
     * The event name wraps the view's analytics key. For example, a key of "x" sends "a_x_click".
     * A null or empty key sends nothing, but the presenter is still called.
     */
    @Override
    public void onDiscountClick(@NonNull FuelDiscountView discountView) {
        if (!TextUtils.isEmpty(discountView.getAnalyticsEvent())) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_" + discountView.getAnalyticsEvent() + "_click");
        }
        getPresenter().fuelDiscountClicked(discountView);
    }

    /**
     * A swipe refreshes the parent first, then asks the presenter for a forced refresh (true).
     */
    @Override
    public void onRefresh() {
        if (getParentFragment() != null) {
            ((MainFragment) getParentFragment()).onRefresh();
        }
        getPresenter().refresh(true);
    }

    /**
     * Every resume requests a non-forced refresh (false).
     */
    @Override
    public void onResume() {
        super.onResume();
        getPresenter().refresh(false);
    }

    /**
     * Entering uses the default animation; leaving always plays the custom fragment_out animation.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter) {
            return super.onCreateAnimation(transit, true, nextAnim);
        } else {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_out);
        }
    }

    @Override
    public void scrollToTop() {
        // Scrolls back to the top over 2000 ms.
        mainScrollView.smoothScrollTo(0, 0, 2000);
    }

    /**
     * Detaches the promocode snap helper and clears the style flag, so the next view's
     * RecyclerView gets a new helper and adapter in setPromocodes.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != pagerSnapHelper) {
            pagerSnapHelper.attachToRecyclerView(null);
            pagerSnapHelper = null;
        }
        isPromocodesListViewStyle = null;
    }

    /**
     * Dispatches the shared "all" buttons by id. Private and general offers send their own
     * analytics events and pass true or false to the same presenter call. Unknown ids are ignored.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_preview_offers_fuel_all) {
            getPresenter().showAllFuelDiscountsClicked();
        } else if (id == R.id.btn_preview_offers_presents_all) {
            getPresenter().allPresentsClicked();
        } else if (id == R.id.btn_preview_offers_private_offers_all) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_main_offer_personal_all_click");
            getPresenter().showMoreOffersClicked(true);
        } else if (id == R.id.btn_preview_offers_general_offers_all) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_main_offer_all_click");
            getPresenter().showMoreOffersClicked(false);
        }
    }

    /**
     * Hidden when the feature is disabled or the fragment has no context. Otherwise the image is
     * loaded, the click handler is set, and a show event is sent on every call.
     */
    @Override
    public void showTopBanner(FeatureItemModel featureItemModel, boolean isEnabled) {
        if (!isEnabled || getContext() == null) {
            topBanner.setVisibility(View.GONE);
            return;
        }

        Glide.with(this)
                .load(featureItemModel.getImage())
                .into(topBannerImage);

        ViewUtil.INSTANCE.clickWithDebounce(topBanner, v -> handleTopBannerClick(featureItemModel, v));
        topBanner.setVisibility(View.VISIBLE);

        AnalyticUtilsImpl.getInstance().sendEvent("a_main_banner_show");
    }

    /**
     * A recognised section type opens a main tab when it is a main navigation type, and otherwise
     * goes to the presenter. Any other banner with a URL opens it in a custom tab when one is
     * available, and in the in-app web view when not. With no URL, nothing happens.
     */
    private void handleTopBannerClick(FeatureItemModel featureItemModel, View v) {
        AnalyticUtilsImpl.getInstance().sendEvent("a_main_banner_click");
        final String typeSection = featureItemModel.getTypeSection();
        final String url = featureItemModel.getUrl();
        if (!TextUtils.isEmpty(typeSection) && SpartaNotificationViewModel.isOneOfTypeSection(typeSection)) {
            String extraData = featureItemModel.getExtraData();
            if (SpartaNotificationViewModel.isMainNavigationTypeSection(typeSection)) {
                getActivityContext().navigateToTab(typeSection, extraData);
            } else {
                getPresenter().navigateByTypeSection(typeSection, extraData);
            }
        } else {
            if (!TextUtils.isEmpty(url)) {
                if (CustomTab.INSTANCE.isChromeAvailable(getContext())) {
                    CustomTab.INSTANCE.openChrome(getContext(), url);
                } else {
                    startActivity(WebViewActivity.Companion.getIntent(getContext(), "PUSH_WEB_BROWSER_INNER", url, "other"));
                }
            }
        }
    }

    /**
     * Sends the banner click event with the stored donationEyeId, then lets the presenter navigate
     * to the banner's section.
     */
    @Override
    public void onCharityDetailsClick(String typeSection, String extraData) {
        mainAnalytics.event(A_OKKO_ZA_OKKO_CLICK, getCharityBannerParams(donationEyeId));
        getPresenter().navigateByTypeSection(typeSection, extraData);
    }


    /**
     * Set on the first banner show after a resume and cleared in onPause, so the show event is
     * sent at most once per resume cycle.
     */
    private boolean isOkkoZaOkkoShowSent = false;

    private void sendOkkoZaOkkoShowOnce(int id) {
        if (isOkkoZaOkkoShowSent) return;
        isOkkoZaOkkoShowSent = true;
        mainAnalytics.event(A_OKKO_ZA_OKKO_SHOW, getCharityBannerParams(id));
    }

    @Override
    public void onPause() {
        super.onPause();
        isOkkoZaOkkoShowSent = false;
    }

    /**
     * Click handler for the active donation card. It sends the click event with the captured
     * model's id and navigates through the presenter.
     */
    private void handleCharityEyeActiveClick(CharityCounterModel charityCounterModel, String type, String extra) {
        mainAnalytics.event(A_OKKO_ZA_OKKO_CLICK, getCharityBannerParams(charityCounterModel.getId()));
        getPresenter().navigateByTypeSection(type, extra);
    }


    /**
     * Event parameters hold only the banner id, under the key "id".
     */
    @NonNull
    private HashMap<String, Object> getCharityBannerParams(int id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        return params;
    }


    /**
     * Used without null checks for fuel clicks and charity banner events, so it must be set before
     * those run.
     */
    public MainAnalytics mainAnalytics;

    /**
     * Sends the charity card click event before the phone and name checks in charityClicked.
     */
    private void handleCharityClick(PresentViewModel present, View view) {
        AnalyticUtilsImpl.getInstance().sendEvent("a_main_charity_click");
        charityClicked(present);
    }

    /**
     * Text longer than 120 characters is cut to its first 120 with "..." added. For example, 150
     * characters become 123.
     */
    private void ellipsizeText(TextView textView) {
        if (textView.getText().length() > 120) {
            textView.setText(textView.getText().toString().substring(0, 120) + "...");
        }
    }
}
