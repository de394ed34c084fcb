package com.altevik.android.presentation.dialog.bottom_sheet.confirm_payment_dialog;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

/**
 * Presenter side of the confirm-payment bottom sheet.
 */
public interface ConfirmPaymentContract$Presenter extends BasePresenter<ConfirmPaymentContract$View> {

    /**
     * Called when the accept button is pressed. The implementation answers with the view's
     * success().
     */
    void confirm();

}
