package com.altevik.android.presentation.ui.module.goods.payment.confirm_payment_dialog;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

/**
 * Adds nothing to BasePresenter. It fixes the view type to the confirm-payment view.
 */
public interface ConfirmGoodsPaymentContract$Presenter extends BasePresenter<ConfirmGoodsPaymentContract$View> {
}
