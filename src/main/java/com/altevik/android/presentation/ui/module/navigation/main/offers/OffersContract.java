package com.altevik.android.presentation.ui.module.navigation.main.offers;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.OffersAllActivity;
import com.altevik.android.presentation.view_model.offer.OfferViewModel;

import java.util.List;

public interface OffersContract {

    /**
     * Lets the presenter fill the list and mark an offer as activated after its details screen
     * returns.
     */
    interface View extends BaseView<OffersAllActivity> {

        void setOffers(List<OfferViewModel> allData);

        void setActivated(String id);

    }

    /**
     * The offers list presenter; the view reports item clicks here.
     */
    interface Presenter extends BasePresenter<OffersContract.View> {

        void offerClicked(OfferViewModel model);

    }
}
