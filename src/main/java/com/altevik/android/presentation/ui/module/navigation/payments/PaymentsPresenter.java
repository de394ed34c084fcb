/*
 * Drives the payments screen by choosing which panel the view shows: a pending or active fuel
 * invoice, a negative balance, a missing camera permission, or the QR scanner. It also turns QR
 * codes from the camera, a dynamic link or the launching Bundle into product screens.
 * findAndShowCurrentState is the hub: it reads the last filling payment, then either shows an
 * invoice panel and starts polling through waitActiveInvoice or waitPayedInvoice, or falls through
 * to fetchAndCheckBalance and checkBalance. Scans go through onScanned, which extracts a token,
 * asks paymentInteractor.dataScan for products and calls openScreen. The flags
 * otherPaymentActivityLaunched and isScanRequestInFlight are shared across callbacks to hold back
 * work while another payment screen is open or a scan request is pending.
 */
package com.altevik.android.presentation.ui.module.navigation.payments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.altevik.android.R;
import com.altevik.android.common.constant.Constant;
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.callback.PaymentScanError;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.FuelCouponsPaymentInteractor;
import com.altevik.android.domain.interactor.FuelInteractor;
import com.altevik.android.domain.interactor.InfoMessagesInteractor;
import com.altevik.android.domain.interactor.PaymentInteractor;
import com.altevik.android.domain.interactor.SectionsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.FishkaCardModel;
import com.altevik.android.domain.model.easy_pay.FuelCouponOrderModel;
import com.altevik.android.domain.model.payee.FillingPaymentData;
import com.altevik.android.domain.model.payee.OpInvoiceModel;
import com.altevik.android.domain.model.payee.OpProductModel;
import com.altevik.android.domain.model.payee.OpQrDataScanModel;
import com.altevik.android.domain.model.sections.SectionEnum;
import com.altevik.android.domain.model.sections.SectionsModel;
import com.altevik.android.presentation.dialog.bottom_sheet.ConfirmActionDialog;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtils;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.toolbox.util.network.NetworkState;
import com.altevik.android.presentation.ui.adapters.rv.presents.PresentsWithFuelAdapter;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenterImpl;
import com.altevik.android.presentation.ui.module.fuel_coupons.payment.FuelCouponPaymentActivity;
import com.altevik.android.presentation.ui.module.fuel_coupons.payment.choose_volume.ChooseFuelCouponVolumeActivity;
import com.altevik.android.presentation.ui.module.goods.chose.GoodsShopActivity;
import com.altevik.android.presentation.ui.module.navigation.main.offers.playtime.PrivonorPlaytimeManager;
import com.altevik.android.presentation.ui.module.navigation.payments.filling.fuel_invoice_for_payment.FuelInvoiceForPaymentActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.filling.number_of_liters.NumberOfLitersActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.insurance.InsuranceChooserActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.products.ProductsActivity;
import com.altevik.android.presentation.view_model.OpProductViewModel;
import com.altevik.android.presentation.view_model.fuel.FuelCouponOrderViewModel;
import com.altevik.android.presentation.view_model.mapper.OpProductViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.fuel.FuelCouponOrderViewModelMapper;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

import unnamed.SpacerHelper;

/**
 * Presenter for PaymentsContract.View. As a PaymentScanError it also forwards scan outcomes to the
 * view through onPaymentScanError.
 */
