package com.altevik.android.presentation.ui.module.navigation.payments.silpo_transfer_success;

import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

public interface SilpoTransferSuccessContract {

    /**
     * Declares no methods of its own; everything comes from BasePresenter with an Object view type.
     */
    interface Presenter extends BasePresenter<BaseView> {
    }
}
