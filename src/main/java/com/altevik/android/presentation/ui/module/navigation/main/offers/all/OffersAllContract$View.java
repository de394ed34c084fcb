package com.altevik.android.presentation.ui.module.navigation.main.offers.all;

import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.offer.OfferViewModel;

import java.util.List;

/**
 * View that shows offers in two tabs and a filter indicator.
 */
public interface OffersAllContract$View extends BaseView {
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
