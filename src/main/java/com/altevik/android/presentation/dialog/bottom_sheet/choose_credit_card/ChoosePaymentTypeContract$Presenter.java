package com.altevik.android.presentation.dialog.bottom_sheet.choose_credit_card;

import com.altevik.android.presentation.ui.adapters.rv.PaymentTypeAdapter;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

/**
 * Returns the litres passed in the dialog arguments, or 0 when no arguments were supplied.
 */
public interface ChoosePaymentTypeContract$Presenter extends BasePresenter<ChoosePaymentTypeContract$View> {
    float getAvailableLitres();
    /**
     * Null when no id was stored or when the stored id matches none of the offered types.
     */
    PaymentTypeAdapter.PaymentType getSelectedPaymentType();
    void paymentTypeClicked(PaymentTypeAdapter.PaymentType paymentType);
}
