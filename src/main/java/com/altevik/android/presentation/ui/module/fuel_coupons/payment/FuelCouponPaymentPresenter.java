/*
 * Drives the fuel coupon payment screen: it reads the chosen fuel, liters and an optional friend
 * contact from a bundle, tracks the loyalty card balance, lets the user put points toward the sum
 * and pays the rest through Google Pay. Setup runs in order: obtainTransaction fills the order
 * fields, onAttach writes gateway preferences and builds the GPayHelper, and onPostAttach
 * subscribes to card updates, starts Google Pay initialization and computes payValue. A payment
 * goes from payClicked, which stores the points and requests a token, through a dialog answered
 * under request code 239 to startPayment and paymentPay, which sends the order and on success
 * opens a receipt screen. The paymentInProgress flag, shared by the paymentPay callbacks and
 * backPressed, holds the user on the screen while the request is open.
 */
package com.altevik.android.presentation.ui.module.fuel_coupons.payment;

import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics.Companion.RequestEvent;
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics.Companion.ViewPage;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.common.models.FeatureItemModel;
import com.altevik.android.common.models.FuelTypeDefiner;
import com.altevik.android.common.models.FuelTypeViewModel;
import com.altevik.android.common.prefs.SharedPrefsPayments;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.data.crashlytics.Crashlytics;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.FuelCouponsPaymentInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.FishkaCardModel;
import com.altevik.android.domain.model_kt.receipt.ReceiptModel;
import com.altevik.android.presentation.dialog.bottom_sheet.ConfirmActionDialog;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.helper.g_pay.GPayHelper;
import com.altevik.android.presentation.toolbox.helper.g_pay.PaymentType;
import com.altevik.android.presentation.toolbox.util.TextUtil;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.adapters.rv.PaymentTypeAdapter;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.check_activity.CheckActivity;
import com.altevik.android.presentation.ui.module.confirm_fuel_transfer.CheckFuelToFriendActivity;
import com.altevik.android.presentation.ui.module.goods.mapper.ReceiptMapperKt;
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;
import com.altevik.android.presentation.view_model.fuel.FuelCouponOrderViewModel;
import com.altevik.android.presentation.view_model.goods.Receipt;
import com.altevik.android.presentation.view_model.mapper.fuel.FuelCouponOrderViewModelMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.SpacerHelper;

public class FuelCouponPaymentPresenter extends BasePresenterImpl<FuelCouponPaymentContract.View> implements FuelCouponPaymentContract.Presenter, GPayHelper.GooglePayInterface {

    /**
     * Receives page views and payment result events; it is dereferenced with no null check in
     * onPostAttach and in both payment callbacks, so it must be set before those run.
     */
    public FuelAnalytics fuelAnalytics;

    private FuelTypeViewModel fuelType;
    /**
     * Read from the bundle in obtainTransaction; 0 when the key is absent.
     */
    private float liters;
    /**
     * Order total in currency, computed in onPostAttach from liters and the fuel price.
     */
    private float payValue;
    /**
     * Points the user chose to spend, parsed in payClicked and reused by analytics and the pay
     * request.
     */
    private float points;
    /**
     * True from the moment paymentPay sends the request until either callback runs.
     */
    private boolean paymentInProgress;
    /**
     * Both come from the latest card emission in onPostAttach; cardNumber also serves as the
     * analytics transaction_id.
     */
    private double currentBalance;
    private String cardNumber;
    private boolean skipConfirmDialog = false;
    /**
     * startPayment refuses to pay while this is null.
     */
    private String gPayToken;
    private GPayHelper gPayHelper;
    private PaymentTypeAdapter.PaymentType selectedPaymentType;
    private PhoneContactViewModel friendViewModel;
    /**
     * Set when the 239 dialog is answered with button 100 and passed on to the check screen.
     */
    private boolean confirmByFingerprint;

    @Override
    public void onAttach(FuelCouponPaymentContract.View view) {
        super.onAttach(view);
        // The gateway preferences are written before the helper is built, so they are in place
        // when the helper receives the same preferences object.
        setGooglePay();
        gPayHelper = new GPayHelper(getContext().getString(R.string.google_pay_macromerchant_id), true, this, sharedPrefsPayments);
    }

