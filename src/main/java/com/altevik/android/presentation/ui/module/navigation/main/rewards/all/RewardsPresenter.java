package com.altevik.android.presentation.ui.module.navigation.main.rewards.all;

import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

import javax.inject.Inject;

/**
 * The presenter of the rewards catalogue's host (its fragment does the work): it has no work of its own, and gives the screen what every
 * screen's presenter gives BaseActivity (the network state, the sign-out on an expired session).
 */
public class RewardsPresenter extends BasePresenterImpl<BaseView> {

    @Inject
    public RewardsPresenter(UserInteractor userInteractor) {
        super(userInteractor);
    }
}
