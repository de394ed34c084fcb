package com.altevik.android.presentation.ui.module.navigation.payments.base_payment;

import android.view.View;

import com.altevik.android.R;
import com.altevik.android.common.prefs.SharedPrefsPayments;
import com.altevik.android.domain.interactor.PaymentInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.dialog.bottom_sheet.ConfirmActionDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.choose_credit_card.ChoosePaymentTypeDialog;
import com.altevik.android.presentation.ui.adapters.rv.PaymentTypeAdapter;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;

import javax.inject.Inject;

/**
 * Shared presenter of the payment screens: the chosen payment type, the payment type dialog and
 * the common payment errors.
 */
public abstract class BasePaymentPresenter<MPView extends BasePaymentContract.View>
        extends BasePresenterImpl<MPView> implements BasePaymentContract.Presenter<MPView> {

    protected final PaymentInteractor paymentInteractor;

    @Inject
    protected SharedPrefsPayments sharedPrefsPayments;

    protected PaymentTypeAdapter.PaymentType selectedPaymentType;

    /**
     * True while a payment request runs.
     */
    protected boolean payOkkoPayInProgress;

    public BasePaymentPresenter(UserInteractor userInteractor, PaymentInteractor paymentInteractor) {
        super(userInteractor);
        this.paymentInteractor = paymentInteractor;
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        getView().setPaymentType(selectedPaymentType);
    }

    @Override
    public void onDetach() {
        paymentInteractor.dispose();
        super.onDetach();
    }

    @Override
    public boolean backPressed() {
        return false;
    }

    @Override
    public void choosePayMethod() {
        getView().showDialog(ChoosePaymentTypeDialog.newInstance(
                selectedPaymentType != null ? selectedPaymentType.getUniqueId() : null,
                isPostPayMethodEnabled(),
                isCashRegisterPayMethodEnabled(),
                isGooglePaymentAllowed()));
    }

    @Override
    public boolean isPostPayMethodEnabled() {
        return false;
    }

    public boolean isCashRegisterPayMethodEnabled() {
        return true;
    }

    /**
     * This build runs on devices without Google Play services (HMS), so Google Pay is never
     * offered.
     */
    public boolean isGooglePaymentAllowed() {
        return false;
    }

    /**
     * Google Pay can't hand out a token without Google Play services; the attempt ends as a
     * payment error.
     */
    public void getGooglePayToken(float amount) {
        onPaymentError(new IllegalStateException("Google Pay is not available"), true);
    }

    /**
     * The payment type dialog reports its choice with STATE_HIDDEN when it closes.
     */
    @Override
    public void onDialogClick(BaseDialogInterface dialog, View view, int action) {
        if (dialog instanceof ChoosePaymentTypeDialog) {
            ChoosePaymentTypeDialog chooseDialog = (ChoosePaymentTypeDialog) dialog;
            if (chooseDialog.getPresenter() != null) {
                selectedPaymentType = chooseDialog.getPresenter().getSelectedPaymentType();
                getView().setPaymentType(selectedPaymentType);
                getView().requestBtnValidation();
            }
        } else {
            super.onDialogClick(dialog, view, action);
        }
    }

    public void onPaymentError(Throwable e, boolean isGooglePayOrCard) {
        payOkkoPayInProgress = false;
        getView().setPayLoading(false);
    }

    /**
     * The invoice was paid meanwhile; dismissing the dialog (264) closes the screen.
     */
    public void invoiceAlreadyPayedError() {
        payOkkoPayInProgress = false;
        getView().setPayLoading(false);
        getView().showDialog(ConfirmActionDialog.newInstance(264,
                getContext().getString(R.string.title_invoice_paid),
                getContext().getString(R.string.text_invoice_already_paid),
                getContext().getString(R.string.title_close), null));
    }
}
