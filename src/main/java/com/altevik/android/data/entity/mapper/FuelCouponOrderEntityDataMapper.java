/*
 * Copies a fuel coupon order response entity into the domain order model. It takes the url3ds,
 * order id and status, then fuel type, quantity, money values, the card mask and order time. Null
 * input yields null.
 */
package com.altevik.android.data.entity.mapper;

import com.altevik.android.data.entity.easy_pay.FuelCouponOrderEntity;
import com.altevik.android.domain.model.easy_pay.FuelCouponOrderModel;

import javax.inject.Inject;

public class FuelCouponOrderEntityDataMapper extends BaseMapper<FuelCouponOrderEntity, FuelCouponOrderModel> {

    @Inject
    public FuelCouponOrderEntityDataMapper() {
    }

    @Override
    public FuelCouponOrderEntity transformTo(FuelCouponOrderModel fuelCouponOrderModel) {
        return null;
    }

    @Override
    public FuelCouponOrderModel transformFrom(FuelCouponOrderEntity fuelCouponOrderEntity) {
        if (fuelCouponOrderEntity != null) {
            FuelCouponOrderModel fuelCouponOrderModel = new FuelCouponOrderModel();
            fuelCouponOrderModel.setUrl3ds(fuelCouponOrderEntity.getUrl3ds());
            fuelCouponOrderModel.setOrderId(fuelCouponOrderEntity.getOrderId());
            fuelCouponOrderModel.setStatus(fuelCouponOrderEntity.getStatus());
            fuelCouponOrderModel.setFuelType(fuelCouponOrderEntity.getFuelType());
            fuelCouponOrderModel.setQuantity(fuelCouponOrderEntity.getQuantity());
            fuelCouponOrderModel.setBalanceEarn(fuelCouponOrderEntity.getBalanceEarn());
            // Amount, points and earned balance are copied unscaled, whatever unit the entity
            // holds. FuelCouponFiscalEntityDataMapper divides its values by 100 for these same
            // model fields.
            fuelCouponOrderModel.setAmount(fuelCouponOrderEntity.getAmount());
            fuelCouponOrderModel.setPoints(fuelCouponOrderEntity.getPoints());
            fuelCouponOrderModel.setUserCardMask(fuelCouponOrderEntity.getUserCardMask());
            // Order time passes through exactly as the entity holds it, with no conversion.
            fuelCouponOrderModel.setOrderTime(fuelCouponOrderEntity.getOrderTime());
            return fuelCouponOrderModel;
        }
        return null;
    }
}
