package com.altevik.android.presentation.ui.module.navigation.main.offers.preview;

import com.altevik.android.domain.model_kt.promo_codes.PromoCodeModel;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.view_model.PresentViewModel;
import com.altevik.android.presentation.view_model.offer.FuelDiscountView;
import com.altevik.android.presentation.view_model.offer.OfferViewModel;

/**
 * Actions the preview offers screen forwards to its presenter. The view type is fixed to
 * PreviewOffersContract$View.
 */
public interface PreviewOffersContract$Presenter extends BasePresenter<PreviewOffersContract$View> {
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
