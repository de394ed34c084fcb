/*
 * Moves one transaction's identifying details between the API response and the domain model in
 * both directions. The five fields, rrn, pan, approvalCode, terminalId and merchantId, share names
 * on both sides and pass through as is. A null input yields null without building anything.
 */
package com.altevik.android.data.entity.mapper.okko_driver

import com.altevik.android.data.api.models_kt.okko_driver.main.TransactionDetailResponce
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.driver.TransactionDetailDomain

class TransactionDetailResponseMapper :
    BaseMapper<TransactionDetailResponce, TransactionDetailDomain>() {
    override fun transformFrom(entity: TransactionDetailResponce?): TransactionDetailDomain? {
        return entity?.let {
            // The five values are passed through as is; pan is not masked or altered here.
            TransactionDetailDomain(
                rrn = it.rrn,
                pan = it.pan,
                approvalCode = it.approvalCode,
                terminalId = it.terminalId,
                merchantId = it.merchantId,
            )
        }
    }

    override fun transformTo(model: TransactionDetailDomain?): TransactionDetailResponce? {
        return model?.let {
            TransactionDetailResponce(
                rrn = it.rrn,
                pan = it.pan,
                approvalCode = it.approvalCode,
                terminalId = it.terminalId,
                merchantId = it.merchantId,
            )
        }
    }
}
