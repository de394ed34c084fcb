/*
 * Builds and runs a payment receipt screen. The presenter reads a Bundle of payment results, picks
 * a receipt layout from its "CheckType" string, fills a CheckViewBuilder and passes it to the
 * view. It then handles saving the receipt as an image, analytics, closing, and an optional
 * cross-sale offer. obtainTransaction must run before onPostAttach, which calls recognizeCheck;
 * that sets checkType, which getServiceName and getServiceAnalyticName later switch on. The
 * product and fuel builders also store crossSales, so backPressed and saveCheckClicked show dialog
 * 265 instead of leaving, and its second button starts a data scan that reopens ProductsActivity.
 */
package com.altevik.android.presentation.ui.module.check_activity;

import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics.Companion.ActionEvent;
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics.Companion.ViewPage;
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics.Companion;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.common.models.FuelTypeDefiner;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.common.util.SaveCheckHelper;
import com.altevik.android.common.util.ScreenShotUtil;
import com.altevik.android.domain.interactor.PaymentInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.payee.OpProductModel;
import com.altevik.android.domain.model.payee.OpQrDataScanModel;
import com.altevik.android.presentation.dialog.bottom_sheet.ConfirmActionDialog;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.PaymentAnalyticUtils;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.toolbox.util.log.LogUtils;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.navigation.payments.products.ProductsActivity;
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics;
import com.altevik.android.presentation.ui.widget.CheckLayout;
import com.altevik.android.presentation.view_model.BalanceTransferViewModel;
import com.altevik.android.presentation.view_model.OpOrderItemViewModel;
import com.altevik.android.presentation.view_model.OpPayViewModel;
import com.altevik.android.presentation.view_model.OpProductViewModel;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;
import com.altevik.android.presentation.view_model.fuel.FuelCouponOrderViewModel;
import com.altevik.android.presentation.view_model.goods.Receipt;
import com.altevik.android.presentation.view_model.goods.ReceiptItem;
import com.altevik.android.presentation.view_model.mapper.OpProductViewModelMapper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

public class CheckPresenter extends BasePresenterImpl<CheckContract.View> implements CheckContract.Presenter {


    private final PaymentInteractor paymentInteractor;
    private final OpProductViewModelMapper opProductViewModelMapper;
    /**
     * Read from OPEN_MAIN_ON_CLOSE with default true. When no cross-sale dialog is shown, true
     * sends the user to the main screen and false just finishes the activity.
     */
    private boolean openMainOnClose = true;
    /**
     * Check type of the receipt shown before a cross-sale purchase. buyProducts compares it with
     * "0002" to pick the thank-you title, and openScreen forwards the current checkType under this
     * key.
     */
    private String prevCheckType;
    /**
     * Set only by recognizeCheck from the CheckType extra and stays null if that key is absent;
     * both service-name switches read it.
     */
    private String checkType;
    private Bundle bundle;
    /**
     * Taken from FROM_CROSS_SALES, the flag openScreen passes on to the products flow. It
     * suppresses another cross-sale dialog and enables the thank-you dialog in buyProducts.
     */
    private boolean fromCrossSales;
    /**
     * Taken from CROSS_SALES; it only gates the three cross-check analytics events for view, save
     * and close.
     */
    private boolean isCrossSale;
    /**
     * When set, it is the timestamp part of the saved file name; while null, saveCheckClicked
     * formats the current time instead.
     */
    private String formattedDate;

    /**
     * Cross-sale offers copied from OpPayViewModel by the product and fuel builders. A non-empty
     * list makes closing or saving show dialog 265, and only the first entry is ever opened.
     * Cleared in onDetach.
     */
    private ArrayList<OpPayViewModel.CrossSale> crossSales;
    /**
     * Set true when dialog 265 is shown and false when its second button is chosen, so a plain
     * dismiss returns to the main screen while the shop choice does not.
     */
    private boolean closeOnDialogDismiss;
    /**
     * True while the data scan for a cross sale is running. It stops backPressed and
     * saveCheckClicked from showing the cross-sale dialog again until onSuccess or onError resets
     * it.
     */
    private boolean getMoreProductsInProgress;

