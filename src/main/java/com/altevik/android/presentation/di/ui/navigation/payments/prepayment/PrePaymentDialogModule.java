package com.altevik.android.presentation.di.ui.navigation.payments.prepayment;

import com.altevik.android.presentation.dialog.bottom_sheet.prepay.PrePaymentContract;
import com.altevik.android.presentation.dialog.bottom_sheet.prepay.PrePaymentPresenter;

/**
 * Exposes PrePaymentPresenter as PrePaymentContract.Presenter so dependents use only the contract.
 */
public class PrePaymentDialogModule {

    /**
     * Hands back exactly the instance it receives.
     */
    public PrePaymentContract.Presenter
    providePrePaymentPresenter(PrePaymentPresenter presenter) {
        return presenter;
    }
}
