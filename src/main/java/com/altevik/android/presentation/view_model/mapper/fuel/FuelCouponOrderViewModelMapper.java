/*
 * Turns a fuel coupon order domain model into its view model, copying unchanged the order id,
 * status, fuel type, quantity, amount, points, acquirer name, approval code, rrn, card mask,
 * balance earned and order time.
 */
package com.altevik.android.presentation.view_model.mapper.fuel;

import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.domain.model.easy_pay.FuelCouponOrderModel;
import com.altevik.android.presentation.view_model.fuel.FuelCouponOrderViewModel;

public class FuelCouponOrderViewModelMapper extends BaseMapper<FuelCouponOrderModel, FuelCouponOrderViewModel> {
    public FuelCouponOrderViewModelMapper() {

    }

    @Override
    public FuelCouponOrderModel transformTo(FuelCouponOrderViewModel source) {
        return null;
    }

    @Override
    public FuelCouponOrderViewModel transformFrom(FuelCouponOrderModel source) {
        // Stays null when the source is null, so a missing order reaches the caller as a null view
        // model rather than an empty one.
        FuelCouponOrderViewModel resModel = null;
        if (source != null) {
            resModel = new FuelCouponOrderViewModel();
            resModel.setOrderId(source.getOrderId());
            resModel.setStatus(source.getStatus());
            resModel.setFuelType(source.getFuelType());
            resModel.setQuantity(source.getQuantity());
            resModel.setAmount(source.getAmount());
            resModel.setPoints(source.getPoints());
            resModel.setAcquirerName(source.getAcquirerName());
            resModel.setApprovalCode(source.getApprovalCode());
            resModel.setRrn(source.getRrn());
            resModel.setUserCardMask(source.getUserCardMask());
            resModel.setBalanceEarn(source.getBalanceEarn());
            resModel.setOrderTime(source.getOrderTime());
        }
        return resModel;
    }
}
