/*
 * Binds the concrete choose-payment-type presenter to its contract type for injection.
 */
package com.altevik.android.presentation.di.ui.navigation.payments.choose_credit_card;

import com.altevik.android.presentation.dialog.bottom_sheet.choose_credit_card.ChoosePaymentTypeContract;
import com.altevik.android.presentation.dialog.bottom_sheet.choose_credit_card.ChoosePaymentTypePresenter;

/**
 * Exposes ChoosePaymentTypePresenter under its contract interface so dependents see only
 * ChoosePaymentTypeContract.Presenter.
 */
public class ChooseCreditCardDialogModule {

    /**
     * Returns its argument unchanged, so no new object is created and callers get the instance the
     * container resolved for ChoosePaymentTypePresenter.
     */
    public ChoosePaymentTypeContract.Presenter
    provideChooseCreditCardPresenter(ChoosePaymentTypePresenter presenter) {
        return presenter;
    }
}
