package com.altevik.android.presentation.ui.module.fuel_coupons.payment.fuel_3ds;

import com.altevik.android.presentation.ui.module.base.view.BaseView;

public interface FuelCoupon3dsContract$View extends BaseView {

    
    /**
     * true shows the server-not-responding text, false the no-connection text.
     */
    void showError(boolean flag);

    
    void setLoading(boolean flag);

    
    void clearWebView();

    
    void loadForm(String s);
}
