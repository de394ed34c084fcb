package com.altevik.android.presentation.dialog.bottom_sheet.prepay;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

/**
 * Contract between the pre-payment bottom sheet and its presenter.
 */
public interface PrePaymentContract$Presenter extends BasePresenter<PrePaymentContract$View> {
    /**
     * Called when the accept button is tapped; the view receives the result through success.
     */
    void confirm();
}
