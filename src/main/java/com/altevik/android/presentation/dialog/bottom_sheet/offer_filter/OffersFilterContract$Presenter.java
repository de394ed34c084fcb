package com.altevik.android.presentation.dialog.bottom_sheet.offer_filter;

import com.altevik.android.domain.model.offer.OfferFilter;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

import java.util.List;

public interface OffersFilterContract$Presenter extends BasePresenter<OffersFilterContract$View> {
    void acceptClicked();

    OfferFilter getFilter();

    /**
     * Type codes as the dialog sends them: -1 means neither box is checked, 0 means online, 1
     * means offline.
     */
    void offerTypeChanged(int offerType);

    void resetFilterClicked();

    void selectedPartnersListChanged(List<String> list);
}
