package com.altevik.android.presentation.ui.module.navigation.main.offers.all;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.offer.OfferViewModel;

import java.util.List;

public interface OffersAllContract {

    /**
     * View that shows offers in two tabs and a filter indicator.
     */
    interface View extends BaseView {
        /**
         * The presenter passes only 0 or 1 here.
         */
        void setCurrentItem(int position);

        /**
         * Offers arrive already split in two: private offers first, public offers second.
         */
        void setOffers(List<OfferViewModel> privateOffers, List<OfferViewModel> publicOffers);

        void showActiveFilterIndicator(boolean active, boolean animate);

        void showRefreshing(boolean show);
    }

    /**
     * Presenter for the screen that lists offers in two tabs, private and public.
     */
    interface Presenter extends BasePresenter<OffersAllContract.View> {
        void offerFilterClicked();

        /**
         * Reloads offers. The implementation ignores this call while a full update is still running.
         */
        void refresh();
    }
}
