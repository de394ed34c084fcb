/*
 * Adds no behaviour of its own: the constructor only hands the UserInteractor to
 * BasePresenterImpl, so every presenter action comes from that base class, typed against the plain
 * BaseView.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.silpo_transfer_success;

import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;

public class SilpoTransferSuccessPresenter extends BasePresenterImpl<BaseView> implements SilpoTransferSuccessContract.Presenter {
    public SilpoTransferSuccessPresenter(UserInteractor userInteractor) {
        super(userInteractor);
    }
}
