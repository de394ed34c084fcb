package com.altevik.android.presentation.ui.module.navigation.payments;

import androidx.fragment.app.FragmentActivity;

import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenter;

/**
 * Actions the payments screen forwards to its presenter. The view type is fixed to
 * PaymentsContract$View.
 */
public interface PaymentsContract$Presenter extends BaseInfoPopupPresenter<PaymentsContract$View> {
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
