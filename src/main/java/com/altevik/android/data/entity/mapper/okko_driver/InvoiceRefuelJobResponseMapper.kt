/*
 * Copies state, finalAmount, returnAmount and dispensedQuantity between InvoiceRefuelJobResponse
 * and InvoiceRefuelJobDomain in both directions, with no conversion. InvoiceResponseMapper uses
 * this class for its nested refuelJob, so a change here alters invoice mapping too.
 */
package com.altevik.android.data.entity.mapper.okko_driver

import com.altevik.android.data.api.models_kt.okko_driver.payment.InvoiceRefuelJobResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.diver_toka.InvoiceRefuelJobDomain

class InvoiceRefuelJobResponseMapper : BaseMapper<InvoiceRefuelJobResponse, InvoiceRefuelJobDomain>() {
    /**
     * Null in gives null out, which lets callers pass an absent refuelJob straight through.
     */
    override fun transformFrom(entity: InvoiceRefuelJobResponse?): InvoiceRefuelJobDomain? {
        return entity?.run {
            InvoiceRefuelJobDomain(
                state = state,
                finalAmount = finalAmount,
                returnAmount = returnAmount,
                dispensedQuantity = dispensedQuantity
            )
        }
    }

    override fun transformTo(model: InvoiceRefuelJobDomain?): InvoiceRefuelJobResponse? {
        return model?.run {
            InvoiceRefuelJobResponse(
                state = state,
                finalAmount = finalAmount,
                returnAmount = returnAmount,
                dispensedQuantity = dispensedQuantity
            )
        }
    }
}