    public CheckPresenter(UserInteractor userInteractor,
                          PaymentInteractor paymentInteractor,
                          OpProductViewModelMapper opProductViewModelMapper) {
        super(userInteractor);
        this.paymentInteractor = paymentInteractor;
        this.opProductViewModelMapper = opProductViewModelMapper;
    }

    /**
     * Used without a null check whenever the bundle holds FUEL_COUPON_ORDER, so it must be
     * assigned before onPostAttach, backPressed or saveClicked run for such a receipt.
     */
    public FuelAnalytics fuelAnalytics;

    /**
     * Read without a null check in goodsCoupon when GOODS_COUPON_ORDER is present, so it must be
     * set before onPostAttach.
     */
    public GoodsAnalytics goodsAnalytics;

    /**
     * Leaves the receipt screen in one of three ways, in priority order. First comes the
     * cross-sale dialog, when offers exist, this is not already a cross-sale flow and no scan is
     * pending. Otherwise it goes to the main screen with a close event whose destination is the
     * service label, or else it finishes the activity. Assumes obtainTransaction was given a
     * non-null bundle.
     */
    @Override
    public void backPressed() {
        // FUEL_COUPON_ORDER marks the fuel coupon receipt, so only that flow logs its own close
        // event.
        if (bundle.containsKey("FUEL_COUPON_ORDER")) {
            fuelAnalytics.event(ActionEvent.BUY_COUPONES_YOURSELF_FINAL_INVOICE_CLOSE);
        }

        if (!fromCrossSales && crossSales != null && !crossSales.isEmpty() && !getMoreProductsInProgress) {
            showCrossSaleDialog();
        } else if (openMainOnClose) {
            HashMap<String, String> params = new HashMap<>();
            params.put("source", "close");
            params.put("destination", getServiceAnalyticName());
            AnalyticUtilsImpl.getInstance().sendEvent("a_pay_save_receipt", params);
            getView().openMainScreen();
        } else {
            getView().getActivityContext().finish();
        }
    }

    @Override
    public Bundle getBundle() {
        return bundle;
    }

    /**
     * Stores the extras for the later steps and reads the navigation flags. A null bundle is kept
     * as is, leaving the flags at their field defaults, and onPostAttach then goes to the main
     * screen. Always returns true.
     */
    @Override
    public boolean obtainTransaction(Bundle bundle) {
        this.bundle = bundle;
        if (bundle != null) {
            openMainOnClose = bundle.getBoolean("OPEN_MAIN_ON_CLOSE", true);
            prevCheckType = bundle.getString("PrevCheckType");
            fromCrossSales = bundle.getBoolean("FROM_CROSS_SALES");
            isCrossSale = bundle.getBoolean("CROSS_SALES");
        }
        return true;
    }

    /**
     * Request code 4 is the one used when opening app settings from dialog 212. Saving is retried
     * only if the storage permission is now held; any other return is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 4: returned from the app settings screen
        if (requestCode == 4 && getView().hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            getView().saveCheck();
        }
    }

    /**
     * Disposes pending interactor work, such as the cross-sale data scan, before detaching, and
     * drops the offer list.
     */
    @Override
    public void onDetach() {
        paymentInteractor.dispose();
        crossSales = null;
        super.onDetach();
    }

    /**
     * For dialog 212, the second button (which == 1) opens this app's system details page with
     * request code 4. For dialog 265, it clears closeOnDialogDismiss first, so a later dismiss
     * does not also open the main screen, then opens the first cross-sale offer. Other buttons do
     * nothing here.
     */
    @Override
    public void onDialogClick(BaseDialogInterface dialog,
                              android.view.View view,
                              int which) {
        if (dialog.getRequestCode() == 212) {
            if (which == 1) {
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                intent.setData(uri);
                getView().startViewForResult(intent, 4);
            }
        } else if (dialog.getRequestCode() == 265) {
            if (which == 1) {
                closeOnDialogDismiss = false;
                openMoreProductsScreen(crossSales.get(0));
            }
        }
    }

    /**
     * Only while closeOnDialogDismiss is still true does dismissing dialog 265 or 226 go to the
     * main screen; dialog 212 and the thank-you dialog with code 0 never do.
     */
    @Override
    public void onDialogDismiss(BaseDialogInterface dialog) {
        if (closeOnDialogDismiss && (dialog.getRequestCode() == 265 ||
                dialog.getRequestCode() == 226)) {
            getView().openMainScreen();
        }
    }

