package com.altevik.android.presentation.ui.module.partners.partners;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.PartnerViewModel;

import java.util.List;

public interface PartnersContract {

    interface View extends BaseView {

        /**
         * Replaces the displayed partner list with these models.
         */
        void setPartners(List<PartnerViewModel> partnerModels);
    }

    interface Presenter extends BasePresenter<PartnersContract.View> {

        /**
         * Called when a partner row in the list is tapped.
         */
        void partnerClicked(PartnerViewModel model);
    }
}
