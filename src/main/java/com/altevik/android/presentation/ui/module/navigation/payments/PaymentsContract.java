package com.altevik.android.presentation.ui.module.navigation.payments;

import com.altevik.android.domain.callback.PaymentScanError;
import com.altevik.android.domain.model.sections.SectionsModel;
import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseInfoPopupView;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;

import androidx.fragment.app.FragmentActivity;

public interface PaymentsContract {

    /**
     * Operations the payments presenter calls on its screen. The screen also receives scan errors
     * through PaymentScanError, and its host is NavigationActivity.
     */
    interface View extends BaseInfoPopupView<NavigationActivity>, PaymentScanError {
       /**
        * trustedClient is passed separately from show; it picks the trusted client's scan title.
        */
       void showScanUi(boolean show, boolean trustedClient, boolean animate);

       void setAvailableScan(boolean available);

       void showNoCameraPermissionsUi(boolean show, boolean animate);

       void showLoading(boolean loading);

       void setLoading(boolean loading);

       void hideNetworkConnectionDialog();

       void vibrate();

       void showNegativeBalanceUi(boolean show, float balance, boolean animate);

       void showPendingInvoiceUi(boolean show, long expirationTime, boolean networkUnavailable, boolean animate);

       void setPendingInvoiceLoading(boolean loading, boolean animate);

       void showHuaweiCantPayError();

       void showHuaweiGoodsError();

       void setSections(SectionsModel sections);

       void showFuelForHuawei();

       void showActiveInvoiceUi(boolean show, float liters, float amount, long expirationTime, boolean animate);
    }

    /**
     * Actions the payments screen forwards to its presenter. The view type is fixed to
     * PaymentsContract.View.
     */
    interface Presenter extends BaseInfoPopupPresenter<PaymentsContract.View> {
       void onResume();

       /**
        * The scanned text and its format arrive as separate strings.
        */
       void onScanned(String result, String format);

       void requestCameraPermissions();

       void buyFuelClicked();

       void buyGoodsClicked();

       void payInvoiceClicked();

       void invoiceExpired(boolean expired);

       void insuranceClicked();

       void launchPrivonor(FragmentActivity activity);

       void dynamicLinkScanned(String link);

       void setIsHuawei(boolean isHuawei);

       void onExtraData(String extraData);
    }
}
