/*
 * Copies a goods coupon order response entity into the domain goods order model, field for field.
 * It takes the url3ds, order id and status, then goods type, quantity, money values, transaction
 * id, card mask and order time. It also copies a transaction id, which
 * FuelCouponOrderEntityDataMapper does not. Null input yields null.
 */
package com.altevik.android.data.entity.mapper;

import com.altevik.android.data.entity.GoodsCouponOrderEntity;
import com.altevik.android.domain.model.GoodsCouponOrderModel;

import javax.inject.Inject;

public class GoodsCouponOrderEntityDataMapper extends BaseMapper<GoodsCouponOrderEntity, GoodsCouponOrderModel> {

    @Inject
    public GoodsCouponOrderEntityDataMapper() {
    }

    @Override
    public GoodsCouponOrderEntity transformTo(GoodsCouponOrderModel goodsCouponOrderModel) {
        return null;
    }

    @Override
    public GoodsCouponOrderModel transformFrom(GoodsCouponOrderEntity goodsCouponOrderEntity) {
        // A null entity maps to null, so callers must check the result.
        if (goodsCouponOrderEntity != null) {
            GoodsCouponOrderModel goodsCouponModel = new GoodsCouponOrderModel();
            goodsCouponModel.setUrl3ds(goodsCouponOrderEntity.getUrl3ds());
            goodsCouponModel.setOrderId(goodsCouponOrderEntity.getOrderId());
            goodsCouponModel.setStatus(goodsCouponOrderEntity.getStatus());
            goodsCouponModel.setGoodsType(goodsCouponOrderEntity.getGoodsType());
            goodsCouponModel.setQuantity(goodsCouponOrderEntity.getQuantity());
            // Earned balance, amount and points are copied unscaled. No division by 100 happens
            // here, unlike FuelCouponFiscalEntityDataMapper.
            goodsCouponModel.setBalanceEarn(goodsCouponOrderEntity.getBalanceEarn());
            goodsCouponModel.setAmount(goodsCouponOrderEntity.getAmount());
            goodsCouponModel.setPoints(goodsCouponOrderEntity.getPoints());
            goodsCouponModel.setTransactionId(goodsCouponOrderEntity.getTransactionId());
            goodsCouponModel.setUserCardMask(goodsCouponOrderEntity.getUserCardMask());
            // Order time passes through in whatever form the entity holds.
            goodsCouponModel.setOrderTime(goodsCouponOrderEntity.getOrderTime());
            return goodsCouponModel;
        }
        return null;
    }
}
