package com.altevik.android.presentation.ui.module.fuel_coupons.payment.fuel_3ds;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

import android.webkit.WebView;

public interface FuelCoupon3dsContract {

    interface View extends BaseView {

    
        /**
         * true shows the server-not-responding text, false the no-connection text.
         */
        void showError(boolean flag);

    
        void setLoading(boolean flag);

    
        void clearWebView();

    
        void loadForm(String s);
    }

    interface Presenter extends BasePresenter<FuelCoupon3dsContract.View> {

        /**
         * Applies settings and clients to the view, then starts the first load.
         */
        void configureWebView(WebView webView);

        boolean isPaymentSuccess();

        void refreshWebView();
    }
}
