/*
 * Base presenter for fuel-filling payment screens. On attach it loads the last filling data from
 * the payment interactor and keeps its non-empty keypay in shared prefs; after attach it looks up
 * the card number. payOkkoPay reloads the data, sends the payment with the current keypay, or with
 * the cached one when the current one is empty. On success it opens the check screen with a bundle
 * built from the filling data and closes the current activity. onAttach must run before
 * obtainTransaction, payOkkoPay and openCheckScreen, because they all read the filling data it
 * loads.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.filling;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.PaymentInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.logger.KeyPayLogger;
import com.altevik.android.domain.model.FishkaCardModel;
import com.altevik.android.domain.model.payee.FillingPaymentData;
import com.altevik.android.domain.model.payee.OpPayModel;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.PaymentAnalyticUtils;
import com.altevik.android.presentation.toolbox.util.TextUtil;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtils;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.check_activity.CheckActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.KeyPayLogKt;
import com.altevik.android.presentation.ui.module.navigation.payments.base_payment.BasePaymentContract;
import com.altevik.android.presentation.ui.module.navigation.payments.base_payment.BasePaymentPresenter;
import com.altevik.android.presentation.view_model.OpOrderItemViewModel;
import com.altevik.android.presentation.view_model.mapper.OpPayViewModelMapper;

public abstract class BaseFillingPaymentPresenter<MPView extends BasePaymentContract.View>
        extends BasePaymentPresenter<MPView> {

    protected final String TAG = "BaseFillingPresenter";
    private final OpPayViewModelMapper opPayViewModelMapper;
    protected final FishkaCardInteractor fishkaCardInteractor;

    /**
     * Current filling order, loaded in onAttach and replaced through setFillingPaymentData.
     * openCheckScreen and payOkkoPay dereference it, so they assume onAttach found data;
     * obtainTransaction reports whether it did.
     */
    private FillingPaymentData fillingPaymentData;
    /**
     * Read from the launching bundle in obtainTransaction, then forwarded to the check screen and
     * to the payment error analytics.
     */
    protected boolean confirmByFingerprint;

    /**
     * Filled asynchronously by the card lookup in onPostAttach. It stays null until that lookup
     * succeeds, and openCheckScreen passes whatever value it holds at that moment.
     */
    private String fishkaCardNumber;

    public BaseFillingPaymentPresenter(UserInteractor userInteractor,
                                       PaymentInteractor paymentInteractor,
                                       FishkaCardInteractor fishkaCardInteractor,
                                       OpPayViewModelMapper opPayViewModelMapper) {
        super(userInteractor, paymentInteractor);
        this.fishkaCardInteractor = fishkaCardInteractor;
        this.opPayViewModelMapper = opPayViewModelMapper;
    }

    @Override
    public void onAttach(MPView view) {
        super.onAttach(view);
        KeyPayLogKt.setupKeyPayLogger();
        fillingPaymentData = paymentInteractor.getLastFillingPaymentData();
        if (fillingPaymentData != null) {
            // Copies a non-empty keypay from the loaded data into shared prefs, so later payments
            // can fall back to it.
            cacheKeypayIfNeeded(fillingPaymentData);
            KeyPayLogKt.logKeyPay(fillingPaymentData != null ? fillingPaymentData.getKeypay() : null, "last_fill_pay_data");
        }
    }

    private void cacheKeypayIfNeeded(FillingPaymentData fillingPaymentData) {
        // Writes to prefs only when the keypay is non-empty and differs from the stored one. Null
        // data or an empty keypay leaves prefs untouched, so a stored keypay is never cleared
        // here.
        if (fillingPaymentData != null &&
                !TextUtil.isEmpty(fillingPaymentData.getKeypay())) {
            String lastKeypay = sharedPrefsDataManager.getLastKeypay();
            if (!fillingPaymentData.getKeypay().equals(lastKeypay)) {
                sharedPrefsDataManager.setLastKeypay(fillingPaymentData.getKeypay());
            }
        }
    }

    public FillingPaymentData getFillingPaymentData() {
        return fillingPaymentData;
    }

    @Override
    public boolean obtainTransaction(Bundle bundle) {
        // A missing bundle leaves confirmByFingerprint unchanged; getBoolean yields false when the
        // key is absent.
        if (bundle != null) {
            confirmByFingerprint = bundle.getBoolean("confirm_by_fingerprint");
        }
        // The result tells the caller whether onAttach found filling data.
        return fillingPaymentData != null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Disposes the card interactor after the base detach; the card lookup from onPostAttach
        // runs through it.
        fishkaCardInteractor.dispose();
    }

    /**
     * Hook called with true when a payment starts and false when it fails. Subclasses override it
     * to react, and this base version does nothing.
     */
    public void onPaymentProcess(boolean b) {
        // do nothing
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        fishkaCardInteractor.getFishkaCard(new BasePresentationSingleObserver<FishkaCardModel>() {
            @Override
            public void onSuccess(FishkaCardModel fishkaCardModel) {
                fishkaCardNumber = fishkaCardModel.getNumber();
            }
        });
    }

    public void openCheckScreen(OpPayModel opPayModel) {
        Bundle b = new Bundle();
        // Payment type 4 selects the coupon check layout. payOkkoPay stamps its payment code onto
        // the model before calling here, so the check type follows the code the payment was sent
        // with.
        if (opPayModel.getPaymentType() == 4) {
            b.putString("CheckType", "fuel_with_coupons");
        } else {
            b.putString("CheckType", "0001");
        }
        b.putBoolean("confirm_by_fingerprint", confirmByFingerprint);
        b.putString("fishka_card_number", fishkaCardNumber);
        b.putString("fillingAddress", fillingPaymentData.getFillingAddress());
        // The order line total is price per liter times liters, for example 52.5 × 40 = 2100.
        // total_amount below is the data's own amount and is not recomputed from these values.
        b.putParcelable("OpOrderItemViewModel",
                new OpOrderItemViewModel(
                        fillingPaymentData.getArticleCode(),
                        fillingPaymentData.getPricePerLiter() * fillingPaymentData.getLiters(),
                        fillingPaymentData.getLiters()));
        b.putFloat("points", fillingPaymentData.getPoints());
        b.putFloat("total_amount", fillingPaymentData.getAmount());

        b.putParcelable("OpPayViewModel", opPayViewModelMapper.transformFrom(opPayModel));
        Intent intent = new Intent(getContext(), CheckActivity.class);
        intent.putExtras(b);

        getContext().startActivity(intent);

        // After starting the check screen, the hosting activity reports RESULT_OK to its caller
        // and closes, so the user does not return to the filling form.
        getView().getActivityContext().setResult(Activity.RESULT_OK);
        getView().getActivityContext().finish();
    }

    public void payOkkoPay(String amount, int paymentCode, String prk) {
        // Logs the keypay of the data held before the reload below, so fillingPaymentData must
        // already be set when this is called.
        KeyPayLogKt.logKeyPay(fillingPaymentData.getKeypay(), "pay_okko_pay");
        payOkkoPayInProgress = true;
        onPaymentProcess(true);

        // Reloads the latest filling data. setFillingPaymentData fills an empty keypay from prefs
        // and caches a new one. If nothing is returned, the data from onAttach is kept.
        FillingPaymentData fillingPaymentData = paymentInteractor.getLastFillingPaymentData();
        if (fillingPaymentData != null) {
            setFillingPaymentData(fillingPaymentData);
        }

        String currentKeyPay = getFillingPaymentData().getKeypay();
        String lastKeypay = sharedPrefsDataManager.getLastKeypay();

        // Second fallback: if the current keypay is empty and prefs hold K1, the payment goes out
        // with K1 and K1 is stored on the data too. If both are empty, the payment is sent with
        // the empty value.
        if (TextUtil.isEmpty(currentKeyPay) && !TextUtil.isEmpty(lastKeypay)) {
            getFillingPaymentData().setKeypay(lastKeypay);
            currentKeyPay = lastKeypay;
            KeyPayLogger.log(currentKeyPay, "okko_pay_cached_key");
        }

        KeyPayLogger.log(currentKeyPay, "okko_pay_new");
        paymentInteractor.pay(amount, paymentCode, currentKeyPay,
                new BasePresentationSingleObserver<OpPayModel>(this) {
                    @Override
                    public void onSuccess(OpPayModel opPayModel) {
                        payOkkoPayInProgress = false;
                        // Stamping the payment code onto the model lets openCheckScreen choose the
                        // check type.
                        opPayModel.setPaymentType(paymentCode);
                        openCheckScreen(opPayModel);
                        // prk, when non-empty, becomes the prefix of the purchase analytics event
                        // name.
                        if (!TextUtil.isEmpty(prk)) {
                            AnalyticUtilsImpl.getInstance().sendEvent(prk + "_purchased");
                        }
                        if (paymentCode == 4) {
                            AnalyticUtilsImpl.getInstance().sendEvent("talony_pay_success");
                        }
                    }

                    @Override
                    public void onApiError(final ApiException e) {
                        AnalyticUtils.sendPrkErrorEvent(e.code, e.error, e.errorGroup, prk, "purchased_error");
                        if (paymentCode == 4) {
                            AnalyticUtilsImpl.getInstance().sendEvent("talony_pay_fail");
                        }
                        onPaymentProcess(false);
                        PaymentAnalyticUtils.logPaymentAnalyticErrorAfterDialogShowing(e.code,
                                e.error,
                                confirmByFingerprint,
                                getFillingPaymentData().getAmount(),
                                getFillingPaymentData().getPoints(),
                                "0001");
                        // API code 45 goes to invoiceAlreadyPayedError instead of the default API
                        // error handling.
                        if ("45".equals(e.code)) {
                            invoiceAlreadyPayedError();
                        } else {
                            super.onApiError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        payOkkoPayInProgress = false;
                        onPaymentProcess(false);
                        // The second argument is true only for payment code 1.
                        onPaymentError(e, paymentCode == 1);
                        super.onError(e);
                    }
                });
    }

    public void setFillingPaymentData(FillingPaymentData fillingPaymentData) {
        // An incoming object with an empty keypay takes the one stored in prefs before it is kept.
        // For example, new data with an empty keypay and prefs holding K1 ends up with K1, and the
        // caching step then sees no change and writes nothing. Null is accepted and stored as is.
        String prevKeypay = sharedPrefsDataManager.getLastKeypay();
        if (fillingPaymentData != null &&
                TextUtil.isEmpty(fillingPaymentData.getKeypay()) &&
                !TextUtil.isEmpty(prevKeypay)) {
            fillingPaymentData.setKeypay(prevKeypay);
            KeyPayLogger.log(fillingPaymentData.getKeypay(), "fill_data_keep_prev");
        }
        this.fillingPaymentData = fillingPaymentData;
        cacheKeypayIfNeeded(fillingPaymentData);
    }
}
