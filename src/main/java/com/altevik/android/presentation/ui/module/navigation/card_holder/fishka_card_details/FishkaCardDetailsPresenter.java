package com.altevik.android.presentation.ui.module.navigation.card_holder.fishka_card_details;

import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

import javax.inject.Inject;

/**
 * The presenter of the full-screen card and barcode: it has no work of its own, and gives the screen what every
 * screen's presenter gives BaseActivity (the network state, the sign-out on an expired session).
 */
public class FishkaCardDetailsPresenter extends BasePresenterImpl<BaseView> {

    @Inject
    public FishkaCardDetailsPresenter(UserInteractor userInteractor) {
        super(userInteractor);
    }
}
