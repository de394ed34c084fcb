/*
 * Converts one fiscals item between FiscalsItemResponce and FiscalDomain, copying its scalar
 * fields by name and handing the two nested values, items and transactionDetails, to the injected
 * ItemResponseMapper and TransactionDetailResponseMapper. The same pairing is used in both
 * directions, so those nested mappers must map both ways as well.
 * CrossSaleTotalCheckResponseMapper depends on this class for its fiscals value, so a change here
 * reaches total check mapping too.
 */
package com.altevik.android.data.entity.mapper.okko_driver

import com.altevik.android.data.api.models_kt.okko_driver.main.FiscalsItemResponce
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.driver.FiscalDomain

class FiscalsItemResponceMapper(
    private val transactionDetailResponseMapper: TransactionDetailResponseMapper,
    private val itemResponseMapper: ItemResponseMapper
) : BaseMapper<FiscalsItemResponce, FiscalDomain>() {
    /**
     * Returns null for a null entity; otherwise every field except items and transactionDetails
     * passes through unchanged, with no defaults, renaming or recalculation, so totalAmount is not
     * derived from the items.
     */
    override fun transformFrom(entity: FiscalsItemResponce?): FiscalDomain? {
        return entity?.run {
            FiscalDomain(
                invoiceId = invoiceId,
                timestamp = timestamp,
                receiptNumber = receiptNumber,
                totalAmount = totalAmount,
                fiscalNumber = fiscalNumber,
                pos = pos,
                siteId = siteId,
                receiptNumberRef = receiptNumberRef,
                aquier = aquier,
                serviceId = serviceId,
                serviceName = serviceName,
                mop = mop,
                fishkaTransId = fishkaTransId,
                items = itemResponseMapper.transformFrom(items),
                transactionDetails = transactionDetailResponseMapper.transformFrom(transactionDetails),
                zreport = zreport,
                okkoOnlineText = okkoOnlineText,
                verifiedText = verifiedText,
                paymentText = paymentText,
                infoText = infoText
            )
        }
    }

    /**
     * Mirrors transformFrom field for field; a field added to FiscalDomain or FiscalsItemResponce
     * needs a matching line in both methods for a round trip to keep it.
     */
    override fun transformTo(model: FiscalDomain?): FiscalsItemResponce? {
        return model?.run {
            FiscalsItemResponce(
                invoiceId = invoiceId,
                timestamp = timestamp,
                receiptNumber = receiptNumber,
                totalAmount = totalAmount,
                fiscalNumber = fiscalNumber,
                pos = pos,
                siteId = siteId,
                receiptNumberRef = receiptNumberRef,
                aquier = aquier,
                serviceId = serviceId,
                serviceName = serviceName,
                mop = mop,
                fishkaTransId = fishkaTransId,
                items = itemResponseMapper.transformTo(items),
                transactionDetails = transactionDetailResponseMapper.transformTo(transactionDetails),
                zreport = zreport,
                okkoOnlineText = okkoOnlineText,
                verifiedText = verifiedText,
                paymentText = paymentText,
                infoText = infoText
            )
        }
    }
}