    private final FishkaCardInteractor cardInteractor;
    private final FuelCouponsPaymentInteractor fuelCouponsPaymentInteractor;
    private final FuelCouponOrderViewModelMapper fuelCouponOrderViewModelMapper;
    private final SharedPrefsPayments sharedPrefsPayments;


    public FuelCouponPaymentPresenter(UserInteractor userInteractor, FishkaCardInteractor cardInteractor,
                                      FuelCouponsPaymentInteractor fuelCouponsPaymentInteractor,
                                      FuelCouponOrderViewModelMapper fuelCouponOrderViewModelMapper, SharedPrefsPayments sharedPrefsPayments) {
        super(userInteractor);
        this.cardInteractor = cardInteractor;
        this.fuelCouponsPaymentInteractor = fuelCouponsPaymentInteractor;
        this.fuelCouponOrderViewModelMapper = fuelCouponOrderViewModelMapper;
        this.sharedPrefsPayments = sharedPrefsPayments;
    }

    private void checkPulls100Banner() {
        // Only orders of fuel type code "119620" fetch feature items; the "pulls100Disclaimer"
        // entry is passed to the view as is, null if the map lacks it.
        if (fuelType != null && Objects.equals(fuelType.getType(), "119620")) {
            userInteractor.getFeatureItems(new BasePresentationSingleObserver<Map<String, FeatureItemModel>>() {
                @Override
                public void onSuccess(Map<String, FeatureItemModel> map) {
                    getView().showPulls100Banner(map.get("pulls100Disclaimer"));
                }
            });
        }
    }

    private FuelCouponOrderViewModel buildOrderViewModel(Receipt receipt) {
        FuelCouponOrderViewModel orderViewModel = new FuelCouponOrderViewModel();
        orderViewModel.setFuelType(fuelType != null ? fuelType.getType() : null);
        orderViewModel.setQuantity(liters);
        orderViewModel.setAmount(payValue);
        orderViewModel.setPoints(points);
        if (receipt != null) {
            orderViewModel.setUserCardMask(receipt.getUserCardMask());
            // The earned balance arrives in minor units and is shown in whole currency: 1250
            // becomes 12.5; intValue drops any fraction before dividing.
            orderViewModel.setBalanceEarn(receipt.getTotalBalanceEarn() != null ? receipt.getTotalBalanceEarn().intValue() / 100f : 0f);
            orderViewModel.setAcquirerName(receipt.getAcquirerName());
            orderViewModel.setApprovalCode(receipt.getApprovalCode());
            orderViewModel.setRrn(receipt.getRrn());
            orderViewModel.setOrderTime(String.valueOf(receipt.getOrderTimestamp()));
        }
        return orderViewModel;
    }

    private void clearGooglePay() {
        sharedPrefsPayments.setGooglePayGateway("");
        sharedPrefsPayments.setGooglePayMerchantId("");
    }

    /**
     * Sets RESULT_OK and finishes the activity; no request is sent here.
     */
    private void forceCloseAndCancelOrder() {
        getView().getActivityContext().setResult(Activity.RESULT_OK);
        getView().getActivityContext().finish();
    }

    /**
     * With points spent the purchase is split into a points item and a cash item, for example
     * payValue 500 and points 100 give items priced 100 and 400; with no points a single cash item
     * priced 500 is sent.
     */
    private ArrayList<HashMap<String, Object>> formatItem(FuelTypeViewModel fuelTypeViewModel, float payValue) {
        ArrayList<HashMap<String, Object>> items = new ArrayList<>();
        if (points != 0) {
            items.add(generateProduct(fuelTypeViewModel, true, payValue));
            items.add(generateProduct(fuelTypeViewModel, false, payValue));
        } else {
            items.add(generateProduct(fuelTypeViewModel, false, payValue));
        }
        return items;
    }

    private void formatPurchase(float payValue, FuelTypeViewModel fuelTypeViewModel) {
        HashMap purchase = SpacerHelper.hashMapOf("currency", "UAH");
        purchase.put("value", payValue);
        purchase.put("transaction_id", cardNumber);
        purchase.put("affiliation", "FuelStation");
        // The purchase-level payment type mirrors the item split made in formatItem.
        if (points != 0) {
            purchase.put("payment_type", "cash_points");
        } else {
            purchase.put("payment_type", "cash");
        }
        ArrayList<HashMap<String, Object>> items = formatItem(fuelTypeViewModel, payValue);

        AnalyticUtilsImpl.getInstance().sendPurchase(purchase, items);
    }

