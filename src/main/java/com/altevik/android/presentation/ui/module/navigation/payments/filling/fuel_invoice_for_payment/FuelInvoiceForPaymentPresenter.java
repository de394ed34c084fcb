/*
 * Drives the screen for paying a fuel invoice with bonus points and a chosen payment type. On
 * attach it loads the card balance, shows the filling data, starts a countdown to the invoice's
 * expiry and begins polling for the invoice being paid. The countdown lives in countDownTimer and
 * the wish to poll in waitingPaidInvoice; both are read by several callbacks. validatePoints
 * checks entered points and falls back to calculateMaxPointsPayment to clamp them. payClicked then
 * shows a cash register dialog, requests a pay token, or changes points on the server before
 * paying. Polling is stopped before a point change or direct payment and restarted after errors
 * and when the network returns.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.filling.fuel_invoice_for_payment;

import android.os.CountDownTimer;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.PaymentInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.logger.KeyPayLogger;
import com.altevik.android.domain.model.FishkaCardModel;
import com.altevik.android.domain.model.payee.FillingPaymentData;
import com.altevik.android.domain.model.payee.OpInvoiceModel;
import com.altevik.android.presentation.dialog.bottom_sheet.ConfirmActionDialog;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.TextUtil;
import com.altevik.android.presentation.toolbox.util.network.NetworkState;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.navigation.payments.filling.BaseFillingPaymentPresenter;
import com.altevik.android.presentation.view_model.mapper.OpPayViewModelMapper;

import javax.inject.Inject;

public class FuelInvoiceForPaymentPresenter extends BaseFillingPaymentPresenter<FuelInvoiceForPaymentContract.View> implements FuelInvoiceForPaymentContract.Presenter {

    @Inject
    public FuelInvoiceForPaymentPresenter(UserInteractor userInteractor, PaymentInteractor paymentInteractor, OpPayViewModelMapper opPayViewModelMapper, FishkaCardInteractor fishkaCardInteractor) {
        super(userInteractor, paymentInteractor, fishkaCardInteractor, opPayViewModelMapper);
    }

    /**
     * Card points balance, set asynchronously in onPostAttach; it stays 0 until the card loads,
     * and calculateMaxPointsPayment then sets points to 0.
     */
    private float balance;
    private String gPayToken;
    /**
     * Points parsed from the input in payClicked, read later by changePoints and its success
     * callback.
     */
    private float newPoints;
    /**
     * True while polling is wanted; onNetworkStateChanged reads it to resume polling after a
     * reconnect.
     */
    private boolean waitingPaidInvoice;
    /**
     * At most one timer runs; startCountDownTimer cancels the previous one first.
     */
    private CountDownTimer countDownTimer;

    /**
     * Resumes polling with period 0 only when the network is available and polling was wanted; in
     * every other case the running poll is disposed, but the flag keeps its value so a later
     * reconnect can resume.
     */
    @Override
    public void onNetworkStateChanged(@NonNull NetworkState networkState) {
        super.onNetworkStateChanged(networkState);
        if (networkState.isNetworkAvailable && waitingPaidInvoice) {
            waitPaidInvoice(0);
        } else {
            paymentInteractor.disposeWaitingPayedInvoice();
        }
    }

    /**
     * Returns whether the entered points may be used, setting or clearing the field error. Zero is
     * always accepted. A value above the balance, or above the invoice amount minus 1, is replaced
     * by calculateMaxPointsPayment, whose result is returned. A value below 10 is an error.
     * Example: amount 30, balance 100, entry 29.5 is above 29, so the field is reset to 29 and
     * true is returned.
     */
    @Override
    public boolean validatePoints(String newPointsStr) {
        float newPoints = TextUtil.parseFloat(newPointsStr);
        if (newPoints == 0) {
            getView().setPointsError(null);
            return true;
        } else {
            if (newPoints > balance) {
                return calculateMaxPointsPayment();
            }
            if (newPoints < 10.0F) {
                getView().setPointsError(getContext().getString(R.string.title_error_min_amount_points));
                return false;
            }
            float amount = getFillingPaymentData().getAmount();
            // An amount of zero skips the upper bound against the invoice.
            if (amount == 0) {
                getView().setPointsError(null);
                return true;
            }
            if (newPoints > amount - 1) {
                return calculateMaxPointsPayment();
            }
        }
        getView().setPointsError(null);
        return true;
    }

    @Override
    public boolean calculateMaxPointsPayment() {
        // Rounds the amount to cents: 49.996 becomes 5000 / 100 = 50.0.
        float invoiceAmount = (float) Math.round(getFillingPaymentData().getAmount() * 100) / 100;
        if (invoiceAmount != 0 && !(balance <= 0)) {
            // Keeps 1 to pay: invoice 50.00 with balance 80 sets 49 points. Returns true only when
            // the set value is at least 10.
            float maxPoints = invoiceAmount - 1;
            if (balance > maxPoints) {
                getView().setPoints(maxPoints, true, false);
                return maxPoints >= 10.0F;
            }
            getView().setPoints(balance, true, false);
            return balance >= 10.0F;
        }
        // With no amount or no balance, points are reset to 0 and accepted.
        getView().setPoints(0, true, false);
        return true;
    }

    /**
     * Returns null for type 1 and a cash register label for type 3; a null type falls through to
     * the sum label. When points may change, the sum is corrected by the difference from the
     * invoice's points: amount 40, invoice points 10, entered 25 gives 40 + 10 - 25 = 25.
     */
    @Override
    public String getPayBtnText(String pointsToPay) {
        if (selectedPaymentType != null) {
            if (selectedPaymentType.type == 1) {
                return null;
            }
            if (selectedPaymentType.type == 3) {
                return getContext().getString(R.string.title_pay_on_the_cash_register);
            }
        }
        float invoiceAmount = getFillingPaymentData().getAmount();
        if (getFillingPaymentData().isPointsCouldBeChanged()) {
            invoiceAmount += getFillingPaymentData().getPoints() - TextUtil.parseFloat(pointsToPay);
        }
        return getContext().getString(R.string.title_pay_uan, FormatUtils.formatRoundedValue(invoiceAmount, false));
    }

    /**
     * selectedPaymentType must be set before this call. Type 3 only opens a dialog. Type 1
     * recalculates the sum when the entered points differ and requests a token for that sum plus
     * 1: amount 40, points 10, entered 25 asks for 26. Other types change points on the server
     * first when they differ; otherwise they stop polling and pay directly.
     */
    @Override
    public void payClicked(String newPointsStr) {
        newPoints = TextUtil.parseFloat(newPointsStr);
        if (selectedPaymentType.type == 3) {
            getView().showCashRegisterDialog();
        } else if (selectedPaymentType.type == 1) {
            getView().setPayLoading(true);
            float invoiceAmount = getFillingPaymentData().getAmount();
            if (getFillingPaymentData().isPointsCouldBeChanged() && getFillingPaymentData().getPoints() != newPoints) {
                invoiceAmount = getFillingPaymentData().getPoints() + invoiceAmount - newPoints;
            }
            getGooglePayToken(invoiceAmount + 1);
        } else {
            if (getFillingPaymentData().isPointsCouldBeChanged() && getFillingPaymentData().getPoints() != newPoints) {
                changePoints();
            } else {
                stopWaitingPaidInvoice();
                payOkkoPay(gPayToken, 1, null);
            }
        }
    }

    /**
     * Stops polling and marks a payment in progress before asking the server to apply newPoints;
     * the success callback pays once the new data is stored.
     */
    private void changePoints() {
        stopWaitingPaidInvoice();
        getView().setPayLoading(true);
        payOkkoPayInProgress = true;
        paymentInteractor.changePointsForInvoice(newPoints, new BasePresentationSingleObserver<FillingPaymentData>(this) {
            @Override
            public void onSuccess(FillingPaymentData fillingPaymentDataModel) {
                KeyPayLogger.log(fillingPaymentDataModel.getKeypay(), "chg_points_success");
                // The countdown restarts from the expiry carried by the returned data.
                setFillingPaymentData(fillingPaymentDataModel);
                startCountDownTimer();
                getView().setPoints(newPoints, false, true);
                payOkkoPayInProgress = false;
                payOkkoPay(gPayToken, 1, null);
            }

            @Override
            public void onError(Throwable e) {
                payOkkoPayInProgress = false;
                getView().setPayLoading(false);
                waitPaidInvoice(0);
                super.onError(e);
            }
        });
    }

    @Override
    public void onDialogDismiss(BaseDialogInterface dialog) {
        super.onDialogDismiss(dialog);
        // These dialogs close the screen when dismissed
        switch (dialog.getRequestCode()) {
            case 257:
            case 258:
            case 264:
            case 261:
                getView().getActivityContext().finish();
                break;
        }
    }

    @Override
    public void onPaymentError(Throwable e, boolean isGooglePayOrCard) {
        super.onPaymentError(e, isGooglePayOrCard);
        if (!(e instanceof ApiException) || !"45".equals(((ApiException) e).code)) {
            waitPaidInvoice(0);
        }
    }

    @Override
    public void invoiceAlreadyPayedError() {
        super.invoiceAlreadyPayedError();
        cancelCountDownTimer();
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        fishkaCardInteractor.getFishkaCard(new BasePresentationSingleObserver<FishkaCardModel>() {
            @Override
            public void onSuccess(FishkaCardModel fishkaCardModel) {
                balance = fishkaCardModel.getBalance();
                getView().setBalance(FormatUtils.formatRoundedValue(balance, false));
                getView().setPoints(getFillingPaymentData().getPoints(), getFillingPaymentData().isPointsCouldBeChanged(), false);
            }
        });
        getView().setFillingData(getFillingPaymentData().getLiters(), getFillingPaymentData().getAmount() + getFillingPaymentData().getPoints());
        startCountDownTimer();
        // The first poll uses period 5; later restarts use 0.
        waitPaidInvoice(5);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        cancelCountDownTimer();
    }

    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Counts down the time left until the expiry in elapsed realtime, ticking each second.
     * Example: 125000 ms left shows 2 minutes 5 seconds.
     */
    private void startCountDownTimer() {
        cancelCountDownTimer();
        long diff = getFillingPaymentData().getExpireElapsedRealtime() - SystemClock.elapsedRealtime();
        countDownTimer = new CountDownTimer(diff, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int timeSeconds = (int) millisUntilFinished / 1000;
                int minutes = timeSeconds >= 60 ? timeSeconds / 60 : 0;
                int seconds = timeSeconds % 60;
                getView().setLeftTime(minutes, seconds);
                // When a tick lands on 0:00, the timer is cancelled and onFinish is called
                // directly.
                if (minutes == 0 && seconds == 0) {
                    cancelCountDownTimer();
                    onFinish();
                }
            }

            @Override
            public void onFinish() {
                // On expiry the invoice is deleted on the server; once that completes, polling
                // stops and dialog 258 is shown, whose dismissal closes the screen.
                paymentInteractor.deleteInvoiceAndReduceBalance(new BasePresentationCompletableObserver() {
                    @Override
                    public void onComplete() {
                        stopWaitingPaidInvoice();
                        getView().showDialog(ConfirmActionDialog.newInstance(
                                258,
                                getContext().getString(R.string.title_waiting_time_expired),
                                getContext().getString(R.string.text_invoice_expired),
                                getContext().getString(R.string.title_good),
                                null));
                    }
                });
            }
        };
        countDownTimer.start();
    }

    private void stopWaitingPaidInvoice() {
        waitingPaidInvoice = false;
        paymentInteractor.disposeWaitingPayedInvoice();
    }

    /**
     * The flag is set before the network check, so when offline onNetworkStateChanged can start
     * polling later. Any running poll is disposed first, so only one runs.
     */
    private void waitPaidInvoice(int periodSec) {
        waitingPaidInvoice = true;
        paymentInteractor.disposeWaitingPayedInvoice();
        if (isNetworkUnAvailable()) {
            return;
        }
        paymentInteractor.waitPayedInvoice(periodSec, new BasePresentationObserver<OpInvoiceModel>() {
            @Override
            public void onApiError(ApiException e) {
                e.printStackTrace();
                // This code is handled as completion and shows the paid dialog.
                if ("UNPAID_INVOICE_NOT_FOUND".equals(e.code)) {
                    onComplete();
                } else {
                    super.onApiError(e);
                }
            }

            @Override
            public void onNext(OpInvoiceModel opInvoiceModel) {
                KeyPayLogger.log(opInvoiceModel.getKeypay(), "wait_payed_inv_next");
                // An expired or canceled invoice stops the timer, disposes the interactor's work
                // and closes the screen.
                if ("expired".equals(opInvoiceModel.getStatus()) || "canceled".equals(opInvoiceModel.getStatus())) {
                    cancelCountDownTimer();
                    paymentInteractor.dispose();
                    getView().getActivityContext().finish();
                }
            }

            @Override
            public void onComplete() {
                cancelCountDownTimer();
                getView().showDialog(ConfirmActionDialog.newInstance(
                        258,
                        getContext().getString(R.string.title_invoice_paid),
                        getContext().getString(R.string.text_invoice_paid_on_cash_register),
                        getContext().getString(R.string.title_close),
                        null));
            }
        });
    }
}
