package com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk;

import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

import javax.inject.Inject;

/**
 * The presenter of the station chooser (its tabs do the work): it has no work of its own, and gives the screen what every
 * screen's presenter gives BaseActivity (the network state, the sign-out on an expired session).
 */
public class ChooseAZKPresenter extends BasePresenterImpl<BaseView> {

    @Inject
    public ChooseAZKPresenter(UserInteractor userInteractor) {
        super(userInteractor);
    }
}
