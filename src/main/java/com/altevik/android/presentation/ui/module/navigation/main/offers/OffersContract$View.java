package com.altevik.android.presentation.ui.module.navigation.main.offers;

import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.OffersAllActivity;
import com.altevik.android.presentation.view_model.offer.OfferViewModel;

import java.util.List;

/**
 * Lets the presenter fill the list and mark an offer as activated after its details screen
 * returns.
 */
public interface OffersContract$View extends BaseView<OffersAllActivity> {

    void setOffers(List<OfferViewModel> allData);

    void setActivated(String id);

}
