/*
 * Presenter for the confirmation dialog that unpacks a Bundle into goods items and amounts, then
 * hands them to the view once the view is attached. obtainTransaction must succeed before
 * onPostAttach, since onPostAttach passes on the fields it fills.
 */
package com.altevik.android.presentation.ui.module.goods.payment.confirm_payment_dialog;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model_kt.goods.GoodsItem;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;

import java.lang.reflect.Type;
import java.util.Set;

public class ConfirmGoodsPaymentPresenter extends BasePresenterImpl<ConfirmGoodsPaymentContract.View> implements ConfirmGoodsPaymentContract.Presenter {

    private Set<GoodsItem> coupons;
    private double paymentValue;
    private double points;
    private double totalAmount;

    public ConfirmGoodsPaymentPresenter(UserInteractor userInteractor) {
        super(userInteractor);
    }

    @Override
    public boolean obtainTransaction(Bundle transaction) {
        // Rejects a null bundle or one lacking any of the four keys, returning false and leaving
        // the previous field values unchanged.
        if (transaction == null || !transaction.containsKey("goods")
                || !transaction.containsKey("confirm_payment_value")
                || !transaction.containsKey("confirm_payment_points_value")
                || !transaction.containsKey("confirm_payment_total_amount_value")
        )
            return false;

        paymentValue = transaction.getDouble("confirm_payment_value");
        points = transaction.getDouble("confirm_payment_points_value");
        totalAmount = transaction.getDouble("confirm_payment_total_amount_value");
        String goodsJson = transaction.getString("goods");
        // A TypeToken carries the generic Set<GoodsItem> type that erasure would otherwise lose,
        // so Gson builds GoodsItem elements rather than untyped maps.
        Type type = new TypeToken<Set<GoodsItem>>() {}.getType();
        coupons = new Gson().fromJson(goodsJson, type);
        return true;
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        getView().setCouponsData(coupons, paymentValue, points, totalAmount);
    }
}
