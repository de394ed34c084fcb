package com.altevik.android.presentation.ui.module.fuel_coupons.payment;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

public interface FuelCouponPaymentContract$Presenter extends BasePresenter<FuelCouponPaymentContract$View> {
    /**
     * True when the presenter handled back; false makes the activity do its default back.
     */
    boolean backPressed();

    boolean calculateMaxPointsPayment();

    String getPayBtnText(String points);

    void infoClicked();

    boolean isGooglePaymentAllowed();

    /**
     * A null points value means paying without points.
     */
    boolean needShowInfoBtn(String points);

    void payClicked(String points);

    /**
     * Called from the input widget's validation; the result decides whether the points field is
     * valid.
     */
    boolean validatePoints(String points);
}
