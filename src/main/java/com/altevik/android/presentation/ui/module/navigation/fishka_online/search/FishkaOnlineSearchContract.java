/*
 * Pairs the partner search screen with its presenter: the view forwards each query to
 * searchPartner and each tap to partnerClicked, and receives results through setPartners.
 */
package com.altevik.android.presentation.ui.module.navigation.fishka_online.search;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.OnlinePartnerViewModel;

import java.util.List;

public interface FishkaOnlineSearchContract {

    interface View extends BaseView {
        void setPartners(List<OnlinePartnerViewModel> partners);
    }

    interface Presenter extends BasePresenter<FishkaOnlineSearchContract.View> {

        void searchPartner(String query);

        void partnerClicked(OnlinePartnerViewModel viewModel);

    }
}