    /**
     * Without a bundle there is nothing to render, so it goes straight to the main screen;
     * otherwise recognizeCheck builds the receipt. The view analytics event is sent in both cases.
     */
    @Override
    public void onPostAttach() {
        super.onPostAttach();
        if (bundle == null) {
            getView().openMainScreen();
        } else {
            recognizeCheck();
        }
        sendAnalyticsView();
    }

    /**
     * Handles the 304 request made by saveClicked: granted saves at once, and denied shows dialog
     * 212, whose second button leads to app settings. Only the first result is read, since a
     * single permission is requested.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 304: storage permission requested in saveClicked()
        if (requestCode == 304) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getView().saveCheck();
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                getView().showDialog(ConfirmActionDialog.newInstance(212,
                                                                     getContext().getString(R.string.title_add_permission),
                                                                     getContext().getString(R.string.title_enable_external_storage_in_settings),
                                                                     getContext().getString(R.string.title_close),
                                                                     getContext().getString(R.string.title_settings))
                );
            }
        }
    }

    /**
     * Snapshots the receipt layout at its current size into a bitmap and saves it under
     * getServiceName, a space, the date and ".jpg". For refillAccount the service name is empty,
     * so the file name starts with the space. The save callback ignores the resulting uri.
     * Afterwards it leaves the screen with the same priority as backPressed but sends no close
     * analytics.
     */
    @Override
    public void saveCheckClicked(CheckLayout checkLayout) {
        Bitmap bitmap = ScreenShotUtil.getBitmapFromView(checkLayout, checkLayout.getHeight(), checkLayout.getWidth());
        String date;
        if (formattedDate == null) {
            // The pattern includes milliseconds, so two saves get different names unless made in
            // the same millisecond.
            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS", Locale.getDefault());
            date = dateFormat.format(new Date());
        } else {
            date = formattedDate;
        }
        SaveCheckHelper.saveBitmap(bitmap, getServiceName() + " " + date + ".jpg", getContext(), uri -> null);
        if (!fromCrossSales && crossSales != null && !crossSales.isEmpty() && !getMoreProductsInProgress) {
            showCrossSaleDialog();
        } else if (openMainOnClose) {
            getView().openMainScreen();
        } else {
            getView().getActivityContext().finish();
        }
    }

    /**
     * Below Android Q the storage permission is required. Without it the request is made and the
     * method returns; the save then continues from onRequestPermissionsResult, which does not send
     * the analytics sent here. From Q on no permission is checked.
     */
    @Override
    public void saveClicked() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !getView().hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            getView().requestPermissionsSafely(304,
                                               Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return;
        }

        if (bundle.containsKey("FUEL_COUPON_ORDER")) {
            fuelAnalytics.event(ActionEvent.BUY_COUPONES_YOURSELF_FINAL_INVOICE_SAVE);
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("destination", "download");
        // Same event name as the close path in backPressed, told apart by the "download"
        // destination and the swapped source.
        params.put("source", getServiceAnalyticName());
        AnalyticUtilsImpl.getInstance().sendEvent("a_pay_save_receipt", params);
        getView().saveCheck();
        sendAnalyticsSave();
    }

