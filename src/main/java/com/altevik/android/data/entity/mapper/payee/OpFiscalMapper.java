/*
 * Builds a domain fiscal receipt from its entity by copying the header fields and converting every
 * line item in order. Item discount, price and amount are divided by 100 into floats, while item
 * quantity and the receipt total are copied without scaling.
 */
package com.altevik.android.data.entity.mapper.payee;

import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.data.entity.payee.op.fiscal.FiscalEntity;
import com.altevik.android.domain.model.payee.fiscal.OpFiscalItemModel;
import com.altevik.android.domain.model.payee.fiscal.OpFiscalModel;

import java.util.ArrayList;
import java.util.List;

public class OpFiscalMapper extends BaseMapper<FiscalEntity, OpFiscalModel> {
    @Override public FiscalEntity transformTo(OpFiscalModel object) {
        return null;
    }

    @Override public OpFiscalModel transformFrom(FiscalEntity object) {
        OpFiscalModel model = new OpFiscalModel();
        model.setTransId(object.getTransId());
        model.setDateTime(object.getDateTime());
        model.setReceiptNumber(object.getReceiptNumber());

        final List<OpFiscalItemModel> items = new ArrayList<>();
        // The items go into a new list in source order, so later changes to the model's list do
        // not affect the entity.
        for (FiscalEntity.FiscalItemEntity itemEntity : object.getItems()) {
            final OpFiscalItemModel item = new OpFiscalItemModel();
            item.setArticleCode(itemEntity.getArticleCode());
            item.setName(itemEntity.getName());
            // Dividing by 100f gives a float and keeps the fraction: a discount of 250 becomes
            // 2.5f instead of the 2 that integer division would give.
            item.setDiscount(itemEntity.getDiscount() / 100f);
            item.setPrice(itemEntity.getPrice() / 100f);
            item.setQuantity(itemEntity.getQuantity());
            item.setAmount(itemEntity.getAmount() / 100f);

            items.add(item);
        }

        model.setItems(items);
        // Unlike the item amounts, the total is copied without dividing by 100, so it keeps the
        // entity's scale.
        model.setTotalAmount(object.getTotalAmount());
        model.setAquier(object.getAquier());
        model.setzReport(object.getzReport());
        model.setFiscalNumber(object.getFiscalNumber());

        return model;
    }
}
