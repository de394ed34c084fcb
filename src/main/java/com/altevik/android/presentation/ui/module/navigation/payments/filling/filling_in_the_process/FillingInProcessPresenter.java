package com.altevik.android.presentation.ui.module.navigation.payments.filling.filling_in_the_process;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.interactor.PaymentInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.payee.FillingPaymentData;
import com.altevik.android.domain.model.payee.OpInvoiceModel;
import com.altevik.android.presentation.dialog.bottom_sheet.ConfirmActionDialog;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.toolbox.util.network.NetworkState;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.navigation.payments.filling.fuel_invoice_for_payment.FuelInvoiceForPaymentActivity;

/**
 * Post-paid filling: waits until the station turns the order into an invoice to pay, then opens
 * the invoice screen.
 */
public class FillingInProcessPresenter extends BasePresenterImpl<FillingInProcessContract.View> implements FillingInProcessContract.Presenter {

    private final PaymentInteractor paymentInteractor;

    public FillingInProcessPresenter(UserInteractor userInteractor, PaymentInteractor paymentInteractor) {
        super(userInteractor);
        this.paymentInteractor = paymentInteractor;
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        FillingPaymentData fillingPaymentData = paymentInteractor.getLastFillingPaymentData();
        if (fillingPaymentData != null) {
            getView().setFillingData(fillingPaymentData.getLiters(), fillingPaymentData.getAmount());
        }
        waitActiveInvoice();
    }

    @Override
    public void onNetworkStateChanged(@NonNull NetworkState networkState) {
        super.onNetworkStateChanged(networkState);
        if (networkState.isNetworkAvailable) {
            waitActiveInvoice();
        } else {
            paymentInteractor.disposeWaitingActiveInvoice();
        }
    }

    private void waitActiveInvoice() {
        paymentInteractor.disposeWaitingActiveInvoice();
        if (isNetworkUnAvailable()) {
            return;
        }
        paymentInteractor.waitActiveInvoice(0, new BasePresentationObserver<OpInvoiceModel>() {
            @Override
            public void onNext(OpInvoiceModel opInvoiceModel) {
                if ("payed".equals(opInvoiceModel.getStatus())) {
                    paymentInteractor.disposeWaitingActiveInvoice();
                    showInvoicePaidDialog();
                } else if ("expired".equals(opInvoiceModel.getStatus()) || "canceled".equals(opInvoiceModel.getStatus())) {
                    paymentInteractor.disposeWaitingActiveInvoice();
                    getView().getActivityContext().finish();
                }
            }

            @Override
            public void onComplete() {
                // The invoice is active: it can be paid now.
                getContext().startActivity(new Intent(getContext(), FuelInvoiceForPaymentActivity.class));
                getView().getActivityContext().finish();
            }

            @Override
            public void onApiError(ApiException exception) {
                if ("UNPAID_INVOICE_NOT_FOUND".equals(exception.code)) {
                    showInvoicePaidDialog();
                } else {
                    super.onApiError(exception);
                }
            }
        });
    }

    private void showInvoicePaidDialog() {
        getView().showDialog(ConfirmActionDialog.newInstance(258,
                getContext().getString(R.string.title_invoice_paid),
                getContext().getString(R.string.text_invoice_paid_on_cash_register),
                getContext().getString(R.string.title_close),
                null));
    }

    @Override
    public void onDialogDismiss(BaseDialogInterface dialog) {
        super.onDialogDismiss(dialog);
        if (dialog.getRequestCode() == 258) {
            getView().getActivityContext().finish();
        }
    }

    @Override
    public void onDetach() {
        paymentInteractor.disposeWaitingActiveInvoice();
        super.onDetach();
    }
}
