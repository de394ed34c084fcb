/*
 * Presents a basket of products for payment, which card points can partly cover, and runs the
 * order and pay steps. obtainTransaction fills the token, basket and labels from Bundle arguments.
 * onPostAttach shows them, subscribes to the card balance and schedules one alcohol-alert recheck
 * at the next edge of the 21:55–08:00 window. Accepting dialog request 239 either pays at once
 * with the stored token (type 1) or creates an order whose invoice feeds a confirmation dialog
 * (type 2). Flags shared by the network callbacks and the dialog handlers decide whether
 * dismissing a dialog cancels the order or closes the screen.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.products.payment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altevik.android.R;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.data.crashlytics.Crashlytics;
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.PaymentInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.logger.KeyPayLogger;
import com.altevik.android.domain.model.FishkaCardModel;
import com.altevik.android.domain.model.payee.OpInvoiceModel;
import com.altevik.android.domain.model.payee.OpOrderItemModel;
import com.altevik.android.domain.model.payee.OpPayModel;
import com.altevik.android.presentation.dialog.bottom_sheet.ConfirmActionDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.confirm_payment_dialog.ConfirmPaymentDialog;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.PaymentAnalyticUtils;
import com.altevik.android.presentation.toolbox.util.TextUtil;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.check_activity.CheckActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.KeyPayLogKt;
import com.altevik.android.presentation.ui.module.navigation.payments.base_payment.BasePaymentPresenter;
import com.altevik.android.presentation.view_model.OpOrderItemViewModel;
import com.altevik.android.presentation.view_model.OpOrderProductViewModel;
import com.altevik.android.presentation.view_model.mapper.FishkaCardViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.OpPayViewModelMapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ProductsPaymentPresenter extends BasePaymentPresenter<ProductsPaymentContract.View> implements ProductsPaymentContract.Presenter {

    /**
     * Bundle key under which orderWasCreated is kept by saveInstanceState and read back by
     * restoreInstanceState.
     */
    private final String ORDER_WAS_CREATED_EXTRA = "ORDER_WAS_CREATED_EXTRA";

    /**
     * One timer for the single alcohol-alert recheck; onDetach cancels it, and a cancelled
     * java.util.Timer accepts no further tasks.
     */
    private final Timer timer = new Timer();

    private final OpPayViewModelMapper opPayViewModelMapper;
    private final FishkaCardViewModelMapper fishkaCardViewModelMapper;
    private final FishkaCardInteractor fishkaCardInteractor;

    @Nullable
    private String qrToken;

    @Nullable
    private String fillingAddress;

    @Nullable
    private String serviceName;

    @Nullable
    private String qrType;

    @Nullable
    private String prevCheckType;

    @Nullable
    private List<OpOrderProductViewModel> orderProductViewModels;

    /**
     * Points parsed in onPayClick; any nonzero value sends the split "cash_points" analytics and
     * goes to paymentInteractor.order.
     */
    private float points;
    /**
     * True when the confirm dialog was accepted with button 100 rather than 1; passed to analytics
     * and to the check screen.
     */
    private boolean confirmByFingerprint;

    /**
     * Set from the start of order() until its callback runs; while it is set, backPressed shows
     * dialog 263 instead of leaving.
     */
    private boolean orderCreatingInProcess;
    /**
     * Armed once an invoice exists and cleared when request 239 is accepted, so dismissing that
     * dialog without accepting asks paymentInteractor to cancel the last order.
     */
    private boolean cancelOrderOnConfirmDialogDismiss;
    /**
     * Set by onPaymentError; after that, any dialog dismissal closes the screen and returns to
     * scanning.
     */
    private boolean closeOnAnyDialogDismiss;

    /**
     * Latest card balance from the subscription in onPostAttach. It stays 0 until the first card
     * arrives, so nonzero points then go to calculateMaxPointsPayment, which sets 0 and returns
     * false.
     */
    private float currentBalance;

    private boolean fromCrossSales;
    private String prk;

    /**
     * Invoice from the last successful order(); payOkkoPay reads its keypay and openCheckScreen
     * reads its amount.
     */
    private OpInvoiceModel opInvoiceModel;

    private String gPayToken;

    /**
     * Passed to paymentInteractor.order and kept in saved state, so a recreated screen still
     * reports that an order was made.
     */
    private boolean orderWasCreated;

    /**
     * Shows the alert only when the basket holds alcohol and the clock is inside 21:55–08:00, a
     * window that spans midnight. The loop stops at the first alcohol item whatever the time. A
     * null or empty basket hides the alert.
     */
    private void checkOnAlcoholAlert(boolean withAnimation) {
        boolean alert = false;
        if (orderProductViewModels != null && !orderProductViewModels.isEmpty()) {
            for (OpOrderProductViewModel orderProductViewModel : orderProductViewModels) {
                if (orderProductViewModel.product.isAlcohol()) {
                    if (FormatUtils.isNowBetweenTwoTime("21:55:00", "08:00:00")) {
                        alert = true;
                    }
                    break;
                }
            }
        }
        getView().showAlcoholAlert(alert, withAnimation);
    }

    public ProductsPaymentPresenter(@NonNull UserInteractor userInteractor,
                                    @NonNull FishkaCardInteractor fishkaCardInteractor,
                                    @NonNull PaymentInteractor paymentInteractor,
                                    @NonNull FishkaCardViewModelMapper fishkaCardViewModelMapper,
                                    @NonNull OpPayViewModelMapper opPayViewModelMapper) {
        super(userInteractor, paymentInteractor);
        this.fishkaCardInteractor = fishkaCardInteractor;
        this.fishkaCardViewModelMapper = fishkaCardViewModelMapper;
        this.opPayViewModelMapper = opPayViewModelMapper;
    }

    /**
     * With points spent, each product gives two analytic items, one paid in points and one in
     * cash; otherwise it gives one cash item. Two products with points 20 give four entries.
     */
    private ArrayList<HashMap<String, Object>> formatItem(List<OpOrderProductViewModel> prod) {
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        for (OpOrderProductViewModel opOrderProductViewModel : prod) {
            if (points != 0) {
                list.add(generateProduct(opOrderProductViewModel, true));
                list.add(generateProduct(opOrderProductViewModel, false));
            } else {
                list.add(generateProduct(opOrderProductViewModel, false));
            }
        }
        return list;
    }

    /**
     * Builds the purchase event from the invoice id and amount plus the item list; payment_type is
     * "cash_points" whenever points is nonzero.
     */
    private void formatPurchase(OpInvoiceModel invoice, List<OpOrderProductViewModel> prod) {
        HashMap<String, Object> purchase = new HashMap<>();
        purchase.put("currency", "UAH");
        purchase.put("value", invoice.getAmount());
        purchase.put("transaction_id", invoice.getId());
        purchase.put("affiliation", "Acme");
        if (points != 0) {
            purchase.put("payment_type", "cash_points");
        } else purchase.put("payment_type", "cash");

        ArrayList<HashMap<String, Object>> products = formatItem(prod);


        AnalyticUtilsImpl.getInstance().sendPurchase(purchase, products);
    }

    /**
     * The points entry carries the full unit price, and the cash entry carries the unit price
     * minus the whole points value. Price 50 with points 20 gives 50 in points and 30 in cash,
     * both with the same quantity.
     */
    private HashMap<String, Object> generateProduct(OpOrderProductViewModel item, boolean pointsPayment) {
        HashMap<String, Object> product = new HashMap<>();
        product.put("item_name", item.product.getArticleName());
        product.put("item_id", item.product.getArticleCode());
        product.put("item_category", item.product.getCategory());

        if (pointsPayment) {
            product.put("price", item.price);
            product.put("payment_type", "points");
        } else {
            product.put("price", item.price - points);
            product.put("payment_type", "cash");
        }
            product.put("quantity", item.getCount());

        return product;
    }

    /**
     * One order item per basket line, with amount equal to unit price times count (12.5 × 4 = 50),
     * plus the count and the additional-params flag. It iterates orderProductViewModels, which
     * obtainTransaction leaves non-null whenever it returns true.
     */
    private List<OpOrderItemModel> getOrderItemsList() {
        List<OpOrderItemModel> orderItemModels = new ArrayList<>();
        for (OpOrderProductViewModel opOrderProductViewModel : orderProductViewModels) {
            orderItemModels.add(
                    new OpOrderItemModel(opOrderProductViewModel.product.getArticleCode(),
                    opOrderProductViewModel.price * opOrderProductViewModel.getCount(),
                    opOrderProductViewModel.getCount(),
                    opOrderProductViewModel.product.hasAdditionalParams()));
        }
        return orderItemModels;
    }

    /**
     * Same per-line totals as getOrderItemsList, but labelled with article names, for the check
     * screen.
     */
    private List<OpOrderItemViewModel> getOrders() {
        List<OpOrderItemViewModel> orderItemModels = new ArrayList<>();
        for (OpOrderProductViewModel opOrderProductViewModel : orderProductViewModels) {
            orderItemModels.add(
                    new OpOrderItemViewModel(opOrderProductViewModel.product.getArticleName(),
                    opOrderProductViewModel.price * opOrderProductViewModel.getCount(),
                    opOrderProductViewModel.getCount()));
        }
        return orderItemModels;
    }

    /**
     * Sums price times count over lines whose count is not zero: 25.5 × 2 plus 10 × 0 gives 51. It
     * is recomputed from the current basket on every call.
     */
    private float getTotalAmount() {
        float sum = 0F;
        for (OpOrderProductViewModel opOrderProductViewModel : orderProductViewModels) {
            if (opOrderProductViewModel.getCount() != 0)
                sum += opOrderProductViewModel.price * opOrderProductViewModel.getCount();
        }
        return sum;
    }

    private void order() {
        // Set before the request so that backPressed asks for confirmation while the order is
        // pending.
        orderCreatingInProcess = true;
        getView().setPayLoading(true);
        final List<OpOrderItemModel> orderItems = getOrderItemsList();

        // Total of the items sent, copied into a final local so the callback can show it in the
        // confirm dialog beside the invoice amount.
        float amount = 0;
        for (OpOrderItemModel i : orderItems) {
            amount += i.amount;
        }

        float finalAmount = amount;

        if (points!=0) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_cross_paymethod_points");
        }

        // orderWasCreated tells the interactor whether this screen already created an order.
        paymentInteractor.order(qrToken, points, orderItems, orderWasCreated, new BasePresentationSingleObserver<OpInvoiceModel>(this) {

            // Stores the invoice, clears the pending flag and arms cancel-on-dismiss before
            // showing the dialog, so dismissing it from then on cancels the order.
            @Override
            public void onSuccess(OpInvoiceModel opInvoiceModel) {
                KeyPayLogger.log(opInvoiceModel.getKeypay(), "prod_order_invoice");
                ProductsPaymentPresenter.this.opInvoiceModel = opInvoiceModel;
                orderCreatingInProcess = false;
                cancelOrderOnConfirmDialogDismiss = true;
                orderWasCreated = true;

                getView().showDialog(ConfirmPaymentDialog.newBuyProductsInstance(finalAmount, points, ProductsPaymentPresenter.this.opInvoiceModel.getAmount()));
                getView().setPayLoading(false);
            }

            // For an ApiException with code "86", it records its own Crashlytics report under the
            // message "Session was closed", with the original error, code and method as custom
            // keys, and returns false. Every other error returns true.
            @Override
            public boolean logExceptionWithCrashlytics(Throwable e) {
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    if ("86".equals(apiException.code)) {
                        ApiException newApiException = new ApiException(apiException.method,
                                "Session was closed",
                                apiException.httpCode,
                                apiException.code,
                                false,
                                apiException.errorGroup);
                        // Captures the current stack into the replacement exception before it is
                        // recorded.
                        newApiException.fillInStackTrace();
                        Crashlytics.setCustomKey("message", apiException.getError());
                        Crashlytics.setCustomKey("code", apiException.code);
                        Crashlytics.setCustomKey("method", apiException.method);
                        Crashlytics.recordException(newApiException);
                        return false;
                    }
                }
                return true;
            }

            @Override
            public void onApiError(ApiException e) {
                // Logs analytics with the recomputed basket total before the base class handles
                // the error.
                PaymentAnalyticUtils.logPaymentAnalyticErrorBeforeDialogShowing(e.code, e.error, confirmByFingerprint, getTotalAmount(), points, qrType);
                super.onApiError(e);
            }

            @Override
            public void onError(Throwable e) {
                // Clears the pending flag and the loading state after the base handling, so the
                // pay button and back press work again.
                super.onError(e);
                orderCreatingInProcess = false;
                getView().setPayLoading(false);
            }
        });
    }

    /**
     * Pays with the given token and paymentType, using the keypay of the invoice that order()
     * stored. payOkkoPayInProgress stays true until the callback returns.
     */
    private void payOkkoPay(final String token, final int paymentType, String prk) {
        KeyPayLogger.log(opInvoiceModel.getKeypay(), "prod_pay");
        payOkkoPayInProgress = true;
        paymentInteractor.pay(token, paymentType, opInvoiceModel.getKeypay(), new BasePresentationSingleObserver<OpPayModel>(this) {
            @Override
            public void onSuccess(OpPayModel opPayModel) {
                // Analytics are sent before openCheckScreen, which finishes this activity.
                formatPurchase(opInvoiceModel, orderProductViewModels);
                payOkkoPayInProgress = false;
                openCheckScreen(opPayModel);
                // The prk-based events are sent only when a non-empty event name came in the
                // arguments.
                if (!TextUtil.isEmpty(prk)) {
                    AnalyticUtilsImpl.getInstance().sendEvent(prk + "_purchased");
                }
                AnalyticUtilsImpl.getInstance().sendEvent("a_cross_pay_success");
            }

            @Override
            public void onApiError(ApiException e) {
                AnalyticUtilsImpl.getInstance().sendEvent("a_cross_pay_fail");
                if (points != 0)
                    AnalyticUtilsImpl.getInstance().sendEvent("a_cross_paymethod_points_eror");
                if (!TextUtil.isEmpty(prk))
                    AnalyticUtilsImpl.getInstance().sendEvent(prk + "_purchased_error", "error_message", e.getMessage());

                PaymentAnalyticUtils.logPaymentAnalyticErrorAfterDialogShowing(e.code, e.error, confirmByFingerprint, getTotalAmount(), points, qrType);
                // Error code "45" goes to invoiceAlreadyPayedError instead of the base API-error
                // handling.
                if ("45".equals(e.code)) {
                    invoiceAlreadyPayedError();
                } else super.onApiError(e);
            }

            @Override
            public void onError(Throwable e) {
                // Passes paymentType 1 as the googlePay flag. The override below also sets
                // closeOnAnyDialogDismiss, so the next dismissed dialog closes the screen.
                onPaymentError(e, paymentType == 1);
                payOkkoPayInProgress = false;
                super.onError(e);
            }
        });
    }

    /**
     * Hands the check screen everything it shows, then finishes this activity so that back does
     * not return to the paid basket. The cast holds because getOrders builds an ArrayList, and
     * "CROSS_SALES" is always true here.
     */
    public void openCheckScreen(OpPayModel opPayModel) {
        Bundle args = new Bundle();
        args.putString("CheckType", qrType);
        args.putBoolean("confirm_by_fingerprint", confirmByFingerprint);
        args.putString("fillingAddress", fillingAddress);
        args.putParcelableArrayList("OpOrderItemViewModel", (ArrayList<? extends Parcelable>) getOrders());
        args.putFloat("points", points);
        args.putFloat("total_amount", opInvoiceModel.getAmount());
        args.putParcelable("OpPayViewModel", opPayViewModelMapper.transformFrom(opPayModel));
        args.putString("PrevCheckType", prevCheckType);
        args.putBoolean("FROM_CROSS_SALES", fromCrossSales);
        args.putBoolean("CROSS_SALES", true);

        Intent intent = new Intent(getContext(), CheckActivity.class);
        intent.putExtras(args);
        getContext().startActivity(intent);

        getView().getActivityContext().finish();
    }

    @Override
    public void onAttach(ProductsPaymentContract.View view) {
        super.onAttach(view);
        KeyPayLogKt.setupKeyPayLogger();
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        // Shows the first alert without animation, since the screen has just appeared.
        checkOnAlcoholAlert(false);
        getView().setTitle(serviceName);
        getView().setProducts(orderProductViewModels);

        // Each card emission is mapped to its balance and pushed to the view; onDetach releases
        // the subscription through fishkaCardInteractor.dispose.
        fishkaCardInteractor.subscribeOnCard(new BasePresentationObserver<FishkaCardModel>(this) {
            @Override
            public void onNext(FishkaCardModel fishkaCardModel) {
                currentBalance = fishkaCardViewModelMapper.transformFrom(fishkaCardModel).getBalance();
                getView().setCurrentBalance(currentBalance);
            }
        });

        super.onPostAttach();

        // Re-check the alcohol alert at the next boundary of the restricted period (21:55 - 08:00)
        Calendar calendar = Calendar.getInstance();
        // Outside the window, the next edge is 21:55:00 today. Inside, it is 08:00:01: at 23:10
        // (hour above 8) it moves to tomorrow, while at 02:30 it stays today.
        if (!FormatUtils.isNowBetweenTwoTime("21:55:00", "08:00:00")) {
            calendar.set(Calendar.HOUR_OF_DAY, 21);
            calendar.set(Calendar.MINUTE, 55);
            calendar.set(Calendar.SECOND, 0);
        } else {
            if (calendar.get(Calendar.HOUR_OF_DAY) > 8) {
                calendar.add(Calendar.DAY_OF_YEAR, 1);
            }
            calendar.set(Calendar.HOUR_OF_DAY, 8);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 1);
        }
        // TimerTask runs on the timer's thread, so the check is posted to the main looper before
        // it touches the view. Only this one recheck is scheduled.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> checkOnAlcoholAlert(true));
            }
        }, calendar.getTime());
    }

    @Override
    public void onDetach() {
        // Stops card updates and any pending recheck before the base class detaches.
        fishkaCardInteractor.dispose();
        timer.cancel();
        super.onDetach();
    }

    @Override
    public void orderChanged(List<OpOrderProductViewModel> orders) {
        // Replacing the list also changes every derived total, so the pay text and the points
        // limits follow the edited basket.
        this.orderProductViewModels = orders;
        checkOnAlcoholAlert(true);
    }

    @Override
    public void onDialogClick(BaseDialogInterface dialog, View source, int button) {
        // For request 239, buttons 1 and 100 both accept, and 100 marks fingerprint confirmation.
        // Accepting clears the cancel flag before the payment starts. Type 1 pays straight away
        // with gPayToken, and type 2 creates an order. Other buttons do nothing.
        if (dialog.getRequestCode() == 239) {
            if (button == 1 || button == 100) {
                confirmByFingerprint = button == 100;
                cancelOrderOnConfirmDialogDismiss = false;
                if (selectedPaymentType.type == 1) {
                    getView().setPayLoading(true);
                    AnalyticUtilsImpl.getInstance().sendEvent("a_cross_paymethod_google");
                    payOkkoPay(gPayToken, 1, prk);
                } else if (selectedPaymentType.type == 2) {
                    order();
                }
            }
        } else if (dialog.getRequestCode() == 263) {
            if (button == 1) {
                getView().closeAndReturnToScan();
            }
        } else {
            super.onDialogClick(dialog, source, button);
        }
    }

    @Override
    public void onPaymentError(Throwable t, boolean googlePay) {
        super.onPaymentError(t, googlePay);
        closeOnAnyDialogDismiss = true;
    }

    @Override
    public void onDialogDismiss(BaseDialogInterface dialog) {
        super.onDialogDismiss(dialog);
        // closeOnAnyDialogDismiss or request 264 closes the screen first. Only otherwise does an
        // armed dismissal of request 239 cancel the last order.
        if (closeOnAnyDialogDismiss || dialog.getRequestCode() == 264) {
            getView().closeAndReturnToScan();
        } else {
            if (cancelOrderOnConfirmDialogDismiss && dialog.getRequestCode() == 239) {
                paymentInteractor.tryToCancelLastOrder();
            }
        }
    }

    /**
     * Returns null for payment type 1. Otherwise it shows total minus points: a total of 100 with
     * "20" shows 80. An empty total shows 0 whatever the points.
     */
    @Override
    public String getPayBtnText(String points) {
        if (selectedPaymentType != null && selectedPaymentType.type == 1)
            return null;
        float totalAmount = getTotalAmount();
        float pointsValue = TextUtil.parseFloat(points);

        float resultValue = totalAmount != 0 ? (totalAmount - pointsValue) : totalAmount;
        return getContext().getString(R.string.title_pay_uan, FormatUtils.formatRoundedValue(resultValue, false));
    }

    /**
     * Checks run in order: zero is fine, more than the balance is clamped, less than 10 is an
     * error, more than total minus 1 is clamped. With balance 50 and total 100, "5" fails, "60"
     * clamps to 50 and passes, and "40" passes. With total 30, "29.5" clamps to 29.
     */
    @Override
    public boolean validatePoints(String points) {
        float pointsValue = TextUtil.parseFloat(points);
        if (pointsValue == 0) {
            getView().setPointsError(null);
            return true;
        }

        if (pointsValue > currentBalance) {
            return calculateMaxPointsPayment();
        }

        if (pointsValue < 10.0F) {
            getView().setPointsError(getContext().getString(R.string.title_error_min_amount_points));
            return false;
        }

        float totalAmount = getTotalAmount();

        if (pointsValue > (totalAmount - 1)) {
            return calculateMaxPointsPayment();
        }

        if (totalAmount == 0) {
            getView().setPointsError(null);
            return true;
        }

        getView().setPointsError(null);
        return true;
    }

    @Override
    public boolean backPressed() {
        // Asks before leaving while order() is waiting for its callback; the answer arrives as
        // request 263 in onDialogClick.
        if (orderCreatingInProcess) {
            getView().showDialog(ConfirmActionDialog.newInstance(263,
                    getContext().getString(R.string.title_attention),
                    getContext().getString(R.string.text_init_payment_in_progress),
                    getContext().getString(R.string.title_good),
                    getContext().getString(R.string.title_exit)));
            return true;
        }
        return super.backPressed();
    }

    /**
     * Writes the highest allowed points to the view: 0 for an empty basket, otherwise the lesser
     * of the balance and total minus 1. It returns whether that value reaches 10. Total 100 with
     * balance 150 gives 99 (true), total 8 with balance 100 gives 7 (false), and total 100 with
     * balance 6 gives 6 (false).
     */
    @Override
    public boolean calculateMaxPointsPayment() {
        float totalAmount = getTotalAmount();

        if (totalAmount == 0) {
            getView().setPoints(0);
            return true;
        }

        if (currentBalance > (totalAmount - 1)) {
            getView().setPoints(totalAmount - 1);
            return totalAmount - 1 >= 10.0F;
        }

        getView().setPoints(currentBalance);
        return currentBalance >= 10.0F;
    }

    @Override
    public boolean obtainTransaction(Bundle args) {
        // Null args leave every field as it was, so a fresh presenter returns false.
        if (args != null) {
            qrToken = args.getString("qr_token");
            fillingAddress = args.getString("fillingAddress");
            serviceName = args.getString("service_name");
            qrType = args.getString("qr_type");
            orderProductViewModels = args.getParcelableArrayList("OpOrderProductViewModel");
            prevCheckType = args.getString("PrevCheckType");
            fromCrossSales = args.getBoolean("FROM_CROSS_SALES");
            // Event name whose value prefixes the purchase analytics events in payOkkoPay.
            prk = args.getString("event");
        }
        return qrToken != null && orderProductViewModels != null && !orderProductViewModels.isEmpty();
    }

    @Override
    public void onPayClick(String pointsString) {
        // For type 1, the amount passed to getGooglePayToken is the item total minus the points
        // plus 1: 100 with "20" gives 81. Other types only store the points here.
        points = TextUtil.parseFloat(pointsString);

        if (selectedPaymentType.type == 1) {
            getView().setPayLoading(true);
            float amount = 0;
            for (OpOrderItemModel i : getOrderItemsList()) {
                amount += i.amount;
            }
            float google_amount = amount - TextUtil.parseFloat(pointsString) + 1;
            getGooglePayToken(google_amount);
        }
        points = TextUtil.parseFloat(pointsString);
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        // Only orderWasCreated is restored here; savedInstanceState must not be null.
        orderWasCreated = savedInstanceState.getBoolean(ORDER_WAS_CREATED_EXTRA);
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        outState.putBoolean(ORDER_WAS_CREATED_EXTRA, orderWasCreated);
    }
}
