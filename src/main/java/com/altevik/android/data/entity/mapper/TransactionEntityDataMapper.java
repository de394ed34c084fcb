/*
 * Builds a transaction model from a transaction entity. It parses the partner color into an
 * Android color int and scales the balance and fee amounts from hundredths to units. It also
 * copies each purchased good into its own model list. Most other fields pass through unchanged.
 */
package com.altevik.android.data.entity.mapper;

import android.graphics.Color;
import android.text.TextUtils;

import com.altevik.android.data.entity.transaction.TransactionEntity;
import com.altevik.android.data.entity.transaction.TransactionGoodEntity;
import com.altevik.android.domain.model.TransactionGoodModel;
import com.altevik.android.domain.model.TransactionModel;

import java.util.ArrayList;
import java.util.List;

public class TransactionEntityDataMapper extends BaseMapper<TransactionEntity, TransactionModel> {

    @Override
    public TransactionEntity transformTo(TransactionModel item) {
        return null;
    }

    @Override
    public TransactionModel transformFrom(TransactionEntity item) {

        // A null entity short-circuits to a null model.
        if (item != null) {
            TransactionModel transactionModel = new TransactionModel();
            transactionModel.setId(item.getId());
            transactionModel.setPartnerId(item.getPartnerId());
            transactionModel.setPartnerIcon(item.getPartnerLogo());

            // An empty or null color string skips parsing. Otherwise Color.parseColor reads forms
            // like "#FF0000", giving the opaque-red int 0xFFFF0000, and throws
            // IllegalArgumentException for text it cannot read. The catch keeps one bad color from
            // failing the whole transaction.
            if (!TextUtils.isEmpty(item.getPartnerColor())) {
                try {
                    transactionModel.setPartnerColor(Color.parseColor(item.getPartnerColor()));
                } catch (IllegalArgumentException e) {
                    // unparsable color string: partner color stays unset
                }
            }

            transactionModel.setDate(item.getDate());
            transactionModel.setCompleteDate(item.getCompleteDate());
            // Earned and burned balances are divided by 100.0F, so 250 becomes 2.5. The F suffix
            // keeps the division out of integer arithmetic.
            transactionModel.setBalanceEarned(item.getBalanceEarned() / 100.0F);
            transactionModel.setBalanceBurned(item.getBalanceBurned() / 100.0F);
            // Money spent is copied without scaling, unlike the balance and fee amounts.
            transactionModel.setMoneySpent(item.getMoneySpent());
            transactionModel.setPayed(item.isPayed());
            transactionModel.setText(item.getText());
            transactionModel.setAddress(item.getAddress());
            transactionModel.setCardNumber(item.getCardNumber());
            transactionModel.setType(item.getType());

            transactionModel.setRecipientCardNum(item.getRecipientCardNum());
            transactionModel.setSenderCardNum(item.getSenderCardNum());
            // The transfer fee gets the same hundredths-to-units scaling, so 50 becomes 0.5.
            transactionModel.setTransferFee(item.getTransferFee() / 100.0F);
            transactionModel.setCountable(item.isCountable());

            // The goods list is always created, so the model gets an empty list rather than null
            // when the entity has no goods.
            List<TransactionGoodModel> list = new ArrayList<>();
            if (item.getGoods() != null) {
                // Each good entity becomes one good model in the same order, with all seven fields
                // copied unscaled.
                for (TransactionGoodEntity entity : item.getGoods()) {
                    TransactionGoodModel goodModel = new TransactionGoodModel();
                    goodModel.setName(entity.getName());
                    goodModel.setSum(entity.getSum());
                    goodModel.setPointsEarned(entity.getPointsEarned());
                    goodModel.setQuantity(entity.getQuantity());
                    goodModel.setDiscount(entity.getDiscount());
                    goodModel.setDirectDiscount(entity.getDirectDiscount());
                    goodModel.setArticleCode(entity.getArticleCode());
                    list.add(goodModel);
                }
            }
            transactionModel.setGoods(list);
            transactionModel.setNumber(item.getNumber());
            return transactionModel;
        } else {
            return null;
        }
    }
}
