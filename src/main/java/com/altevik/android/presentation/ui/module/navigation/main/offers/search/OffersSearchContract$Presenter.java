package com.altevik.android.presentation.ui.module.navigation.main.offers.search;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.view_model.offer.OfferViewModel;

/**
 * Presenter for the offer search screen.
 */
public interface OffersSearchContract$Presenter extends BasePresenter<OffersSearchContract$View> {
    /**
     * Each call replaces any search that is still running.
     */
    void searchOffers(String text);

    void offerClicked(OfferViewModel offer);
}
