/*
 * Turns a fiscal receipt entity for a paid fuel coupon into the same order model that
 * FuelCouponOrderEntityDataMapper fills. Money fields arrive in hundredths and are scaled to units
 * here. The order mapper instead copies amount, points and earned balance unchanged. Card,
 * acquirer, approval code and rrn details are copied as given, and null input yields null.
 */
package com.altevik.android.data.entity.mapper;

import com.altevik.android.data.entity.easy_pay.FuelCouponFiscalEntity;
import com.altevik.android.domain.model.easy_pay.FuelCouponOrderModel;

import javax.inject.Inject;

public class FuelCouponFiscalEntityDataMapper extends BaseMapper<FuelCouponFiscalEntity, FuelCouponOrderModel> {

    @Inject
    public FuelCouponFiscalEntityDataMapper() {
    }

    @Override
    public FuelCouponFiscalEntity transformTo(FuelCouponOrderModel FuelCouponOrderModel) {
        return null;
    }

    @Override
    public FuelCouponOrderModel transformFrom(FuelCouponFiscalEntity fuelCouponInfoEntity) {
        if (fuelCouponInfoEntity != null) {
            FuelCouponOrderModel fuelCouponModel = new FuelCouponOrderModel();
            // The entity's fuel code fills the model's fuel type field.
            fuelCouponModel.setFuelType(fuelCouponInfoEntity.getFuelCode());
            fuelCouponModel.setQuantity(fuelCouponInfoEntity.getQuantity());
            // Total amount, points and earned balance are each divided by 100f, so a total of
            // 25050 becomes 250.5.
            fuelCouponModel.setAmount(fuelCouponInfoEntity.getTotalAmount() / 100f);
            fuelCouponModel.setPoints(fuelCouponInfoEntity.getFishkaPoints() / 100f);
            fuelCouponModel.setBalanceEarn(fuelCouponInfoEntity.getBalanceEarn() / 100f);
            fuelCouponModel.setAcquirerName(fuelCouponInfoEntity.getAcquirerName());
            fuelCouponModel.setApprovalCode(fuelCouponInfoEntity.getApprovalCode());
            fuelCouponModel.setRrn(fuelCouponInfoEntity.getRrn());
            fuelCouponModel.setUserCardMask(fuelCouponInfoEntity.getUserCardMask());
            // The numeric payment timestamp is stored as its decimal string, so 123456 becomes
            // "123456" rather than a formatted time.
            fuelCouponModel.setOrderTime(String.valueOf(fuelCouponInfoEntity.getPaymentTimestamp()));
            return fuelCouponModel;
        }
        return null;
    }
}
