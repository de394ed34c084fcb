/*
 * Presenter for the info screen that only adds a screen-view analytics event, sent in onPostAttach
 * after the base class's attach handling; the user interactor is passed straight to
 * BasePresenterImpl.
 */
package com.altevik.android.presentation.ui.module.navigation.fishka_online.info;

import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;

/**
 * Presenter for the Fishka Online info screen
 */

public class FishkaOnlineInfoPresenter extends BasePresenterImpl<BaseView> implements FishkaOnlineInfoContract.Presenter {

    public FishkaOnlineInfoPresenter(UserInteractor userInteractor) {
        super(userInteractor);
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        AnalyticUtilsImpl.getInstance().sendEvent("e_fo_info_view");
    }
}
