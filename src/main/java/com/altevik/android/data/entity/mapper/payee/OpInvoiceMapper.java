/*
 * Builds an invoice model from its entity, scaling the old amount and points by 100 and computing
 * an expiry point on the device's elapsed-realtime clock. The current amount is copied unscaled,
 * and it also serves as the fallback when the old amount comes out as zero.
 */
package com.altevik.android.data.entity.mapper.payee;

import android.os.SystemClock;

import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.data.entity.payee.op.InvoiceEntity;
import com.altevik.android.domain.model.payee.OpInvoiceModel;

public class OpInvoiceMapper extends BaseMapper<InvoiceEntity, OpInvoiceModel> {

    @Override
    public InvoiceEntity transformTo(OpInvoiceModel o) {
        return null;
    }

    @Override
    public OpInvoiceModel transformFrom(InvoiceEntity o) {
        OpInvoiceModel model = new OpInvoiceModel();
        model.setAmount(o.getAmount());
        model.setAmountOld(o.getAmountOld() / 100f);
        // An old amount of zero after scaling is replaced with the current amount, so the model
        // never shows zero as a previous price.
        if(model.getAmountOld() == 0f) {
            model.setAmountOld(model.getAmount());
        }
        model.setId(o.getId());
        model.setFuelStationName(o.getFuelStationName());
        model.setKeypay(o.getKeypay());
        model.setStatus(o.getStatus());
        // Negative ttl values are stored as 0, but the expiry calculation below uses the raw ttl.
        model.setTtl(Math.max(o.getTtl(), 0L));
        model.setCreationTime(o.getCreationTime());

        // Example: serverUtcTime 100000, creationTime 900, ttl 300 and elapsedRealtime 5000 give a
        // delta of 1000 - 900 = 100 and an expiry of 300 - 100 + 5000 = 5200.
        final long createdDeltaInSeconds = o.getServerUtcTime() / 100 - o.getCreationTime();
        final long elapsedRealtimeNow = SystemClock.elapsedRealtime();
        final long expireElapsedRealtime = o.getTtl() - createdDeltaInSeconds + elapsedRealtimeNow;
        model.setExpireElapsedRealtime(expireElapsedRealtime);

        model.setPaymentName(o.getPaymentName());
        model.setPurse(o.getPurse());
        model.setOrderId(o.getOrderId());
        model.setPoints(o.getPoints() / 100f);

        return model;
    }
}