    private HashMap<String, Object> generateProduct(FuelTypeViewModel fuelTypeViewModel, boolean isPoints, float payValue) {
        HashMap<String, Object> item = new HashMap<>();
        item.put("item_name", FuelTypeDefiner.INSTANCE.getFuelName(getContext(), fuelTypeViewModel.getType()));
        item.put("item_id", fuelTypeViewModel.getType());
        item.put("item_category", "Паливо");
        if (isPoints) {
            item.put("price", points);
            item.put("payment_type", "points");
        } else {
            // The cash part is what remains after points, so the two item prices add up to
            // payValue.
            item.put("price", payValue - points);
            item.put("payment_type", "cash");
        }
        item.put("quantity", liters);
        return item;
    }

    /**
     * A self purchase opens the receipt screen and sets RESULT_OK; a friend purchase opens the
     * friend confirmation screen with the contact and sets no result; both branches finish this
     * activity afterwards.
     */
    private void openCheckScreen(FuelCouponOrderViewModel order) {
        Bundle bundle = new Bundle();
        if (friendViewModel == null) {
            bundle.putString("CheckType", "FUEL_COUPON");
            bundle.putBoolean("confirm_by_fingerprint", confirmByFingerprint);
            bundle.putParcelable("FUEL_COUPON_ORDER", order);
            getView().setPayLoading(false);
            Intent checkIntent = new Intent(getContext(), CheckActivity.class);
            checkIntent.putExtras(bundle);
            getContext().startActivity(checkIntent);
            getView().getActivityContext().setResult(Activity.RESULT_OK);
        } else {
            bundle.putParcelable("PhoneContactViewModel", friendViewModel);
            bundle.putParcelable("FUEL_COUPON_ORDER", order);
            getView().setPayLoading(false);
            Intent checkIntent = new Intent(getContext(), CheckFuelToFriendActivity.class);
            checkIntent.putExtras(bundle);
            getContext().startActivity(checkIntent);
        }
        getView().getActivityContext().finish();
    }

