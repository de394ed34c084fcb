/*
 * Defines the details screen's two-way contract: the presenter pushes a partner model with
 * setPartner and the go-to button's loading state with showBtnLoading, and the view reports the
 * go-to tap through openBrowserClicked.
 */
package com.altevik.android.presentation.ui.module.navigation.fishka_online.online_details;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.OnlinePartnerViewModel;

public interface FishkaOnlineDetailsContract {

    interface View extends BaseView {

        void setPartner(OnlinePartnerViewModel partner);

        void showBtnLoading(boolean isLoading);
    }

    interface Presenter extends BasePresenter<FishkaOnlineDetailsContract.View> {

        void openBrowserClicked();

    }
}