public class PaymentsPresenter extends BaseInfoPopupPresenterImpl<PaymentsContract.View>
        implements PaymentsContract.Presenter, PaymentScanError {

    private final FishkaCardInteractor fishkaCardInteractor;
    private final PaymentInteractor paymentInteractor;
    private final FuelCouponsPaymentInteractor fuelCouponsPaymentInteractor;
    private final OpProductViewModelMapper opProductViewModelMapper;
    private final FuelCouponOrderViewModelMapper fuelCouponOrderViewModelMapper;
    private final SectionsInteractor sectionsInteractor;
    private final FuelInteractor fuelInteractor;

    /**
     * Written only by the card request in onPostAttach and read only by launchPrivonor.
     */
    private String cardNumber;

    /**
     * Set through setIsHuawei. When true, a scan with products opens a screen only for the fuel QR
     * type, and only if checkHuaweiFuelCoupons finds a positive coupon volume; otherwise the view
     * gets showHuaweiCantPayError.
     */
    private boolean isHuawei;
    /**
     * Set to true by openScreen and payInvoiceClicked, and cleared by onResume. While it is true,
     * onNetworkStateChanged does not restart invoice polling on reconnect, and invoiceExpired
     * deletes the invoice without the balance-reducing path.
     */
    private boolean otherPaymentActivityLaunched;
    /**
     * Set just before dataScan and cleared in each of its success, API-error and error callbacks,
     * so at most one scan request is pending at a time.
     */
    private boolean isScanRequestInFlight;

    /**
     * Payload from the launching Bundle's "extra_data" key. It is kept by obtainTransaction until
     * onPostAttach passes it to onExtraData, which clears it.
     */
    private String extraData;

    /**
     * userInteractor and infoMessagesInteractor go to the base presenter; userInteractor is later
     * read through the inherited field in checkBalance.
     */
    public PaymentsPresenter(final UserInteractor userInteractor,
                             final InfoMessagesInteractor infoMessagesInteractor,
                             final FishkaCardInteractor fishkaCardInteractor,
                             final PaymentInteractor paymentInteractor,
                             final OpProductViewModelMapper opProductViewModelMapper,
                             final FuelCouponsPaymentInteractor fuelCouponsPaymentInteractor,
                             final FuelCouponOrderViewModelMapper fuelCouponOrderViewModelMapper,
                             final SectionsInteractor sectionsInteractor,
                             final FuelInteractor fuelInteractor) {
        super(userInteractor, infoMessagesInteractor);
        this.fishkaCardInteractor = fishkaCardInteractor;
        this.paymentInteractor = paymentInteractor;
        this.opProductViewModelMapper = opProductViewModelMapper;
        this.fuelCouponsPaymentInteractor = fuelCouponsPaymentInteractor;
        this.fuelCouponOrderViewModelMapper = fuelCouponOrderViewModelMapper;
        this.sectionsInteractor = sectionsInteractor;
        this.fuelInteractor = fuelInteractor;
    }

    @Override
    public void setIsHuawei(boolean isHuawei) {
        this.isHuawei = isHuawei;
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        // This card request runs independently of the section and state loads below; its only
        // effect is to fill cardNumber.
        fishkaCardInteractor.getFishkaCard(new BasePresentationSingleObserver<FishkaCardModel>() {
            @Override
            public void onSuccess(FishkaCardModel fishkaCard) {
                // cardNumber stays null until this returns, so launchPrivonor called earlier passes
                // null.
                cardNumber = fishkaCard.getNumber();
            }
        });

        getView().showLoading(true);
        AnalyticUtilsImpl.getInstance().sendEvent("e_pay_main_view");
        loadSections();

        // A payload stored by obtainTransaction before attach is handled here, once a view exists,
        // because onScanned and the code after it call getView().
        if (!TextUtils.isEmpty(extraData)) {
            onExtraData(extraData);
        }
    }

    /**
     * Fetches the OKKO_PAY section, gives it to the view and to
     * PresentsWithFuelAdapter.sectionLogic, then calls reloadSections to save the sections and
     * read them again. On failure the view receives null sections.
     */
    public void loadSections() {
        sectionsInteractor.getSection(SectionEnum.OKKO_PAY, new BasePresentationSingleObserver<SectionsModel>() {
            @Override
            public void onSuccess(SectionsModel sectionsModel) {
                getView().setSections(sectionsModel);
                PresentsWithFuelAdapter.sectionLogic(sectionsModel);
                reloadSections();
            }

            @Override
            public void onError(Throwable e) {
                getView().setSections(null);
            }
        });
    }

    @Override
    public void onResume() {
        // Clearing the flag re-enables reconnect polling in onNetworkStateChanged and the
        // balance-reducing branch of invoiceExpired. The state is then redrawn with animate false.
        otherPaymentActivityLaunched = false;
        findAndShowCurrentState(false);
    }

    /**
     * Only strings containing "?token=" reach dataScan; anything else shows the wrong-QR dialog.
     * prk travels on as the event tag: to the PRK error analytics, to showWrongQrDialog, and to
     * openScreen as "event".
     */
    @Override
    public void onScanned(String result, String prk) {
        Timber.d("onScanned: %s", result);

        // A second scan that arrives while dataScan is pending is dropped without touching the
        // view, so the first request's callbacks stay in charge of scan availability.
        if (isScanRequestInFlight) {
            return;
        }

        // Scanning is turned off up front. Every branch below turns it back on, except a
        // successful scan with products, which leads to another screen instead.
        getView().setAvailableScan(false);
        if (result.contains("?token=")) {
            // Offline, nothing is sent. The lost-connection dialog is shown and scanning is
            // re-enabled at once.
            if (isNetworkUnAvailable()) {
                getView().showLostConnectionDialog();
                getView().setAvailableScan(true);
            } else {
                getView().setLoading(true);
                // The token is the text after "?token=" up to the next "&". For example,
                // "x?token=abc&y=1" gives "abc".
                int tokenStart = result.indexOf("?token=") + "?token=".length();
                // The search for "&" starts at tokenStart, so an "&" that comes before "?token="
                // cannot cut the token short.
                int tokenEnd = result.indexOf('&', tokenStart);
                String qrToken = tokenEnd < 0 ? result.substring(tokenStart) : result.substring(tokenStart, tokenEnd);
                isScanRequestInFlight = true;
                paymentInteractor.dataScan(qrToken, new BasePresentationSingleObserver<OpQrDataScanModel>(PaymentsPresenter.this) {
                    @Override
                    public void onSuccess(@NonNull OpQrDataScanModel opQrDataScanModel) {
                        analyticsEventQrScanned(opQrDataScanModel);

                        // Only a non-empty product list leads anywhere. An empty list just lets
                        // the user scan again.
                        final List<OpProductModel> products = opQrDataScanModel.getProducts();
                        if (!products.isEmpty()) {
                            // Opening the screen is wrapped in a Runnable so that the isHuawei
                            // path can run it later, after the asynchronous coupon-volume check
                            // returns.
                            final Runnable openScreenAction = () -> openScreen(
                                    opProductViewModelMapper.transformFrom(products),
                                    qrToken,
                                    prk,
                                    opQrDataScanModel.getFuelStationAddress(),
                                    opQrDataScanModel.getType(),
                                    opQrDataScanModel.getServiceName()
                            );

                            // With isHuawei set, only type "0001" may proceed, and only through
                            // checkHuaweiFuelCoupons. Any other type shows showHuaweiCantPayError
                            // at once.
                            if (isHuawei) {
                                if ("0001".equals(opQrDataScanModel.getType())) {
                                    checkHuaweiFuelCoupons(openScreenAction);
                                } else {
                                    getView().showHuaweiCantPayError();
                                }
                            } else {
                                openScreenAction.run();
                            }
                        } else {
                            getView().setAvailableScan(true);
                        }

                        // These lines run right after the screen is opened or the coupon check is
                        // started. On the isHuawei path, loading is therefore cleared before the
                        // coupon check has answered. A success with no message is reported for
                        // every dataScan success, including an empty product list.
                        getView().setLoading(false);
                        isScanRequestInFlight = false;
                        onPaymentScanError(false, true);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // The API error is sent to analytics together with prk before the base
                        // handling runs. The scan state is then restored and a failure is
                        // reported.
                        AnalyticUtils.sendPrkErrorEvent(e.code, e.error, e.errorGroup, prk, "scanned_error");
                        super.onApiError(e);
                        getView().setLoading(false);
                        getView().setAvailableScan(true);
                        isScanRequestInFlight = false;
                        onPaymentScanError(false, false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().setLoading(false);
                        onPaymentScanError(false, false);
                        getView().setAvailableScan(true);
                        isScanRequestInFlight = false;
                    }
                }, this);
            }
        } else {
            showWrongQrDialog(prk);
            getView().setAvailableScan(true);
        }
    }

    /**
     * Runs the deferred open-screen action only when an emitted total coupon volume is above zero.
     * A volume of zero or less, or an error, shows showHuaweiCantPayError. Because the check sits
     * in onNext, each emitted volume is checked on its own.
     */
    private void checkHuaweiFuelCoupons(@NonNull final Runnable openScreenAction) {
        fuelInteractor.getAndLoadCouponsTotalVolume(new BasePresentationObserver<Double>(this) {
            @Override
            public void onNext(Double volume) {
                if (volume > 0) {
                    openScreenAction.run();
                } else {
                    getView().showHuaweiCantPayError();
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().showHuaweiCantPayError();
            }
        });
    }

    /**
     * Maps the QR type to an analytics destination: "0001" gives fuel, "0002" gives coffee, and
     * any other type gives "else". A null model sends nothing.
     */
    private void analyticsEventQrScanned(@Nullable OpQrDataScanModel opQrDataScanModel) {
        if (opQrDataScanModel == null) {
            return;
        }

        String destination;
        switch (opQrDataScanModel.getType()) {
            case "0001":
                destination = "fuel";
                break;
            case "0002":
                destination = "coffee";
                break;
            default:
                destination = "else";
        }

        AnalyticUtilsImpl.getInstance().sendEvent("a_pay_qr_scan", "destination", destination);
    }

    @Override
    public void onDialogDismiss(BaseDialogInterface dialog) {
        // 261 is the request code of the invoice-paid dialog
        if (dialog.getRequestCode() == 261) {
            // Dismissing the invoice-paid dialog triggers an animated redraw of the whole state.
            // Any other dialog, such as the wrong-QR dialog with code 235, takes the branch below.
            findAndShowCurrentState(true);
        } else {
            paymentInteractor.getLastFillingPaymentData(new BasePresentationSingleObserver<FillingPaymentData>() {
                @Override
                public void onSuccess(@NonNull FillingPaymentData fillingPaymentData) {
                    // Scanning is re-enabled unless a postpaid invoice is active or pending. A
                    // failed lookup also re-enables it.
                    if (!checkInvoiceStatus(fillingPaymentData, "active", "pending")) {
                        getView().setAvailableScan(true);
                    }
                }

                // Returns false, as every getLastFillingPaymentData observer in this presenter
                // does.
                @Override
                public boolean logExceptionWithCrashlytics(Throwable e) {
                    return false;
                }

                @Override
                public void onError(Throwable e) {
                    getView().setAvailableScan(true);
                }
            });
        }
    }

    /**
     * Turns a payload of the form token_event into a synthetic scan. For example, "abc_promo"
     * sends the analytics event "promo_scanned" and then calls onScanned("?token=abc", "promo"),
     * while "abc" alone calls onScanned("?token=abc", null). An empty or null payload does
     * nothing.
     */
    private void modifyOnScannedResultForRequest(String url) {
        if (!TextUtils.isEmpty(url)) {
            // The limit of 2 keeps any further underscores in the event part. For example,
            // "abc_x_y" gives the token "abc" and the event "x_y".
            String[] arr = url.split("_", 2);
            String token = arr[0];
            String event = null;
            if (arr.length > 1) {
                event = arr[1];
                if (!TextUtils.isEmpty(url)) {
                    AnalyticUtilsImpl.getInstance().sendEvent(event + "_scanned");
                }
            }
            // A payload that starts with "_" leaves an empty token, so the event is still logged
            // but no scan runs.
            if (token != null && !TextUtils.isEmpty(token)) {
                onScanned("?token=" + token, event);
            }
        }
    }

    @Override
    public void dynamicLinkScanned(String uri) {
        // The whole link is lowercased before parsing, so the token and event it carries reach
        // onScanned in lower case. A link without the "extradata" parameter yields null, which
        // modifyOnScannedResultForRequest ignores.
        String extraData = Uri.parse(uri.toLowerCase()).getQueryParameter("extradata");
        modifyOnScannedResultForRequest(extraData);
    }

    @Override
    public void onPaymentScanError(boolean showMessage, Boolean success) {
        // Within this presenter it is called with showMessage false after every dataScan outcome;
        // success is true only from the success callback.
        getView().onPaymentScanError(showMessage, success);
    }

    @Override
    public void invoiceExpired(boolean fromDialog) {
        // Both invoice polls are stopped before the invoice is deleted, so a poll still running
        // cannot redraw the expired invoice.
        paymentInteractor.disposeWaitingPayedInvoice();
        paymentInteractor.disposeWaitingActiveInvoice();
        // The balance-reducing delete and the card reload run only when no other payment activity
        // was launched and the call did not come from a dialog. Each of their completions calls
        // findAndShowCurrentState, so the state can be redrawn twice.
        if (!otherPaymentActivityLaunched && !fromDialog) {
            paymentInteractor.deleteInvoiceAndReduceBalance(new BasePresentationCompletableObserver() {
                @Override
                public void onComplete() {
                    findAndShowCurrentState(true);
                }
            });
            fishkaCardInteractor.loadFishkaCard(new BasePresentationSingleObserver<FishkaCardModel>() {
                @Override
                public void onSuccess(@NonNull FishkaCardModel fishkaCardModel) {
                    findAndShowCurrentState(true);
                }
            });
        } else {
            paymentInteractor.deleteInvoice(new BasePresentationCompletableObserver() {
                @Override
                public void onComplete() {
                    findAndShowCurrentState(true);
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 303 is the code used in requestCameraPermissions. A denied first result opens the app
        // details settings with request code 4. Any other result does nothing.
        if (requestCode == 303 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                findAndShowCurrentState(true);
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Intent appSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Builds a "package:" URI from this app's own package name, so the settings screen
                // opens on this app's details page.
                appSettings.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                getView().startViewForResult(appSettings, 4);
            }
        }
    }

    @Override
    public void onNetworkStateChanged(@NonNull NetworkState networkState) {
        super.onNetworkStateChanged(networkState);
        if (!networkState.isNetworkAvailable) {
            paymentInteractor.disposeWaitingPayedInvoice();
            paymentInteractor.disposeWaitingActiveInvoice();

            paymentInteractor.getLastFillingPaymentData(new BasePresentationSingleObserver<FillingPaymentData>() {
                @Override
                public void onSuccess(@NonNull FillingPaymentData fillingPaymentData) {
                    if (checkInvoiceStatus(fillingPaymentData, "pending")) {
                        getView().setPendingInvoiceLoading(true, true);
                        getView().showLostConnectionDialog();
                        getView().vibrate();
                    }
                }

                @Override
                public boolean logExceptionWithCrashlytics(Throwable e) {
                    return false;
                }
            });
        } else {
            getView().hideNetworkConnectionDialog();
            if (otherPaymentActivityLaunched) {
                return;
            }
            paymentInteractor.getLastFillingPaymentData(new BasePresentationSingleObserver<FillingPaymentData>() {
                @Override
                public void onSuccess(FillingPaymentData fillingPaymentData) {
                    // Active is checked before pending: an active invoice waits to be paid, and a
                    // pending one waits to become active.
                    if (checkInvoiceStatus(fillingPaymentData, "active")) {
                        waitPayedInvoice();
                    } else if (checkInvoiceStatus(fillingPaymentData, "pending")) {
                        waitActiveInvoice();
                    }
                }

                @Override
                public boolean logExceptionWithCrashlytics(Throwable e) {
                    return false;
                }
            });
        }
    }

    /**
     * True only for non-null postpaid data whose invoice status exactly equals one of the given
     * statuses. For example, ("active", "pending") matches "pending" but not "Pending". Null data,
     * data that isn't postpaid, or an empty status list give false.
     */
    private boolean checkInvoiceStatus(final FillingPaymentData fillingPaymentData, String... statuses) {
        if (fillingPaymentData != null && fillingPaymentData.isPostpaid()) {
            for (String status : statuses) {
                if (status.equals(fillingPaymentData.getInvoiceStatus())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * An active or pending postpaid invoice disables scanning, shows the matching invoice panel,
     * starts its poll and hides the other three panels. Anything else, including a lookup error,
     * hides both invoice panels and moves on to the balance check. animate is forwarded only to
     * the panel being shown.
     */
    private void findAndShowCurrentState(boolean animate) {
        paymentInteractor.getLastFillingPaymentData(new BasePresentationSingleObserver<FillingPaymentData>() {
            @Override
            public void onSuccess(FillingPaymentData fillingPaymentData) {
                if (checkInvoiceStatus(fillingPaymentData, "active", "pending")) {
                    getView().setAvailableScan(false);
                    if ("pending".equals(fillingPaymentData.getInvoiceStatus())) {
                        // A pending invoice passes its expiry time and whether the network is
                        // down; an active invoice passes litres, amount and expiry instead.
                        getView().showPendingInvoiceUi(true, fillingPaymentData.getExpireElapsedRealtime(), isNetworkUnAvailable(), animate);
                        getView().showActiveInvoiceUi(false, 0, 0, 0, false);
                        waitActiveInvoice();
                    } else {
                        getView().showActiveInvoiceUi(true, fillingPaymentData.getLiters(), fillingPaymentData.getAmount(), fillingPaymentData.getExpireElapsedRealtime(), animate);
                        getView().showPendingInvoiceUi(false, 0, false, false);
                        waitPayedInvoice();
                    }
                    hideNegativeBalanceUi();
                    hidePermissionsUi();
                    hideScanUi();
                } else {
                    noActiveFilling();
                }
            }

            @Override
            public void onError(Throwable e) {
                noActiveFilling();
            }

            private void noActiveFilling() {
                hideInvoiceUi();
                fetchAndCheckBalance(animate);
            }

            @Override
            public boolean logExceptionWithCrashlytics(Throwable e) {
                return false;
            }
        });
    }

    /**
     * Reached only when no invoice panel is shown. It calls dispose on fishkaCardInteractor before
     * each new card read, then hands the card and animate to checkBalance.
     */
    private void fetchAndCheckBalance(boolean animate) {
        fishkaCardInteractor.dispose();
        fishkaCardInteractor.getFishkaCard(new BasePresentationSingleObserver<FishkaCardModel>() {
            @Override
            public void onSuccess(@NotNull FishkaCardModel fishkaCardModel) {
                checkBalance(fishkaCardModel, animate);
            }
        });
    }

    /**
     * A negative balance blocks scanning and shows only the negative-balance panel with that
     * balance; for example, -5 shows that panel. Zero or more enables scanning. It then shows the
     * scanner, passing userInteractor.isTrustedClient(), if the camera permission is held, and
     * otherwise shows the permission panel.
     */
    private void checkBalance(FishkaCardModel fishkaCardModel , boolean animate) {
        if (fishkaCardModel.getBalance() < 0) {
            getView().setAvailableScan(false);
            getView().showNegativeBalanceUi(true, fishkaCardModel.getBalance(), animate);
            hidePermissionsUi();
            hideScanUi();
        } else {
            hideNegativeBalanceUi();
            getView().setAvailableScan(true);
            if (getView().hasPermission(Constant.ONLY_CAMERA_PERMISSION)) {
                hidePermissionsUi();
                getView().showScanUi(true, userInteractor.isTrustedClient(), animate);
            } else {
                getView().showNoCameraPermissionsUi(true, animate);
                hideScanUi();
            }
        }
    }

    /**
     * Polls a pending invoice. The loading state is set first, so it reflects being offline even
     * when no request is made; both polls are then disposed, so at most one runs at a time.
     */
    private void waitActiveInvoice() {
        getView().setPendingInvoiceLoading(isNetworkUnAvailable(), true);
        paymentInteractor.disposeWaitingActiveInvoice();
        paymentInteractor.disposeWaitingPayedInvoice();
        if (isNetworkUnAvailable()) {
            return;
        }
        paymentInteractor.waitActiveInvoice(0, new BasePresentationObserver<OpInvoiceModel>() {
            @Override
            public void onNext(OpInvoiceModel opInvoiceModel) {
                KeyPayLogKt.logKeyPay(opInvoiceModel.getKeypay(), "wait_active_inv");

                // The "payed" status, or an UNPAID_INVOICE_NOT_FOUND error, hides the pending
                // panel and opens the paid dialog. "expired", "canceled" and error code "86"
                // redraw the state instead.
                if ("payed".equals(opInvoiceModel.getStatus())) {
                    getView().showPendingInvoiceUi(false, 0, false, true);
                    showInvoicePaidDialog();
                } else if ("expired".equals(opInvoiceModel.getStatus()) || "canceled".equals(opInvoiceModel.getStatus())) {
                    paymentInteractor.disposeWaitingActiveInvoice();
                    findAndShowCurrentState(true);
                }
            }

            @Override
            public void onComplete() {
                // When the stream completes, the device vibrates and the state is redrawn from the
                // stored filling data.
                getView().vibrate();
                findAndShowCurrentState(true);
            }

            @Override
            public void onApiError(ApiException exception) {
                if ("86".equals(exception.code)) {
                    findAndShowCurrentState(true);
                } else if ("UNPAID_INVOICE_NOT_FOUND".equals(exception.code)) {
                    getView().showPendingInvoiceUi(false, 0, false, true);
                    showInvoicePaidDialog();
                } else {
                    // Any other API error goes to the base observer's handling.
                    super.onApiError(exception);
                }
            }
        });
    }

    /**
     * Polls an active invoice. Unlike waitActiveInvoice, the stream completing is what counts as
     * paid: completion hides the active panel and opens the paid dialog. Offline, it only stops
     * both polls and returns.
     */
    private void waitPayedInvoice() {
        paymentInteractor.disposeWaitingPayedInvoice();
        paymentInteractor.disposeWaitingActiveInvoice();
        if (isNetworkUnAvailable()) {
            return;
        }
        paymentInteractor.waitPayedInvoice(0, new BasePresentationObserver<OpInvoiceModel>() {
            @Override
            public void onNext(OpInvoiceModel opInvoiceModel) {
                KeyPayLogKt.logKeyPay(opInvoiceModel.getKeypay(), "wait_payed_inv_3");

                // Only "expired" and "canceled" matter here; any other status leaves the poll
                // running.
                if ("expired".equals(opInvoiceModel.getStatus()) || "canceled".equals(opInvoiceModel.getStatus())) {
                    paymentInteractor.disposeWaitingPayedInvoice();
                    findAndShowCurrentState(true);
                }
            }

            @Override
            public void onComplete() {
                getView().showActiveInvoiceUi(false, 0, 0, 0, true);
                showInvoicePaidDialog();
            }

            @Override
            public void onApiError(ApiException exception) {
                if ("86".equals(exception.code)) {
                    findAndShowCurrentState(true);
                } else if ("UNPAID_INVOICE_NOT_FOUND".equals(exception.code)) {
                    // UNPAID_INVOICE_NOT_FOUND is handled as a completed payment by calling
                    // onComplete directly.
                    onComplete();
                } else {
                    super.onApiError(exception);
                }
            }
        });
    }

    /**
     * Stops both polls, then shows the dialog with code 261. Dismissing that dialog leads
     * onDialogDismiss into a full redraw.
     */
    private void showInvoicePaidDialog() {
        paymentInteractor.disposeWaitingActiveInvoice();
        paymentInteractor.disposeWaitingPayedInvoice();
        getView().showDialog(ConfirmActionDialog.newInstance(
                261,
                getContext().getString(R.string.title_invoice_paid),
                getContext().getString(R.string.text_invoice_paid_on_cash_register),
                getContext().getString(R.string.title_close),
                null
        ));
    }

    /**
     * url here is the scan's event tag, so the analytics event name is built by
     * SpacerHelper.concat from that tag and "_scanned_error". The error dialog uses code 235, so
     * dismissing it takes the non-261 branch of onDialogDismiss.
     */
    private void showWrongQrDialog(String url) {
        AnalyticUtilsImpl.getInstance().sendEvent(SpacerHelper.concat(url, "_scanned_error"), "error_message",
                getContext().getString(R.string.title_wrong_qr));
        getView().showDialog(ConfirmActionDialog.newInstance(
                235,
                getContext().getString(R.string.title_error),
                getContext().getString(R.string.title_wrong_qr),
                null,
                getContext().getString(R.string.title_good)
        ));
    }

    /**
     * Each hide helper calls the matching show method with false and neutral values for the rest,
     * so showing and hiding share one view entry point.
     */
    private void hideInvoiceUi() {
        getView().showActiveInvoiceUi(false, 0, 0, 0, false);
        getView().showPendingInvoiceUi(false, 0, false, false);
    }

    private void hideNegativeBalanceUi() {
        getView().showNegativeBalanceUi(false, 0, false);
    }

    private void hidePermissionsUi() {
        getView().showNoCameraPermissionsUi(false, false);
    }

    private void hideScanUi() {
        getView().showScanUi(false, false, false);
    }

    /**
     * If the permission is already granted, it just redraws so the scanner replaces the permission
     * panel. Otherwise it asks with code 303, which is answered in onRequestPermissionsResult.
     */
    @Override
    public void requestCameraPermissions() {
        if (getView().hasPermission(Constant.ONLY_CAMERA_PERMISSION)) {
            findAndShowCurrentState(true);
        } else {
            getView().requestPermissionsSafely(303, Constant.ONLY_CAMERA_PERMISSION);
        }
    }

    @Override
    public void onDetach() {
        // The interactors are disposed before the base detach runs.
        fishkaCardInteractor.dispose();
        paymentInteractor.dispose();
        fuelCouponsPaymentInteractor.dispose();
        super.onDetach();
    }

    @Override
    public boolean obtainTransaction(Bundle transaction) {
        if (transaction != null) {
            extraData = transaction.getString("extra_data");
        }

        return true;
    }

    @Override
    public void onExtraData(String extraData) {
        if (!TextUtils.isEmpty(extraData)) {
            modifyOnScannedResultForRequest(extraData);
        }

        // extraData is cleared even when the argument is empty, so a stored payload is handled at
        // most once.
        this.extraData = null;
    }

    @Override
    public void launchPrivonor(FragmentActivity activity) {
        PrivonorPlaytimeManager.INSTANCE.launchCatalog(activity, cardNumber, "payment");
    }

    /**
     * Turns loading on, then looks up a coupon order on hold for the user's card. An order id
     * opens FuelCouponPaymentActivity for that order. No id, or an API error, opens volume
     * selection when the isGoogle resource is true, and otherwise calls showFuelForHuawei.
     */
    @Override
    public void buyFuelClicked() {
        getView().setLoading(true);
        fishkaCardInteractor.getFishkaCard(new BasePresentationSingleObserver<FishkaCardModel>() {
            @Override
            public void onSuccess(@NonNull FishkaCardModel fishkaCardModel) {
                fuelCouponsPaymentInteractor.getCouponOnHold(fishkaCardModel.getNumber(), new BasePresentationSingleObserver<FuelCouponOrderModel>() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onSuccess(@NonNull FuelCouponOrderModel fuelCouponOrderModel) {
                        getView().setLoading(false);
                        if (!TextUtils.isEmpty(fuelCouponOrderModel.getOrderId())) {
                            FuelCouponOrderViewModel viewModel = fuelCouponOrderViewModelMapper.transformFrom(fuelCouponOrderModel);
                            Intent intent = FuelCouponPaymentActivity.getLaunchIntentForDialog(getContext(), viewModel.getQuantity(), viewModel);
                            getContext().startActivity(intent);
                        } else {
                            // Passing null reuses the no-order branch; that handler never reads
                            // its argument.
                            onApiError(null);
                        }
                    }

                    @Override
                    public void onApiError(ApiException exception) {
                        getView().setLoading(false);
                        if (getContext().getResources().getBoolean(R.bool.isGoogle)) {
                            Intent intent = ChooseFuelCouponVolumeActivity.getLaunchIntent(getContext(), true, 2);
                            getContext().startActivity(intent);
                        } else {
                            getView().showFuelForHuawei();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void payInvoiceClicked() {
        // The flag is set before the activity starts, so a reconnect does not restart polling
        // until onResume clears it.
        paymentInteractor.disposeWaitingPayedInvoice();
        otherPaymentActivityLaunched = true;
        getContext().startActivity(new Intent(getContext(), FuelInvoiceForPaymentActivity.class));
    }

    @Override
    public void buyGoodsClicked() {
        // The shop is started from the view's activity context rather than getContext(). When the
        // isGoogle resource is false, the view shows showHuaweiGoodsError instead.
        if (getContext().getResources().getBoolean(R.bool.isGoogle)) {
            Intent intent = GoodsShopActivity.getLaunchIntent(getContext(), true, 2);
            getView().getActivityContext().startActivity(intent);
        } else {
            getView().showHuaweiGoodsError();
        }
    }

    /**
     * Every screen gets qr_token, event and fillingAddress. Fuel QR codes open
     * NumberOfLitersActivity with only the first product and the service name as "column_number".
     * Other types open ProductsActivity with the whole list, "service_name" and "qr_type".
     */
    private void openScreen(List<OpProductViewModel> productViewModels, String qrToken, String event, String fillingAddress, String qrType, String serviceName) {
        // get(0) depends on onScanned calling this method only with a non-empty product list.
        OpProductViewModel productViewModel = productViewModels.get(0);
        Bundle bundle = new Bundle();
        bundle.putString("qr_token", qrToken);
        bundle.putString("event", event);
        bundle.putString("fillingAddress", fillingAddress);

        // "0001" is the fuel QR type
        if ("0001".equals(qrType)) {
            bundle.putParcelable("OpProductViewModel", productViewModel);
            bundle.putString("column_number", serviceName);
            Intent intent = new Intent(getContext(), NumberOfLitersActivity.class);
            intent.putExtras(bundle);
            getContext().startActivity(intent);
        } else {
            bundle.putString("service_name", serviceName);
            bundle.putString("qr_type", qrType);
            // The cast requires the mapper's result to be an ArrayList.
            bundle.putParcelableArrayList(
                    "OpProductViewModel",
                    (ArrayList<? extends Parcelable>) productViewModels);
            Intent intent = new Intent(getContext(), ProductsActivity.class);
            intent.putExtras(bundle);
            getContext().startActivity(intent);
        }

        // Set after either launch, so reconnects stay quiet until onResume clears it.
        otherPaymentActivityLaunched = true;
    }

    /**
     * Saves the sections with fixed arguments, then reads OKKO_PAY again and passes it only to
     * PresentsWithFuelAdapter.sectionLogic. The view keeps the sections set by loadSections,
     * unless this second read fails, in which case they are set to null.
     */
    private void reloadSections() {
        sectionsInteractor.saveSections("saveSections3", "8.8.93(huawei)", new BasePresentationCompletableObserver(this) {
            @Override
            public void onComplete() {
                sectionsInteractor.getSection(SectionEnum.OKKO_PAY, new BasePresentationSingleObserver<SectionsModel>() {
                    @Override
                    public void onSuccess(SectionsModel sectionsModel) {
                        PresentsWithFuelAdapter.sectionLogic(sectionsModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().setSections(null);
                    }
                });
            }
        });
    }

    @Override
    public void insuranceClicked() {
        final Intent intent = InsuranceChooserActivity.Companion.getIntent(getContext(), "payments");
        getContext().startActivity(intent);
    }
}