    /**
     * Sends the card number, token, points, fuel code, liters and total; the fuel code is null
     * when no fuel was read from the bundle.
     */
    private void paymentPay(String goolePayToken) {
        paymentInProgress = true;
        fuelCouponsPaymentInteractor.payFuelCoupons(cardNumber, goolePayToken, points,
                fuelType != null ? fuelType.getType() : null, liters, payValue, new BasePresentationSingleObserver<ReceiptModel>(this) {

                    @Override
                    public void onSuccess(@NonNull ReceiptModel receiptModel) {
                        paymentInProgress = false;

                        // A null receipt only stops the loading indicator, so the user stays on
                        // the screen and can try again.
                        if (receiptModel == null) {
                            getView().setPayLoading(false);
                            return;
                        }

                        // The purchase event is sent before navigation, while payValue and
                        // fuelType still describe this order.
                        FuelCouponPaymentPresenter.this.formatPurchase(payValue, fuelType);

                        Receipt receiptVM = ReceiptMapperKt.mapToView(receiptModel);
                        FuelCouponOrderViewModel order = FuelCouponPaymentPresenter.this.buildOrderViewModel(receiptVM);
                        FuelCouponPaymentPresenter.this.openCheckScreen(order);
                        if (friendViewModel != null) {
                            fuelAnalytics.requestEvent(RequestEvent.BUY_COUPONES_FRIEND_PAY_SUCCESS);
                        } else {
                            fuelAnalytics.requestEvent(RequestEvent.BUY_COUPONES_YOURSELF_PAY_SUCCESS);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // The base observer's error handling runs first, then the in-progress flag
                        // and loading indicator are reset so the user can leave or retry.
                        super.onError(error);
                        paymentInProgress = false;
                        getView().setPayLoading(false);
                        if (friendViewModel != null) {
                            fuelAnalytics.requestEvent(RequestEvent.BUY_COUPONES_FRIEND_PAY_FAIL);
                        } else {
                            fuelAnalytics.requestEvent(RequestEvent.BUY_COUPONES_YOURSELF_PAY_FAIL);
                        }
                    }
                });

    }

    private void setGooglePay() {
        sharedPrefsPayments.setGooglePayGateway("examplepay");
        sharedPrefsPayments.setGooglePayMerchantId("YOUR_GATEWAY_MERCHANT_ID");
    }

    private void startPayment() {
        // Paying needs the Google Pay selection (type 1) and a token; otherwise the case is
        // recorded in Crashlytics and loading is turned off without a request.
        if (selectedPaymentType != null && selectedPaymentType.type == 1 && gPayToken != null) {
            getView().setPayLoading(true);
            paymentPay(gPayToken);
        } else {
            Crashlytics.setCustomKey("selectedPaymentType", "possible null");
            Crashlytics.recordException(new Exception("coupons payment startPayment"));
            getView().setPayLoading(false);
        }
    }

    @Override
    public boolean backPressed() {
        // While a payment is open the back press is consumed (true) and a notice dialog is shown
        // instead of leaving.
        if (paymentInProgress) {
            getView().showDialog(ConfirmActionDialog.newInstance(262,
                    getContext().getString(R.string.title_attention),
                    getContext().getString(R.string.text_payment_in_the_process),
                    getContext().getString(R.string.title_good), null));
            return true;
        }
        return false;
    }

    /**
     * Caps points so at least one unit stays to pay in cash. With payValue 250.4 and balance 300,
     * 300 > 249.4, so points become floor(250.4) - 1 = 249 and the result is 249.4 >= 10, true.
     * With balance 120.7 points become 120 and the result is 120.7 >= 10. A balance of 5 gives
     * false; zero payValue or no balance sets 0 and returns true.
     */
    @Override
    public boolean calculateMaxPointsPayment() {
        if (payValue != 0 && currentBalance > 0) {
            if (currentBalance > payValue - 1) {
                getView().setPoints((float) (Math.floor(payValue) - 1));
                return payValue - 1 >= 10;
            } else {
                double newBalance = Math.floor(currentBalance);
                getView().setPoints(newBalance);
                return currentBalance >= 10;
            }
        } else {
            getView().setPoints(0d);
            return true;
        }
    }

    @Override
    public String getPayBtnText(String points) {
        // The Google Pay selection shows no text; otherwise the label shows the remainder, for
        // example payValue 250.4 with points "100" gives 150.4.
        if (selectedPaymentType != null && selectedPaymentType.type == 1) {
            return null;
        } else {
            return getContext().getString(R.string.title_pay_uan,
                    FormatUtils.formatRoundedValue(payValue - TextUtil.parseFloat(points),false));
        }

    }

    @Override
    public void infoClicked() {
        getView().showDialog(ConfirmActionDialog.newInstance(0,
                getContext().getString(R.string.title_payment_by_points),
                getContext().getString(R.string.text_payment_by_points_min_amount),
                getContext().getString(R.string.title_clearly), null));
    }

    @Override
    public void initCompleted(boolean isSuccessfully) {
        // This callback can arrive after the view is gone, so it returns early in that case.
        if (!isViewAttached()) return;

        if (isGooglePaymentAllowed()) {
            // Type 1 is chosen only when Google Pay is available; otherwise the view is told there
            // is no selection.
            selectedPaymentType = new PaymentTypeAdapter.PaymentType(1);
            getView().setSelectedPaymentType(selectedPaymentType);
        } else {
            getView().setSelectedPaymentType(null);
        }
    }

    @Override
    public boolean isGooglePaymentAllowed() {
        return gPayHelper.isPaymentAllowed();
    }

    @Override
    public boolean needShowInfoBtn(String points) {
        // True exactly when the entered points equal the cap set in calculateMaxPointsPayment's
        // first branch, for example 249 for payValue 250.4.
        return TextUtil.parseFloat(points) == Math.floor(payValue) - 1;
    }

    @Override
    public boolean obtainTransaction(Bundle bundle) {
        // A null bundle leaves every field as it was; fuel and friend are only overwritten when
        // their keys are present. The method returns true in every case.
        if (bundle != null) {
            liters = bundle.getFloat("liters");
            if (bundle.containsKey("FUEL")) {
                fuelType = (FuelTypeViewModel) bundle.getParcelable("FUEL");
            }
            if (bundle.containsKey("PhoneContactViewModel")) {
                friendViewModel = bundle.getParcelable("PhoneContactViewModel");
            }
        }

        return true;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the Google Pay result so the helper can extract the token or report failure.
        gPayHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Interactor subscriptions are disposed before the gateway preferences are cleared with
        // empty strings.
        fuelCouponsPaymentInteractor.dispose();
        cardInteractor.dispose();
        clearGooglePay();
    }

    @Override
    public void onDialogClick(BaseDialogInterface dialog, android.view.View view, int button) {
        // For request 239, buttons 1 and 100 start the payment, with 100 marking fingerprint
        // confirmation; any other button finishes with RESULT_OK. For 258 only button 1 closes;
        // other codes go to the base class.
        if (dialog.getRequestCode() == 239) {
            if (button != 1 && button != 100) {
                getView().getActivityContext().setResult(Activity.RESULT_OK);
                getView().getActivityContext().finish();
            } else {
                confirmByFingerprint = button == 100;
                startPayment();
            }
        } else if (dialog.getRequestCode() == 258) {
            if (button == 1) {
                forceCloseAndCancelOrder();
            }
        } else {
            super.onDialogClick(dialog, view, button);
        }
    }

    @Override
    public void onDialogDismiss(BaseDialogInterface baseDialogInterface) {

    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();

        if (friendViewModel != null) {
            getView().setContactViewModel(friendViewModel);
            fuelAnalytics.page(ViewPage.BUY_COUPONES_FRIEND_PAY_VIEW);
        } else {
            fuelAnalytics.page(ViewPage.BUY_COUPONES_YOURSELF_PAY_VIEW);
        }

        // Each card emission replaces balance and card number, so a later update changes the
        // values the next payment uses.
        cardInteractor.subscribeOnCard(new BasePresentationObserver<FishkaCardModel>(this) {
            @Override
            public void onNext(@NonNull FishkaCardModel fishkaCardModel) {
                currentBalance = FormatUtils.getFloatAsDouble(fishkaCardModel.getBalance());
                cardNumber = fishkaCardModel.getNumber();
                getView().setBalance(FormatUtils.formatRoundedValue(currentBalance, false));
            }
        });
        // Initialization is started here; its outcome comes back through initCompleted, which
        // picks the payment type.
        gPayHelper.initPayment();
        getView().setSelectedPaymentType(selectedPaymentType);
        // Requires fuelType from the bundle; it is dereferenced directly.
        payValue = FormatUtils.getPayValue(liters, fuelType.getPrice());
        getView().setPaymentSum(FormatUtils.litersToPriceRounding(liters, fuelType.getPrice()), fuelType.getType());
        checkPulls100Banner();
    }

    @Override
    public void payClicked(String points) {
        // Points are stored before the branch, so analytics and the pay request later use this
        // value.
        this.points = TextUtil.parseFloat(points);
        if (selectedPaymentType != null && selectedPaymentType.type == 1) {
            getView().setPayLoading(true);
            // The amount asked of Google Pay is floor(payValue) - points + 1: payValue 250.4 with
            // 100 points asks for 151.
            gPayHelper.getToken((float) Math.floor(payValue) - this.points + 1f, PaymentType.FUEL_COUPONS);
        } else {
            // Without the Google Pay selection the click is only recorded in Crashlytics; loading
            // is not turned on.
            Crashlytics.setCustomKey("selectedPaymentType", "possible null");
            Crashlytics.recordException(new Exception("coupons payment 2"));
        }

    }

    @Override
    public boolean validatePoints(String pointsText) {
        double currentPoints = TextUtil.parseDouble(pointsText);
        // Zero points is always valid and clears any error.
        if (currentPoints == 0) {
            getView().setPointsError(null);
            return true;
        } else if (currentPoints > currentBalance) {
            return calculateMaxPointsPayment();
        } else if (currentPoints < 10) {
            getView().setPointsError(getContext().getString(R.string.title_error_min_amount_points));
            return false;
        } else {
            // A local total shadows the field; it is recomputed from price times liters, rounded
            // to cents, only when liters is at least 2 and a fuel is known, for example 52.99 × 10
            // gives 529.9.
            double payValue = 0;
            if (liters >= 2 && fuelType != null) {
                double priceValue = fuelType.getPrice();
                double total = priceValue * FormatUtils.getFloatAsDouble(liters);
                payValue = Math.round(total * 100d) / 100d;
            }
            // With no local total the points are accepted, since there is nothing to compare them
            // to.
            if (payValue == 0) {
                getView().setPointsError(null);
                return true;
            } else if (currentPoints > payValue - 1) {
                return calculateMaxPointsPayment();
            } else {
                getView().setPointsError(null);
                return true;
            }
        }
    }


}
