/*
 * Turns a payment result entity into its domain model by copying the tokens, taking the reference
 * number, masked account and date from the optional info block, and converting the cross-sale
 * list. Absent or empty collections become null in the model rather than empty lists, so callers
 * need to check for null instead of checking isEmpty.
 */
package com.altevik.android.data.entity.mapper.payee;

import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.data.entity.payee.op.PayEntity;
import com.altevik.android.domain.model.payee.OpPayModel;

import java.util.ArrayList;
import java.util.List;

public class OpPayMapper extends BaseMapper<PayEntity, OpPayModel> {

    @Override
    public PayEntity transformTo(OpPayModel o) {
        return null;
    }

    @Override
    public OpPayModel transformFrom(PayEntity o) {
        // A null entity produces a null model.
        if (o == null) return null;

        final OpPayModel model = new OpPayModel();
        model.setCoffeeToken(o.getCoffeeToken());
        model.setWasherToken(o.getWasherToken());

        // When the info block is missing, the reference number, masked account and operation date
        // are never set and keep the model's defaults.
        if (o.getInfo() != null) {
            model.setRrn(o.getInfo().getRetrievalReferenceNo());
            model.setMaskedAccountNumber(o.getInfo().getMaskedAccountNo());
            model.setOperationDate(o.getInfo().getReconciliationDate());
        }

        // This stays null when the source has no cross sales or an empty list, so the model never
        // holds an empty cross-sale list.
        List<OpPayModel.CrossSale> crossSales = null;
        if (o.getCrossSales() != null && !o.getCrossSales().isEmpty()) {
            crossSales = new ArrayList<>();
            for (PayEntity.CrossSale crossSale : o.getCrossSales()) {
                // CrossSale is an inner class of OpPayModel, so each instance has to be created
                // through the model object it belongs to.
                final OpPayModel.CrossSale crossSaleModel = model.new CrossSale();

                crossSaleModel.setBundleName(crossSale.getBundleName());
                crossSaleModel.setServiceName(crossSale.getServiceName());
                crossSaleModel.setServiceToken(crossSale.getServiceToken());
                // The filter list is copied into a new ArrayList, so edits on the model side do
                // not reach the entity, and a null or empty filter becomes null.
                crossSaleModel.setAvailableProducts(
                        crossSale.getFilter() == null || crossSale.getFilter().isEmpty() ? null : new ArrayList<>(crossSale.getFilter())
                );

                crossSales.add(crossSaleModel);
            }
        }

        model.setCrossSales(crossSales);

        return model;
    }
}