    @Override
    public void sendCloseAnalytics() {
        if (isCrossSale) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_cross_check_close");
        }
    }

    /**
     * Renders the product purchase receipt from OpPayViewModel and the OpOrderItemViewModel list;
     * if the pay model is missing nothing is shown. When the screen came from a cross sale with
     * type "0200", it first shows a one-button thank-you dialog with request code 0. That dialog's
     * title depends on whether the previous receipt was "0002".
     */
    private void buyProducts() {
        if (fromCrossSales && checkTypeIn("0200")) {
            getView().showDialog(ConfirmActionDialog.newInstance(
                    0,
                    getContext().getString("0002".equals(prevCheckType) ?
                                                   R.string.title_we_thank_you_take_your_order :
                                                   R.string.title_we_thank_you_take_your_order_in_shop),
                    getContext().getString(R.string.text_contact_the_cashier_if_product_not_available),
                    null,
                    getContext().getString(R.string.title_good))
            );
        }

        String fillingAddress = bundle.getString("fillingAddress");
        // A missing OpPayViewModel leaves crossSales untouched, so no cross-sale dialog follows.
        OpPayViewModel payViewModel = bundle.getParcelable("OpPayViewModel");
        if (payViewModel != null) {
            crossSales = payViewModel.getCrossSales();
            Timber.d("buyProducts: %s", crossSales == null ? "null" : Arrays.toString(crossSales.toArray()));
            CheckViewBuilder checkBuilder = new CheckViewBuilder().Builder(getContext())
                    .addHeaderView(getContext().getString(R.string.title_successful_payment))
                    .addTitleDescriptionBlock(getContext().getString(R.string.title_address), fillingAddress);

            List<OpOrderItemViewModel> orderItemViewModels = bundle.getParcelableArrayList("OpOrderItemViewModel");
            float totalByCard = 0;
            if (orderItemViewModels != null) {
                for (OpOrderItemViewModel orderItem : orderItemViewModels) {
                    checkBuilder.addCoffeeBlock(orderItem.articleCode, orderItem.count, orderItem.amount, 0);
                    // Each line adds amount times count; for example, lines of 30 x 2 and 15 x 1
                    // give a totalByCard of 75.
                    totalByCard += orderItem.amount * orderItem.count;
                }
            }

            // Bundle.getFloat returns 0 for missing keys, so a receipt without points logs revenue
            // with the points flag false.
            float points = bundle.getFloat("points");
            float totalAmount = bundle.getFloat("total_amount");
            PaymentAnalyticUtils.logRevenue(totalAmount, checkType, points != 0f);
            float total = totalAmount + points;
            PaymentAnalyticUtils.logPaymentAnalyticSuccess(bundle.getBoolean("confirm_by_fingerprint", false), totalAmount, points, checkType);
            PaymentAnalyticUtils.logEcommercePurchase(total);

            // The order lines' sum minus points and the amount paid; for example, lines of 75,
            // points of 10 and a total_amount of 60 give an earn of 5.
            float earn = totalByCard - points - totalAmount;

            checkBuilder.addTotalAmountBlock(points, earn, totalAmount)
                    .addMetadataBlock(payViewModel.rrn, payViewModel.maskedAccountNumber, null)
                    .addFooterDateBlock(formatDate(payViewModel.operationDate));
            getView().setCheck(checkBuilder);
        }
    }

    /**
     * True when checkType equals any given value. A null checkType matches nothing, because equals
     * is called on each value.
     */
    private boolean checkTypeIn(String... values) {
        if (values != null) {
            for (final String v : values) {
                if (v.equals(checkType))
                    return true;
            }
        }
        return false;
    }

    /**
     * Formats epoch milliseconds with the device locale but a fixed time zone, so the receipt
     * shows the same clock time whatever zone the phone uses. The pattern puts four spaces between
     * date and time.
     */
    private String format(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy    HH:mm", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("Europe/Kiev"));
        return sdf.format(new Date(timestamp));
    }

    /**
     * Parses an operation date in UTC, with milliseconds and a literal Z suffix, then reprints it
     * in the receipt pattern and the same fixed zone as format. A string that does not parse
     * yields null, which is passed on to addFooterDateBlock.
     */
    private String formatDate(String date) {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date2 = null;
        try {
            date2 = formatter.parse(date);
        } catch (ParseException e) {
            return null;
        }

        SimpleDateFormat sdf2 = new SimpleDateFormat("dd.MM.yyyy    HH:mm");
        sdf2.setTimeZone(TimeZone.getTimeZone("Europe/Kiev"));
        return sdf2.format(date2);
    }

    /**
     * Renders the fuel coupon receipt. With FROM_TRANSACTION set, the header changes and the
     * footer uses the stored DATE instead of the current time. Payment analytics are sent only
     * when that flag is false. The view page event is logged whenever the order key exists, even
     * if the parcel is null.
     */
    private void fuelCoupon() {
        if (bundle.containsKey("FUEL_COUPON_ORDER")) {
            fuelAnalytics.page(ViewPage.BUY_COUPONES_YOURSELF_FILAL_INVOICE_VIEW);

            FuelCouponOrderViewModel order = bundle.getParcelable("FUEL_COUPON_ORDER");
            boolean fromTransaction = bundle.getBoolean("FROM_TRANSACTION");

            CheckViewBuilder checkBuilder = new CheckViewBuilder().Builder(getContext())
                    .addHeaderView(getContext().getString(fromTransaction ? R.string.title_transaction_check_transaction_details : R.string.title_successful_payment));
            if (order != null) {
                float total = order.getAmount();
                float points = order.getPoints();
                // Card part is amount minus points; for example, an amount of 100 and 20 points
                // give 80. The earn argument below, total - totalByCard - points, then comes to
                // 100 - 80 - 20 = 0.
                float totalByCard = order.getAmount() - order.getPoints();

                if (!fromTransaction) {
                    PaymentAnalyticUtils.logPaymentAnalyticSuccess(bundle.getBoolean("confirm_by_fingerprint", false), totalByCard,
                                                                   points, "FUEL_COUPON");
                    PaymentAnalyticUtils.logRevenue(totalByCard, "FUEL_COUPON", points != 0f);
                    PaymentAnalyticUtils.logEcommercePurchase(total);
                }

                checkBuilder
                        .addFuelBlock(FuelTypeDefiner.INSTANCE.defineFuelTypeTitle(getContext(), order.getFuelType()),
                                      order.getQuantity(),
                                      total,
                                      order.getBalanceEarn()
                        )
                        .addTotalAmountBlock(points, total - totalByCard - points, totalByCard)
                        .addMetadataBlock3(order.getRrn(), order.getApprovalCode(), order.getAcquirerName())
                        .addMetadataBlock(null, order.getUserCardMask(), null)
                        .addFooterDateBlock(format(fromTransaction ? bundle.getLong("DATE") : System.currentTimeMillis()));
                getView().setCheck(checkBuilder);
            }


        }
    }

    /**
     * Requires all five keys. The single order item gives the fuel line and the total, while
     * points and total_amount give the payment split. Analytics use type "0001" directly rather
     * than checkType.
     */
    private void fuelFilling() {
        if (bundle.containsKey("fillingAddress") &&
                bundle.containsKey("OpOrderItemViewModel") &&
                bundle.containsKey("OpPayViewModel") &&
                bundle.containsKey("points") &&
                bundle.containsKey("total_amount")) {
            String fillingAddress = bundle.getString("fillingAddress");
            OpOrderItemViewModel orderItem = bundle.getParcelable("OpOrderItemViewModel");
            OpPayViewModel payViewModel = bundle.getParcelable("OpPayViewModel");

            CheckViewBuilder checkBuilder = new CheckViewBuilder().Builder(getContext())
                    .addHeaderView(getContext().getString(R.string.title_successful_payment))
                    .addTitleDescriptionBlock(getContext().getString(R.string.title_address), fillingAddress);
            if (payViewModel != null && orderItem != null) {
                crossSales = payViewModel.getCrossSales();
                Timber.d("buyProducts: %s", crossSales == null ? "null" : Arrays.toString(crossSales.toArray()));
                float total = orderItem.amount;
                float points = bundle.getFloat("points");
                float totalByCard = bundle.getFloat("total_amount");
                PaymentAnalyticUtils.logPaymentAnalyticSuccess(bundle.getBoolean("confirm_by_fingerprint", false), totalByCard,
                                                               points, "0001");
                PaymentAnalyticUtils.logRevenue(totalByCard, "0001", points != 0f);
                PaymentAnalyticUtils.logEcommercePurchase(total);

                checkBuilder
                        .addFuelBlock(FuelTypeDefiner.INSTANCE.defineFuelTypeTitle(getContext(), orderItem.articleCode),
                                      orderItem.count,
                                      total,
                                      0
                        )
                        .addTotalAmountBlock(points, total - totalByCard - points, totalByCard)
                        .addMetadataBlock(payViewModel.rrn, payViewModel.maskedAccountNumber, null)
                        .addFooterDateBlock(formatDate(payViewModel.operationDate));
                getView().setCheck(checkBuilder);
            }
        }
    }

    /**
     * Fuel receipt paid with coupons. The address block also shows the card number from
     * fishka_card_number, and only the fuel line and date follow, with no totals, metadata or
     * payment analytics.
     */
    private void fuelFillingWithCoupons() {
        if (bundle.containsKey("fillingAddress") &&
                bundle.containsKey("OpOrderItemViewModel") &&
                bundle.containsKey("OpPayViewModel") &&
                bundle.containsKey("fishka_card_number")) {
            String fillingAddress = bundle.getString("fillingAddress");
            String fishkaCardNumber = bundle.getString("fishka_card_number");
            OpOrderItemViewModel orderItem = bundle.getParcelable("OpOrderItemViewModel");
            OpPayViewModel payViewModel = bundle.getParcelable("OpPayViewModel");

            CheckViewBuilder checkBuilder = new CheckViewBuilder().Builder(getContext())
                    .addHeaderView(getContext().getString(R.string.title_successful_payment))
                    .addTitleDescriptionBlock2(getContext().getString(R.string.title_address), fillingAddress, fishkaCardNumber);

            if (payViewModel != null && orderItem != null) {
                crossSales = payViewModel.getCrossSales();
                Timber.d("buyProducts: %s", crossSales == null ? "null" : Arrays.toString(crossSales.toArray()));
                float total = orderItem.amount;

                checkBuilder
                        .addFuelBlock2(FuelTypeDefiner.INSTANCE.defineFuelTypeTitle(getContext(), orderItem.articleCode),
                                      orderItem.count,
                                      total,
                                      0
                        )
                            .addFooterDateBlock(formatDate(payViewModel.operationDate));
                getView().setCheck(checkBuilder);
            }
        }
    }

    /**
     * Maps checkType to the analytics service label. The five product codes share "products", and
     * any other type, including fuel_with_coupons and the coupon types, is reported as "other".
     */
    private String getServiceAnalyticName() {
        switch (checkType) {
            case "0002":
            case "0003":
            case "0004":
            case "0005":
            case "0200":
                return "products";
            case "0001":
                return "fuel";
            case "refillAccount":
                return "account refill";
            case "pointsTransfer":
            case "p2p":
                return "p2p";
            default:
                return "other";
        }
    }

    /**
     * File-name prefix for saveCheckClicked, grouped the same way as the analytics label;
     * refillAccount gives an empty prefix.
     */
    private String getServiceName() {
        switch (checkType) {
            case "0002":
            case "0003":
            case "0004":
            case "0005":
            case "0200":
                return getContext().getString(R.string.check_name_buy_products);
            case "0001":
                return getContext().getString(R.string.check_name_filling);
            case "refillAccount":
                return "";
            case "pointsTransfer":
                return getContext().getString(R.string.check_name_points_transfer);
            case "p2p":
                return getContext().getString(R.string.check_name_money_transfer);
            default:
                return getContext().getString(R.string.check_name_default);
        }
    }

    /**
     * Renders a goods coupon receipt from a Receipt parcel: one block per item, then the discount
     * and earned-balance totals, acquirer metadata, and the order timestamp in the fixed zone. A
     * missing item list still gives the header, totals and footer.
     */
    private void goodsCoupon() {
        if (bundle.containsKey("GOODS_COUPON_ORDER")) {
            goodsAnalytics.page(Companion.ViewPage.E_NEPAL_CHECK_VIEW);

            Receipt receipt = bundle.getParcelable("GOODS_COUPON_ORDER");

            CheckViewBuilder checkBuilder = new CheckViewBuilder().Builder(getContext())
                    .addHeaderView(getContext().getString(R.string.title_successful_payment));
            if (receipt != null) {
                List<ReceiptItem> receiptItems = receipt.getItems();
                if (receiptItems != null) {
                    for (ReceiptItem item : receiptItems) {
                        checkBuilder
                                .addGoodsItemBlock(item);
                    }
                }
                checkBuilder
                        .addTotalPerksBlock(receipt.getTotalDiscount(), receipt.getTotalBalanceEarn())
                        .addMetadataBlock3(receipt.getRrn(), receipt.getApprovalCode(), receipt.getAcquirerName())
                        .addFooterDateBlock(format(receipt.getOrderTimestamp()));
                getView().setCheck(checkBuilder);
            }


        }
    }

    /**
     * Loads the cross-sale service by its token and, on success, opens its product list. When
     * offline it only shows the lost-connection dialog and leaves the in-progress flag clear. On
     * both success and error, the flag and the progress indicator are reset first.
     */
    private void openMoreProductsScreen(OpPayViewModel.CrossSale crossSale) {
        if (isNetworkUnAvailable()) {
            getView().showLostConnectionDialog();
            return;
        }
        getMoreProductsInProgress = true;
        getView().showProgress(true);
        paymentInteractor.dataScan(crossSale.serviceToken,
                                   new BasePresentationSingleObserver<OpQrDataScanModel>(this) {

                                       @Override
                                       public void onSuccess(OpQrDataScanModel value) {
                                           getView().showProgress(false);
                                           getMoreProductsInProgress = false;
                                           final List<OpProductModel> products = value.getProducts();

                                           // Filtering applies only when the offer lists allowed
                                           // article codes; a null or empty list keeps every
                                           // product.
                                           if (products != null && crossSale.availableProducts != null && !crossSale.availableProducts.isEmpty()) {
                                               // Decrementing i after a removal re-checks the slot
                                               // the next product moved into. For example, with
                                               // products A, B and C and only C allowed, A is
                                               // removed at 0, then B at 0, and C is kept.
                                               for (int i = 0; i < products.size(); i++) {
                                                   if (!crossSale.availableProducts.contains(products.get(i).getArticleCode())) {
                                                       products.remove(i);
                                                       i--;
                                                   }
                                               }
                                           }
                                           // If nothing is left to buy, the user goes to the main
                                           // screen instead of an empty product list.
                                           if (products == null || products.isEmpty()) {
                                               getView().openMainScreen();
                                           } else {
                                               openScreen(opProductViewModelMapper.transformFrom(products),
                                                          crossSale.serviceToken,
                                                          value.getFuelStationAddress(),
                                                          value.getServiceName(),
                                                          value.getType()
                                               );
                                           }
                                       }

                                       @Override
                                       public void onError(Throwable e) {
                                           getMoreProductsInProgress = false;
                                           getView().showProgress(false);
                                           // The base observer's error handling still runs after
                                           // the local state is restored.
                                           super.onError(e);
                                       }
                                   },
                                   null

        );

    }

    /**
     * Starts ProductsActivity on a cleared task with the scanned service's data, then finishes
     * this screen. It sets FROM_CROSS_SALES and passes the current checkType as PrevCheckType, so
     * the receipt after that purchase skips the cross-sale dialog and can pick its thank-you
     * title. The local bundle shadows the field, which stays unchanged; viewModels must be an
     * ArrayList for the cast to succeed.
     */
    private void openScreen(List<OpProductViewModel> viewModels,
                            String token,
                            String fillingAddress,
                            String serviceName,
                            String qrType) {
        Bundle bundle = new Bundle();
        bundle.putString("qr_token", token);
        bundle.putString("fillingAddress", fillingAddress);
        bundle.putString("qr_type", qrType);
        bundle.putString("service_name", serviceName);
        bundle.putParcelableArrayList("OpProductViewModel", (ArrayList<OpProductViewModel>) viewModels);
        bundle.putString("PrevCheckType", checkType);
        bundle.putBoolean("FROM_CROSS_SALES", true);
        LogUtils.logBundle(bundle, "Check");
        Intent intent = new Intent(getContext(), ProductsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
        getView().getActivityContext().finish();
    }

    /**
     * Money transfer receipt; all five card and amount keys must be present, or nothing is shown.
     * Card numbers go through FormatUtils before display, and a missing or empty COMMENT shows the
     * no-comment text instead.
     */
    private void p2p() {
        if (bundle.containsKey("money_transfer_sender_card") &&
                bundle.containsKey("money_transfer_receiver_card") &&
                bundle.containsKey("money_transfer_send_amount") &&
                bundle.containsKey("money_transfer_send_commission") &&
                bundle.containsKey("money_transfer_total_amount")) {

            String sender = FormatUtils.formatCardNumber(bundle.getString("money_transfer_sender_card"));
            String receiver = FormatUtils.formatCardNumber(bundle.getString("money_transfer_receiver_card"));
            float summa = bundle.getFloat("money_transfer_send_amount");
            float commission = bundle.getFloat("money_transfer_send_commission");
            float total = bundle.getFloat("money_transfer_total_amount");

            final String comment = bundle.getString("COMMENT");
            final String commentText = TextUtils.isEmpty(comment) ? getContext().getString(R.string.title_comment_is_missing) : comment;

            CheckViewBuilder builder = new CheckViewBuilder().Builder(getContext())
                    .addHeaderView(getContext().getString(R.string.title_offer_successful))
                    .addTitleDescriptionBlock(getContext().getString(R.string.title_transfer_comment), commentText)
                    .addSenderReceiverBlock(sender, receiver)
                    .addP2PBlock(commission, total, summa)
                    .addFooterDateBlock();
            getView().setCheck(builder);
        }
    }

    /**
     * Both keys must be present, but only a null transfer model stops rendering; the contact model
     * is passed on as read.
     */
    private void pointsTransfer() {
        if (bundle.containsKey("PhoneContactViewModel") &&
                bundle.containsKey("BalanceTransferViewModel")) {
            PhoneContactViewModel contactModel = bundle.getParcelable("PhoneContactViewModel");
            BalanceTransferViewModel transferModel = bundle.getParcelable("BalanceTransferViewModel");

            if (transferModel != null) {

                CheckViewBuilder builder = new CheckViewBuilder().Builder(getContext())
                        .addHeaderView(getContext().getString(R.string.title_points_offer_successful))
                        .addSenderReceiverBlock(contactModel)
                        .addPointsTransferBlock(transferModel.getBalance(), transferModel.getBalanceFee(), transferModel.getBalanceTotal())
                        .addFooterDateBlock();
                getView().setCheck(builder);

            }
        }
    }

    /**
     * Dispatches on CheckType. The product codes share the default branch, so any unlisted type is
     * rendered by buyProducts, while refillAccount renders nothing. Without the key, or with a
     * null value, no receipt is built and checkType stays null.
     */
    private void recognizeCheck() {
        if (bundle.containsKey("CheckType")) {
            checkType = bundle.getString("CheckType");
            if (checkType != null) {
                switch (checkType) {
                    case "0002":
                    case "0003":
                    case "0004":
                    case "0005":
                    case "0200":
                    default:
                        buyProducts();
                        break;
                    case "0001":
                        fuelFilling();
                        break;
                    case "fuel_with_coupons":
                        fuelFillingWithCoupons();
                        break;
                    case "refillAccount":
                        break;
                    case "pointsTransfer":
                        pointsTransfer();
                        break;
                    case "p2p":
                        p2p();
                        break;
                    case "FUEL_COUPON":
                        fuelCoupon();
                        break;
                    case "GOODS_COUPON":
                        goodsCoupon();
                        break;
                    case "RESTAURANT_QR":
                        restaurantQR();
                        break;
                }
            }
        }
    }

    /**
     * Shows the paid amount and points for a restaurant QR payment. Both keys must exist, and the
     * 0 defaults apply only if a stored value is not a float.
     */
    private void restaurantQR() {
        if (bundle.containsKey("qr_pay_value") &&
                bundle.containsKey("points")) {
            float qrPayValue = bundle.getFloat("qr_pay_value", 0);
            float points = bundle.getFloat("points", 0);

            CheckViewBuilder builder = new CheckViewBuilder()
                    .Builder(getContext())
                    .addHeaderView(getContext().getString(R.string.title_successful_payment))
                    .addRestaurantQrBlock(qrPayValue, points)
                    .addFooterDateBlock();

            getView().setCheck(builder);
        }
    }

    private void sendAnalyticsSave() {
        if (isCrossSale) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_cross_check_save");
        }
    }

    private void sendAnalyticsView() {
        if (isCrossSale) {
            AnalyticUtilsImpl.getInstance().sendEvent("e_cross_check_view");
        }
    }

    /**
     * Shows dialog 265 and sets closeOnDialogDismiss, so leaving it without choosing the shop goes
     * to the main screen. Type "0001" gets the fuel description and a close button; other types
     * get the coffee description and a cancel button.
     */
    private void showCrossSaleDialog() {
        closeOnDialogDismiss = true;
        boolean isFuel = checkTypeIn("0001");
        getView().showDialog(ConfirmActionDialog.newInstance(265,
                                                             R.drawable.img_shop_alert,
                                                             getContext().getString(R.string.text_crossale_title),
                                                             getContext().getString(isFuel ? R.string.text_crossale_desc : R.string.text_crossale_desc_coffee),
                                                             getContext().getString(isFuel ? R.string.title_close : R.string.title_cancel2),
                                                             getContext().getString(R.string.title_to_shop))
        );
    }
}
