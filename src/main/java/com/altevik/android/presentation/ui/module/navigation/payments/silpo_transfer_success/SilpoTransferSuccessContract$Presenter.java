package com.altevik.android.presentation.ui.module.navigation.payments.silpo_transfer_success;

import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

/**
 * Declares no methods of its own; everything comes from BasePresenter with an Object view type.
 */
public interface SilpoTransferSuccessContract$Presenter extends BasePresenter<BaseView> {
}
