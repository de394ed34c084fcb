/*
 * Converts payment data between the data-layer entity and the domain model, copying each field one
 * to one in both directions with no scaling, rounding or defaults. Each direction returns null for
 * a null input, so a missing object stays missing instead of turning into an empty instance. The
 * two methods have to copy the same set of fields, because a field copied in only one direction is
 * lost when data makes a round trip through the mapper.
 */
package com.altevik.android.data.entity.mapper.payee;

import com.altevik.android.data.entity.FillingPaymentDataEntity;
import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.domain.model.payee.FillingPaymentData;

public class FillingPaymentDataMapper
        extends BaseMapper<FillingPaymentDataEntity, FillingPaymentData> {
    @Override
    public FillingPaymentData transformFrom(FillingPaymentDataEntity object) {
        // A null entity gives a null model, so callers must null-check the result rather than
        // expect an empty object.
        if (object == null) return null;
        final FillingPaymentData data = new FillingPaymentData();
        data.setQrCode(object.getQrCode());
        data.setPricePerLiter(object.getPricePerLiter());
        data.setFillingAddress(object.getFillingAddress());
        data.setColumnNumber(object.getColumnNumber());
        data.setArticleCode(object.getArticleCode());
        data.setArticleName(object.getArticleName());
        data.setPostpaid(object.isPostpaid());
        data.setInvoiceStatus(object.getInvoiceStatus());
        data.setKeypay(object.getKeypay());
        data.setPurse(object.getPurse());
        // The expiry value is passed through unchanged, so it keeps whatever clock and unit the
        // entity used; no adjustment for the current time happens here.
        data.setExpireElapsedRealtime(object.getExpireElapsedRealtime());
        data.setPointsCouldBeChanged(object.isPointsCouldBeChanged());
        data.setPoints(object.getPoints());
        data.setLiters(object.getLiters());
        data.setAmount(object.getAmount());
        data.setAmountOld(object.getAmountOld());
        data.setOrderId(object.getOrderId());
        data.setFromUnpaidOrders(object.isFromUnpaidOrders());
        return data;
    }

    @Override
    public FillingPaymentDataEntity transformTo(FillingPaymentData object) {
        if(object == null) return null;
        FillingPaymentDataEntity entity = new FillingPaymentDataEntity();
        // This method copies the fields in a different order than transformFrom, which has no
        // effect because every setter is independent.
        entity.setOrderId(object.getOrderId());
        entity.setQrCode(object.getQrCode());
        entity.setPricePerLiter(object.getPricePerLiter());
        entity.setFillingAddress(object.getFillingAddress());
        entity.setColumnNumber(object.getColumnNumber());
        entity.setArticleCode(object.getArticleCode());
        entity.setArticleName(object.getArticleName());
        entity.setPostpaid(object.isPostpaid());
        entity.setInvoiceStatus(object.getInvoiceStatus());
        entity.setKeypay(object.getKeypay());
        entity.setPurse(object.getPurse());
        entity.setExpireElapsedRealtime(object.getExpireElapsedRealtime());
        entity.setPointsCouldBeChanged(object.isPointsCouldBeChanged());
        entity.setPoints(object.getPoints());
        entity.setLiters(object.getLiters());
        entity.setAmount(object.getAmount());
        entity.setAmountOld(object.getAmountOld());
        entity.setFromUnpaidOrders(object.isFromUnpaidOrders());
        return entity;
    }
}
