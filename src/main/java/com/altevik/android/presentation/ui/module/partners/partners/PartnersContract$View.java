package com.altevik.android.presentation.ui.module.partners.partners;

import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.PartnerViewModel;

import java.util.List;

public interface PartnersContract$View extends BaseView {

    /**
     * Replaces the displayed partner list with these models.
     */
    void setPartners(List<PartnerViewModel> partnerModels);
}
