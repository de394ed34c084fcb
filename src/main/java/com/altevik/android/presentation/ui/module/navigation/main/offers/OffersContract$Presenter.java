package com.altevik.android.presentation.ui.module.navigation.main.offers;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.view_model.offer.OfferViewModel;

/**
 * The offers list presenter; the view reports item clicks here.
 */
public interface OffersContract$Presenter extends BasePresenter<OffersContract$View> {

    void offerClicked(OfferViewModel model);

}
