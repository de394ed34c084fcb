/*
 * Converts a fiscal receipt between the API ReceiptResponse and the domain ReceiptDomain in both
 * directions. Every field is copied unchanged with no parsing or formatting, including fiscal
 * number, quantity, price, amount, transaction and approval details, and the display text fields.
 * The two types must therefore keep matching fields. TotalCheckResponseMapper uses this class for
 * both receipts of a check.
 */
package com.altevik.android.data.entity.mapper.okko_driver.check

import com.altevik.android.data.api.models_kt.okko_driver.main.ReceiptResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.driver.ReceiptDomain

class ReceiptResponseMapper : BaseMapper<ReceiptResponse, ReceiptDomain>() {
    override fun transformFrom(entity: ReceiptResponse?): ReceiptDomain? {
        // Returns null for null input. Values such as amount, timestamp and pdv are passed through
        // in whatever type and format the response holds, so any conversion or formatting happens
        // outside this mapper.
        return entity?.let { item ->
            ReceiptDomain(
                fiscalNumber = entity.fiscalNumber,
                service = entity.service,
                quantity = entity.quantity,
                price = entity.price,
                fuelName = entity.fuelName,
                articleCode = entity.articleCode,
                fuelType = entity.fuelType,
                amount = entity.amount,
                timestamp = entity.timestamp,
                acquirer = entity.acquirer,
                transactionId = entity.transactionId,
                maskedAccountNumber = entity.maskedAccountNumber,
                approvalCode = entity.approvalCode,
                pdv = entity.pdv,
                okkoOnlineText = entity.okkoOnlineText,
                verifiedText = entity.verifiedText,
                paymentText = entity.paymentText,
                infoText = entity.infoText
            )
        }
    }

    /**
     * Exact inverse of transformFrom, field for field, so a receipt mapped to the domain and back
     * keeps all eighteen values. A field added to either type must be added in both blocks.
     */
    override fun transformTo(model: ReceiptDomain?): ReceiptResponse? {
        return model?.let { item ->
            ReceiptResponse(
                fiscalNumber = model.fiscalNumber,
                service = model.service,
                quantity = model.quantity,
                price = model.price,
                fuelName = model.fuelName,
                articleCode = model.articleCode,
                fuelType = model.fuelType,
                amount = model.amount,
                timestamp = model.timestamp,
                acquirer = model.acquirer,
                transactionId = model.transactionId,
                maskedAccountNumber = model.maskedAccountNumber,
                approvalCode = model.approvalCode,
                pdv = model.pdv,
                okkoOnlineText = model.okkoOnlineText,
                verifiedText = model.verifiedText,
                paymentText = model.paymentText,
                infoText = model.infoText
            )
        }
    }
}
