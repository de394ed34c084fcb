/*
 * Holds the amounts unpacked from the dialog's arguments and pushes them into the view once it is
 * attached. obtainTransaction stores the type, fuel code, optional order time and the four values.
 * onPostAttach then picks one view method by type, and confirm answers the accept button with
 * success(false). The fields keep their defaults until obtainTransaction stores them, so attaching
 * earlier would show type 0 with zeros.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.confirm_payment_dialog;

import android.os.Bundle;

import com.altevik.android.common.models.FuelTypeDefiner;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;

public class ConfirmPaymentPresenter extends BasePresenterImpl<ConfirmPaymentContract.View> implements ConfirmPaymentContract.Presenter {

    private int dialogType;
    private String fuelType;
    private String orderTime;
    private boolean postpaid;

    private double firstValue;
    private double secondValue;
    private double points;
    private double totalAmount;

    public ConfirmPaymentPresenter(UserInteractor userInteractor) {
        super(userInteractor);
    }

    @Override
    public void confirm() {
        getView().success(false);
    }

    @Override
    public boolean obtainTransaction(Bundle data) {
        // Returns false for a null bundle or a missing type. For types other than 4, it also
        // returns false if any of the four value keys is missing. Type, fuel and order time are
        // stored before that check either way.
        if (data != null && data.containsKey("confirm_payment_dialog_type")) {
            dialogType = data.getInt("confirm_payment_dialog_type");
            fuelType = data.getString("FUEL");
            if (data.containsKey("FUEL_COUPON_ORDER_TIME")) {
                orderTime = data.getString("FUEL_COUPON_ORDER_TIME");
            }
            // The full fuel tank dialog carries no values
            if (dialogType == 4) return true;
            postpaid = data.getBoolean("post_pay");
            if (data.containsKey("confirm_payment_first_value") && data.containsKey("confirm_payment_second_value")
                    && data.containsKey("confirm_payment_points_value") && data.containsKey("confirm_payment_total_amount_value")) {
                firstValue = data.getDouble("confirm_payment_first_value");
                secondValue = data.getDouble("confirm_payment_second_value");
                points = data.getDouble("confirm_payment_points_value");
                totalAmount = data.getDouble("confirm_payment_total_amount_value");
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        // Types without a case, such as 2, leave the view untouched. Type 5 passes points second
        // and secondValue third, and type 3 passes firstValue as needPay and secondValue as the
        // commission.
        switch (dialogType) {
            case 0:
                getView().setBuyProductsData(secondValue, points, totalAmount);
                break;
            case 1:
                getView().setFillingData(FuelTypeDefiner.INSTANCE.defineFuelTypeShortTitle(getContext(), fuelType), firstValue, secondValue, points, totalAmount, postpaid, orderTime);
                break;
            case 5:
                getView().setRestaurantQrData(firstValue, points, secondValue, totalAmount);
                break;
            case 3:
                getView().setP2PData(firstValue, secondValue, totalAmount);
                break;
            case 4:
                getView().showFullFuelTankUI();
                break;
        }
    }

}
