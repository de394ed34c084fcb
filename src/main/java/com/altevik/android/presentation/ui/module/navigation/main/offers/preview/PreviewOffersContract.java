package com.altevik.android.presentation.ui.module.navigation.main.offers.preview;

import com.altevik.android.common.models.FeatureItemModel;
import com.altevik.android.domain.model.charity.CharityCounterModel;
import com.altevik.android.domain.model.sections.SectionsModel;
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeModel;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.view_model.PresentViewModel;
import com.altevik.android.presentation.view_model.fuel_limit.FuelPersonalLimitViewModel;
import com.altevik.android.presentation.view_model.offer.FuelDiscountView;
import com.altevik.android.presentation.view_model.offer.OfferViewModel;

import java.util.List;

public interface PreviewOffersContract {

    /**
     * Screen contract that the presenter drives, typed to NavigationActivity through BaseView.
     */
    interface View extends BaseView<NavigationActivity> {

        /**
         * Method show or hide presents list empty view
         */
        void showEmptyView(boolean isProgress);

        /**
         * Method return boolean indicate if view in navigate
         */
        boolean isShown();

        /**
         * Method set general offers list
         */
        void setGeneralOffers(List<OfferViewModel> generalOffers);

        /**
         * Method set private offers list
         */
        void setPrivateOffers(List<OfferViewModel> privateOffers);

        /**
         * Method set presents list
         */
        void setOffers(List<PresentViewModel> presents);

        /**
         * Method show presents or charity in memo
         */
        void showTopBanner(FeatureItemModel featureItemModel, boolean showPresent);

        /**
         * Method show and set charity photo and sum to memo
         */
        void showCharity(PresentViewModel viewModel);

        /**
         * This is a separate call from showRefreshing below, so enabling refresh and showing its
         * progress can be toggled on their own.
         */
        void enableRefreshing(boolean refreshing);

        /**
         * @param isProgress - has progress
         */
        void showFullScreenProgress(boolean isProgress);

        /**
         * Method set promocodes list
         */
        void setPromocodes(List<PromoCodeModel> promocodes);

        /**
         * Method move scroll view to top
         */
        void scrollToTop();

        /**
         * Method set fuel discount data
         */
        void setFuelDiscount(List<FuelDiscountView> fuelDiscount);

        /**
         * Method show refreshing progress
         */
        void showRefreshing(boolean isProgress);

        /**
         * Method set activated info
         */
        void setActivated(String activatedString);

        /**
         * Method show fuel for Huawei
         */
        void showFuelForHuawei();

        /**
         * Method show goods error for Huawei
         */
        void showHuaweiGoodsError();

        /**
         * Both this and the method below take the same CharityCounterModel, so the caller picks which
         * one to call.
         */
        void setCharityBigDonateEye(CharityCounterModel model);

        void setCharityBigDonateEyeActive(CharityCounterModel model);

        /**
         * Method set fuel volume
         */
        void setFuelVolume(double fuelVolume);

        /**
         * Method set goods coupon count
         */
        void setGoodsCouponsCount(double goodsCouponsCount);

        void updateGoodsCoupons();

        void setPersonalFuelLimits(FuelPersonalLimitViewModel personalFuelLimits);

        void setSections(SectionsModel sectionsModel);
    }

    /**
     * Actions the preview offers screen forwards to its presenter. The view type is fixed to
     * PreviewOffersContract.View.
     */
    interface Presenter extends BasePresenter<PreviewOffersContract.View> {
        /**
         * Method responds click on view all presents
         */
        void allPresentsClicked();

        /**
         * Method invoked on click from offer view
         *
         * @param offerViewModel - model of general offer
         */
        void navigateToOffer(OfferViewModel offerViewModel);

        /**
         * Method responds click on presents memo
         */
        void showMoreOffersClicked(boolean isShowedView);

        /**
         * Method responds click on view all promocodes
         */
        void showAllPromocodesClicked();

        /**
         * The flag is passed through unchanged, so the caller decides whether this refresh is forced.
         */
        void refresh(boolean isForceRefresh);

        /**
         * Method responds click on fuel link
         */
        void fuelClicked();

        /**
         * Method responds click on goods link
         */
        void goodsClicked();

        /**
         * Presents view clicked
         */
        void presentClicked(PresentViewModel viewModel);

        /**
         * Promocode view clicked
         */
        void promocodeClicked(PromoCodeModel promoCode);

        /**
         * Method responds add promocode click
         */
        void addPromocodeClicked();

        /**
         * Method invoked on fuel discount click from fuel view
         */
        void fuelDiscountClicked(FuelDiscountView fuelDiscountView);

        /**
         * Method responds click on fuel discounts count button
         */
        void showAllFuelDiscountsClicked();

        /**
         * Charity section
         */
        void charityClicked(PresentViewModel viewModel);

        /**
         * Method responds on click on any of the links
         */
        void navigateByTypeSection(String typeSection, String codeSection);

        /**
         * Unlike the click handlers above, these two return a value to the caller instead of driving
         * the view.
         */
        boolean isUserWithPhone();

        boolean isUserWithFio();
    }
}
