/*
 * Holds the amounts and order time read from the dialog's arguments and hands them to the view
 * after it attaches; confirming always answers the view with failure.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.prepay;

import android.os.Bundle;

import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;

public class PrePaymentPresenter extends BasePresenterImpl<PrePaymentContract.View> implements PrePaymentContract.Presenter {

    private double firstValue;
    private double secondValue;
    private double points;
    private double totalAmount;
    private String orderTime;

    @Override
    public void confirm() {
        // Passes false, so the dialog reports code 1 and dismisses.
        getView().success(false);
    }

    public PrePaymentPresenter(UserInteractor userInteractor) {
        super(userInteractor);
    }

    /**
     * Missing numeric keys read as 0.0 and a missing order time as null; the method returns true
     * either way.
     */
    @Override
    public boolean obtainTransaction(Bundle bundle) {
        firstValue = bundle.getDouble("confirm_payment_first_value");
        secondValue = bundle.getDouble("confirm_payment_second_value");
        points = bundle.getDouble("confirm_payment_points_value");
        totalAmount = bundle.getDouble("confirm_payment_total_amount_value");
        orderTime = bundle.getString("FUEL_COUPON_ORDER_TIME");
        return true;
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        // Sends whatever obtainTransaction stored; if it never ran, the view gets zeros and a null
        // order time, and the zero points value shows the points row.
        getView().setFillingData(firstValue, secondValue, points, totalAmount, orderTime);
    }
}
