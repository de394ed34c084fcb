package com.altevik.android.presentation.ui.module.partners.partners;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.view_model.PartnerViewModel;

public interface PartnersContract$Presenter extends BasePresenter<PartnersContract$View> {

    /**
     * Called when a partner row in the list is tapped.
     */
    void partnerClicked(PartnerViewModel model);
}
