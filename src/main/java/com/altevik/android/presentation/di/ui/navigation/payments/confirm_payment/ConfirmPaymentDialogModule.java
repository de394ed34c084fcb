/*
 * Binds the concrete confirm-payment presenter to its contract type for injection.
 */
package com.altevik.android.presentation.di.ui.navigation.payments.confirm_payment;

import com.altevik.android.presentation.dialog.bottom_sheet.confirm_payment_dialog.ConfirmPaymentContract;
import com.altevik.android.presentation.dialog.bottom_sheet.confirm_payment_dialog.ConfirmPaymentPresenter;

/**
 * Exposes ConfirmPaymentPresenter under ConfirmPaymentContract.Presenter so dependents depend only
 * on the contract.
 */
public class ConfirmPaymentDialogModule {

    /**
     * Returns the same instance it receives, so callers of the contract get exactly the object
     * resolved for ConfirmPaymentPresenter.
     */
    public ConfirmPaymentContract.Presenter
    provideConfirmPaymentPresenter(ConfirmPaymentPresenter presenter) {
        return presenter;
    }
}
