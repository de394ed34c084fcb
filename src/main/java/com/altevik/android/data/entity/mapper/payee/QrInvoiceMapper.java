/*
 * Builds a QR invoice model from the entity's string and invoice id, passing both to the model's
 * constructor unchanged.
 */
package com.altevik.android.data.entity.mapper.payee;

import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.data.entity.payee.op.QrInvoiceEntity;
import com.altevik.android.domain.model.payee.QrInvoiceModel;

public class QrInvoiceMapper extends BaseMapper<QrInvoiceEntity, QrInvoiceModel> {

    @Override
    public QrInvoiceEntity transformTo(QrInvoiceModel o) {
        return null;
    }

    @Override
    public QrInvoiceModel transformFrom(QrInvoiceEntity o) {
        return new QrInvoiceModel(o.getString(), o.getInvoiceId());
    }
}
