package com.altevik.android.presentation.ui.module.fuel_coupons.payment.fuel_3ds;

import android.webkit.WebView;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

public interface FuelCoupon3dsContract$Presenter extends BasePresenter<FuelCoupon3dsContract$View> {

    /**
     * Applies settings and clients to the view, then starts the first load.
     */
    void configureWebView(WebView webView);

    boolean isPaymentSuccess();

    void refreshWebView();
}
