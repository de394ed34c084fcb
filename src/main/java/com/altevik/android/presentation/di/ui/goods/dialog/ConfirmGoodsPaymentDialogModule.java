/*
 * Hands the confirm-payment dialog the injected ConfirmGoodsPaymentPresenter, returned unchanged,
 * wherever its ConfirmGoodsPaymentContract.Presenter is requested.
 */
package com.altevik.android.presentation.di.ui.goods.dialog;

import com.altevik.android.presentation.ui.module.goods.payment.confirm_payment_dialog.ConfirmGoodsPaymentContract;
import com.altevik.android.presentation.ui.module.goods.payment.confirm_payment_dialog.ConfirmGoodsPaymentPresenter;

public class ConfirmGoodsPaymentDialogModule
{
    /**
     * This is a plain pass-through, so the presenter's lifetime comes from how
     * ConfirmGoodsPaymentPresenter itself is provided.
     */
    public ConfirmGoodsPaymentContract.Presenter provideConfirmPaymentPresenter(ConfirmGoodsPaymentPresenter presenter)
    {
        return presenter;
    }
}
