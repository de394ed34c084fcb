/*
 * Presenter for a fuel prepayment screen. It reads the litre count and an event string from the
 * launch extras, prices the fuel from the filling data's price per litre, and tracks the loyalty
 * card balance that can be spent as points. When the feature is enabled, it also totals fuel
 * coupon volumes. onPostAttach starts the user, card and feature subscriptions. payClicked then
 * branches on the selected payment type: it requests a Google Pay token, orders with coupons at
 * once, or shows a postpaid confirmation. Confirmation dialog clicks lead into order or
 * payOkkoPay. The orderCreatingInProcess and postpaid flags set by order decide what backPressed
 * does, and closeOnAnyDialogDismiss, set by onPaymentError, decides whether dismissing a dialog
 * closes the screen.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.filling.prepay_fuel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.altevik.android.R;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.data.crashlytics.Crashlytics;
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.FuelInteractor;
import com.altevik.android.domain.interactor.PaymentInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.logger.KeyPayLogger;
import com.altevik.android.domain.model.FeaturesModel;
import com.altevik.android.domain.model.FishkaCardModel;
import com.altevik.android.domain.model.FuelCouponModel;
import com.altevik.android.domain.model.UserModel;
import com.altevik.android.domain.model.payee.OpInvoiceModel;
import com.altevik.android.presentation.dialog.bottom_sheet.ConfirmActionDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.choose_credit_card.ChoosePaymentTypeDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.confirm_payment_dialog.ConfirmPaymentDialog;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.PaymentAnalyticUtils;
import com.altevik.android.presentation.toolbox.util.TextUtil;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.navigation.payments.filling.BaseFillingPaymentPresenter;
import com.altevik.android.presentation.ui.module.navigation.payments.filling.filling_in_the_process.FillingInProcessActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.filling.fuel_invoice_for_payment.FuelInvoiceForPaymentActivity;
import com.altevik.android.presentation.view_model.mapper.OpPayViewModelMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrepayFuelPresenter extends BaseFillingPaymentPresenter<PrepayFuelContract.View>
        implements PrepayFuelContract.Presenter {
    private final String TAG = "PrepayFuelPresenter";

    private final FuelInteractor fuelInteractor;
    /**
     * Latest balance pushed by the card subscription in onPostAttach; it is the upper bound for
     * points in validatePoints and calculateMaxPointsPayment.
     */
    private float currentBalance;
    /**
     * Taken from the "liters" extra in obtainTransaction; a value of 0 makes obtainTransaction
     * report failure.
     */
    private float liters;
    /**
     * Fuel price rounded to cents, computed in payClicked and reused by order for the confirmation
     * dialog and error analytics.
     */
    private float payValue;
    private float points;
    /**
     * Taken from the "event" extra and passed unchanged to every payOkkoPay call.
     */
    private String prk;
    private String gPayToken;
    /**
     * Set by order from the payment type and read by backPressed to choose which warning dialog to
     * show.
     */
    private boolean postpaid;
    /**
     * True from the start of order until its request succeeds or onError runs; while it is true,
     * backPressed shows a warning instead of leaving.
     */
    private boolean orderCreatingInProcess;
    private boolean isTrustedClient;
    /**
     * Set by onPaymentError for any non-ApiException error and never cleared in this class, so
     * every later dialog dismissal closes the screen and cancels the order.
     */
    private boolean closeOnAnyDialogDismiss;
    /**
     * Coupon mode passed to the payment type dialog. It becomes HIDE when the feature flag is off
     * and SHOW once the coupon litres for the current fuel cover the requested litres.
     */
    private ChoosePaymentTypeDialog.FuelPaymentWithCoupons paymentWithCoupons =
            ChoosePaymentTypeDialog.FuelPaymentWithCoupons.SHOW_DISABLED;
    /**
     * Summed coupon volume for the current fuel's article code. It keeps its previous value when
     * no coupon of that type arrives.
     */
    private float availableLitres = 0f;

    public PrepayFuelPresenter(UserInteractor userInteractor,
                               PaymentInteractor paymentInteractor,
                               FishkaCardInteractor fishkaCardInteractor,
                               OpPayViewModelMapper opPayViewModelMapper,
                               FuelInteractor fuelInteractor) {
        super(userInteractor, paymentInteractor, fishkaCardInteractor, opPayViewModelMapper);
        this.fuelInteractor = fuelInteractor;
    }

    /**
     * Finishes the screen with RESULT_OK first, then asks the payment interactor to cancel the
     * last order; used by the exit choice of dialog 258 and by dialog dismissals that should close
     * the screen.
     */
    private void forceCloseAndCancelOrder() {
        getView().getActivityContext().setResult(Activity.RESULT_OK);
        getView().getActivityContext().finish();
        //cancel if already has order
        paymentInteractor.tryToCancelLastOrder();
    }

    /**
     * Creates the fuel order for payment type 1 (card), 2 (postpaid) or 4 (coupons) and continues
     * that type's flow when the invoice comes back. Any other type leaves postpaid at its previous
     * value.
     */
    private void order(final int paymentType) {
        float localPoints = points;
        switch (paymentType) {
            case 1:
                postpaid = false;
                break;
            case 2:
                postpaid = true;
                break;
            case 4:
                postpaid = false;
                // Coupon orders never spend points: with points at 50, type 4 still sends 0.
                localPoints = 0f;
                break;
        }
        getView().setPayLoading(true);
        // Stores the article code and litres before the request, so they are saved even if the
        // order fails.
        userInteractor.setLastFillingFuelData(getFillingPaymentData().getArticleCode(), liters);
        orderCreatingInProcess = true;
        // Effectively final copy so the observer's callbacks can pass the same point amount to the
        // confirmation dialog and analytics.
        final float finalLocalPoints = localPoints;
        paymentInteractor.orderFuel(liters, localPoints, postpaid,
                new BasePresentationSingleObserver<OpInvoiceModel>(this) {
                    @Override
                    public void onSuccess(OpInvoiceModel invoiceModel) {
                        KeyPayLogger.log(invoiceModel.getKeypay(), "prepay_order_inv");
                        // Replaces the filling data with the interactor's latest, so the dialogs
                        // below read the ordered values.
                        setFillingPaymentData(paymentInteractor.getLastFillingPaymentData());
                        orderCreatingInProcess = false;
                        getView().setPayLoading(false);
                        // Type 4 pays immediately with the stored token. Type 2 closes this screen
                        // and opens the in-progress screen when the status is "pending", otherwise
                        // the invoice screen, passing the fingerprint flag along. Type 1 shows the
                        // payment confirmation.
                        switch (paymentType) {
                            case 4:
                                payOkkoPay(gPayToken, 4, prk);
                                break;
                            case 2:
                                getView().getActivityContext().setResult(Activity.RESULT_OK);
                                getView().getActivityContext().finish();
                                if ("pending".equals(invoiceModel.getStatus())) {
                                    getContext().startActivity(new Intent(getContext(), FillingInProcessActivity.class));
                                } else {
                                    getContext().startActivity(new Intent(getContext(),
                                            FuelInvoiceForPaymentActivity.class)
                                            .putExtra("confirm_by_fingerprint", confirmByFingerprint));
                                }
                                break;
                            case 1:
                                getView().showDialog(ConfirmPaymentDialog.newFillingInstance(
                                        getFillingPaymentData().getArticleCode(), liters, payValue,
                                        finalLocalPoints, getFillingPaymentData().getAmount()));
                                break;
                        }
                    }

                    @Override
                    public boolean logExceptionWithCrashlytics(Throwable e) {
                        // Error code "86" is recorded as a new exception with a fixed
                        // session-closed message, with the original message, code and method
                        // attached as custom keys. That case returns false and every other error
                        // returns true.
                        if (e instanceof ApiException
                                && "86".equals(((ApiException) e).code)) {
                            String methodName = ((ApiException) e).method;
                            int httpCode = ((ApiException) e).httpCode;
                            String code = ((ApiException) e).code;
                            String errorGroup = ((ApiException) e).errorGroup;
                            String errorMessage = ((ApiException) e).error;
                            String sessionExpiredErrorMessage = "Session was closed";
                            ApiException sessionExpiredApiException = new ApiException(methodName, sessionExpiredErrorMessage,
                                    httpCode, code, false, errorGroup);
                            sessionExpiredApiException.setCrashlyticStackTrace();
                            Crashlytics.setCustomKey("message", errorMessage);
                            Crashlytics.setCustomKey("code", code);
                            Crashlytics.setCustomKey("method", methodName);
                            Crashlytics.recordException(sessionExpiredApiException);
                            return false;
                        } else {
                            return true;
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // The base handling runs first; analytics then records the error code, the
                        // fingerprint flag, the price and the points used, and coupon orders also
                        // send a failure event. This override does not reset the loading state.
                        super.onApiError(e);
                        PaymentAnalyticUtils.logPaymentAnalyticErrorBeforeDialogShowing(e.code, e.error,
                                confirmByFingerprint, payValue, finalLocalPoints, "0001");
                        if (paymentType == 4) {
                            AnalyticUtilsImpl.getInstance().sendEvent("talony_pay_fail");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Clears the in-process flag and the loading indicator, so back navigation
                        // works normally again.
                        orderCreatingInProcess = false;
                        getView().setPayLoading(false);
                    }
                });
    }

    @Override
    public boolean backPressed() {
        // Consumes the back press while an order is being created. The postpaid warning has only a
        // confirm button, while the prepay warning also offers an exit, whose click (which == 1 on
        // request 258) cancels the order and closes the screen.
        if (orderCreatingInProcess) {
            if (postpaid) {
                getView().showDialog(ConfirmActionDialog.newInstance(258,
                        getContext().getString(R.string.title_attention),
                        getContext().getString(R.string.text_init_filling_in_progress),
                        getContext().getString(R.string.title_good), null));
            } else {
                getView().showDialog(ConfirmActionDialog.newInstance(258,
                        getContext().getString(R.string.title_attention),
                        getContext().getString(R.string.text_init_payment_in_progress),
                        getContext().getString(R.string.title_good), getContext()
                                .getString(R.string.title_exit)));
            }
            return true;
        } else {
            return super.backPressed();
        }
    }

    @Override
    public boolean validatePoints(String totalStr) {
        // Returns whether the typed point amount can be used; larger amounts are replaced with the
        // allowed maximum through calculateMaxPointsPayment.
        float summPoints = TextUtil.parseFloat(totalStr);
        AnalyticUtilsImpl.getInstance().sendEvent("a_okkopay_paymethod_points_addsum");
        // Zero points is always valid and clears any error.
        if (summPoints == 0) {
            getView().setPointsError(null);
            return true;
        }
        if (summPoints > currentBalance) {
            return calculateMaxPointsPayment();
        } else if (summPoints < 10f) {
            getView().setPointsError(getContext().getString(R.string.title_error_min_amount_points));
            return false;
        } else {
            // Below 2 litres the price is treated as 0, which skips the upper-limit check. With
            // 25.00 per litre and 2 litres, priceFull is 50.00: 49.5 points exceeds 49 and is
            // clamped, while 49 is accepted.
            float priceFull = liters >= 2f ?
                    Math.round(getFillingPaymentData().getPricePerLiter() * liters * 100) / 100f : 0;
            if (priceFull == 0) {
                getView().setPointsError(null);
                return true;
            } else if (summPoints > priceFull - 1) {
                return calculateMaxPointsPayment();
            } else {
                getView().setPointsError(null);
                return true;
            }
        }
    }

    @Override
    public boolean calculateMaxPointsPayment() {
        // Price rounded to cents: 25.50 per litre times 3 litres gives 7650 after scaling, which
        // is 76.50.
        float price = Math.round(getFillingPaymentData().getPricePerLiter() * liters * 100) / 100f;
        // Writes the largest usable point amount into the view, which is the lesser of the balance
        // and the price minus 1, and returns whether that amount reaches the minimum of 10. With a
        // price of 50 and a balance of 100 it sets 49 and returns true. With a balance of 8 it
        // sets 8 and returns false. A zero price or a non-positive balance sets 0 and returns
        // true.
        if (price == 0 || currentBalance <= 0) {
            getView().setPoints(0f);
            return true;
        } else if (currentBalance > price - 1) {
            float max = price - 1;
            getView().setPoints(max);
            return max >= 10f;
        } else {
            getView().setPoints(currentBalance);
            return currentBalance >= 10f;
        }
    }

    @Override
    public void choosePayMethod() {
        // Calls dispose on the payment interactor before the picker opens.
        paymentInteractor.dispose();

        // Passes the current selection's id, or null when none is chosen, together with the
        // postpaid, cash register and Google Pay flags, the coupon mode and the coupon litres.
        getView().showDialog(ChoosePaymentTypeDialog.newInstanceWithFuelCoupons(
                selectedPaymentType != null ? selectedPaymentType.getUniqueId() : null,
                isPostPayMethodEnabled(),
                isCashRegisterPayMethodEnabled(),
                isGooglePaymentAllowed(),
                paymentWithCoupons,
                availableLitres));
        if (paymentWithCoupons == ChoosePaymentTypeDialog.FuelPaymentWithCoupons.SHOW) {
            AnalyticUtilsImpl.getInstance().sendEvent("e_okkopay_payments_options_view");
        }
    }

    @Override
    public boolean obtainTransaction(Bundle extras) {
        // The fields are read before the base call. With null extras, liters keeps its earlier
        // value, which starts at 0 and makes the result false.
        if (extras != null) {
            liters = extras.getFloat("liters");
            prk = extras.getString("event");
        }
        return super.obtainTransaction(extras) && liters != 0;
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();

        // Shows the rounded price at once, then starts three asynchronous loads: the
        // trusted-client flag, which gates postpaid; the card balance; and the feature flags,
        // which gate coupon payment.
        float price = Math.round(getFillingPaymentData().getPricePerLiter() * liters * 100) / 100f;
        String formatPrice = FormatUtils.formatRoundedValueMinimumTwoFraction(price, false);
        getView().setPaymentSum(formatPrice);
        userInteractor.getUser(new BasePresentationSingleObserver<UserModel>() {
            @Override
            public void onSuccess(UserModel userModel) {
                isTrustedClient = userModel.isTrustedClient();
                getView().showTrustedClientLabel(isTrustedClient);
            }
        });
        fishkaCardInteractor.subscribeOnCard(new BasePresentationObserver<FishkaCardModel>(this) {
            @Override
            public void onNext(FishkaCardModel cardModel) {
                currentBalance = cardModel.getBalance();
                getView().setBalance(FormatUtils.formatRoundedValue(currentBalance, false));
            }
        });
        userInteractor.getFeatures(new BasePresentationSingleObserver<FeaturesModel>() {
            @Override
            public void onSuccess(FeaturesModel feature) {
                Boolean payWithFuelCoupons = feature.getOkkoPayFuelCouponPayment();
                if (payWithFuelCoupons != null && payWithFuelCoupons) {
                    fuelInteractor.subscribeOnCoupons(true, new BasePresentationObserver<List<FuelCouponModel>>(PrepayFuelPresenter.this) {
                        @Override
                        public void onNext(List<FuelCouponModel> fuelCouponModels) {
                            // Sums coupon volumes per fuel type. For example, coupons of 10 and 15
                            // for one type and 20 for another give 25 and 20; a request of 20
                            // litres of the first type switches the mode to SHOW.
                            Map<String, Float> amountByType = new HashMap<>();
                            for (FuelCouponModel coupon : fuelCouponModels) {
                                String type = coupon.getType();
                                Float typeAmount = amountByType.get(type);
                                float newAmount = coupon.getVolume();
                                if (typeAmount != null) newAmount += typeAmount;
                                amountByType.put(type, newAmount);
                            }
                            String fuel_type = getFillingPaymentData().getArticleCode();
                            final Float amount = amountByType.get(fuel_type);
                            if (amount != null) availableLitres = amount;
                            // When the coupons are short, the mode keeps its previous value, but
                            // the view still marks coupon payment as available.
                            if (availableLitres >= liters)
                                paymentWithCoupons = ChoosePaymentTypeDialog.FuelPaymentWithCoupons.SHOW;
                            getView().setPayWithFuelCouponsAvailable(true);
                        }
                    });
                } else {
                    getView().setPayWithFuelCouponsAvailable(false);
                    paymentWithCoupons = ChoosePaymentTypeDialog.FuelPaymentWithCoupons.HIDE;
                }
            }
        });
    }

    @Override
    public boolean isPostPayMethodEnabled() {
        // Postpaid is offered only to trusted clients, and the flag stays false until the user
        // load succeeds.
        return isTrustedClient;
    }

    @Override
    public void payClicked(String totalStr) {
        // Requires selectedPaymentType to be set. Stores the points and the rounded price for
        // later use by order and the dialogs.
        points = TextUtil.parseFloat(totalStr);
        payValue = Math.round(getFillingPaymentData().getPricePerLiter() * liters * 100) / 100f;
        int type = selectedPaymentType.type;
        if (type == 1) {
            getView().setPayLoading(true);
            // Requests a token for the price minus points plus 1; a price of 50 with 20 points
            // requests 31.
            getGooglePayToken(payValue - points + 1);
        } else if (type == 4) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_okkopay_talonypay_click");
            order(4);
        } else {
            // Any type other than 1 or 4 gets the postpaid confirmation dialog, and confirming it
            // leads to order(2) in onDialogClick.
            getView().showDialog(ConfirmPaymentDialog.newPostPaidFillingInstance(getFillingPaymentData().getArticleCode(), liters, payValue, points));
        }
    }

    @Override
    public String getPayBtnText(String totalStr) {
        if (selectedPaymentType != null) {
            int type = selectedPaymentType.type;
            // The card type returns null. Postpaid and coupon payments get fixed labels. With no
            // selection, or any other type, the label shows the price minus the typed points, so
            // 50 with 20 points shows 30.
            if (type == 1) {
                return null;
            } else if (type == 2) {
                return getContext().getString(R.string.title_start_filling);
            } else if (type == 4) {
                return getContext().getString(R.string.payment_with_coupons_2);
            }
        }
        float price = Math.round(getFillingPaymentData().getPricePerLiter() * liters * 100) / 100f;
        float pointsUsed = TextUtil.parseFloat(totalStr);
        float resultPrice = price - pointsUsed;
        String resultPriceStr = FormatUtils.formatRoundedValue(resultPrice, false);
        return getContext().getString(R.string.title_pay_uan, resultPriceStr);
    }

    @Override
    public void onDialogClick(BaseDialogInterface dialog, View v, int which) {
        // Request 239 is the payment confirmation. Choice 1 confirms normally and choice 100
        // confirms by fingerprint, which is recorded for later analytics and invoice screens.
        if (dialog.getRequestCode() == 239) {
            if (which == 1 || which == 100) {
                confirmByFingerprint = which == 100;
                int type = selectedPaymentType.type;
                if (type == 1) {
                    getView().setPayLoading(true);
                    // The card flow pays with the stored token, while the postpaid flow only now
                    // creates its order.
                    payOkkoPay(gPayToken, 1, prk);
                } else if (type == 2) {
                    order(2);
                }
            }
        } else if (dialog.getRequestCode() == 258) {
            if (which == 1) {
                forceCloseAndCancelOrder();
            }
        } else {
            // Every other dialog click sends a card-button analytics event before the base
            // handling.
            AnalyticUtilsImpl.getInstance().sendEvent("a_okkopay_paymethod_card_button_click");
            super.onDialogClick(dialog, v, which);
        }
    }

    @Override
    public void onDialogDismiss(BaseDialogInterface dialog) {
        super.onDialogDismiss(dialog);
        // Dismissing request 264, or any dialog after a non-API payment error, closes the screen
        // and cancels the last order.
        if (closeOnAnyDialogDismiss || dialog.getRequestCode() == 264)
            forceCloseAndCancelOrder();
    }

    @Override
    public void onPaymentError(Throwable e, boolean fromCard) {
        // The base class handles the error first; this override only decides whether later
        // dismissals close the screen.
        super.onPaymentError(e, fromCard);
        // only errors other than ApiException close the screen when a dialog is dismissed
        if (e instanceof ApiException) return;

        closeOnAnyDialogDismiss = true;
    }

    @Override
    public void onPaymentProcess(boolean process) {
        getView().onPaymentProcess(process);
    }
}
