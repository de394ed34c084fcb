package com.altevik.android.presentation.ui.module.navigation.main.offers.search;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.offer.OfferViewModel;

import java.util.List;

public interface OffersSearchContract {

    interface View extends BaseView {
        void setOffers(List<OfferViewModel> offers);

        /**
         * Marks the offer with this id as activated in the list.
         */
        void setActivated(String id);
    }

    /**
     * Presenter for the offer search screen.
     */
    interface Presenter extends BasePresenter<OffersSearchContract.View> {
        /**
         * Each call replaces any search that is still running.
         */
        void searchOffers(String text);

        void offerClicked(OfferViewModel offer);
    }
}
