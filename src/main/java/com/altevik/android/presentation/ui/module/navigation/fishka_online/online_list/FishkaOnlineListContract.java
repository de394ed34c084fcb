/*
 * Declares the contract between the online partner list screen and its presenter: the presenter
 * pushes partner view models to the view, and the view reports each tapped partner back through
 * partnerClicked.
 */
package com.altevik.android.presentation.ui.module.navigation.fishka_online.online_list;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.view_model.OnlinePartnerViewModel;

import java.util.List;

public interface FishkaOnlineListContract {

    interface View extends BaseView<NavigationActivity> {

        void setPartners(List<OnlinePartnerViewModel> partners);

    }

    interface Presenter extends BasePresenter<FishkaOnlineListContract.View> {

        /**
         * Receives the view model of the tapped list item.
         */
        void partnerClicked(OnlinePartnerViewModel viewModel);

    }

}
