/*
 * Converts the data-layer Transaction into a CrossSaleTransactionDomain and back, copying fourteen
 * fields under identical names in both directions. No value is formatted, validated or defaulted,
 * so the target receives exactly what the source holds, and a null source gives null. Its source
 * type lives in data.models rather than with the API response models, unlike most mappers here.
 */
package com.altevik.android.data.entity.mapper.okko_driver

import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.data.models.Transaction
import com.altevik.android.domain.model_kt.driver_cross_sale.CrossSaleTransactionDomain

class TransactionMapper :
    BaseMapper<Transaction, CrossSaleTransactionDomain>() {
    override fun transformFrom(entity: Transaction?): CrossSaleTransactionDomain? {
        return entity?.let {
            CrossSaleTransactionDomain(
                approvalCode = it.approvalCode,
                amount = it.amount,
                aquier = it.aquier,
                aquierMfo = it.aquierMfo,
                cardAlias = it.cardAlias,
                invoiceId = it.invoiceId,
                merchantId = it.merchantId,
                merchantName = it.merchantName,
                mop = it.mop,
                pan = it.pan,
                reconciliationDate = it.reconciliationDate,
                rrn = it.rrn,
                terminalId = it.terminalId,
                transactionStatus = it.transactionStatus,
            )
        }
    }

    override fun transformTo(model: CrossSaleTransactionDomain?): Transaction? {
        return model?.let {
            // Field order mirrors transformFrom, so adding a field means updating both blocks in
            // step.
            Transaction(
                approvalCode = it.approvalCode,
                amount = it.amount,
                aquier = it.aquier,
                aquierMfo = it.aquierMfo,
                cardAlias = it.cardAlias,
                invoiceId = it.invoiceId,
                merchantId = it.merchantId,
                merchantName = it.merchantName,
                mop = it.mop,
                pan = it.pan,
                reconciliationDate = it.reconciliationDate,
                rrn = it.rrn,
                terminalId = it.terminalId,
                transactionStatus = it.transactionStatus,
            )
        }
    }
}
