/*
 * Copies Toka fiscal data, covering the fuel sold, the amounts, the card transaction identifiers
 * and several display texts, between API response and domain forms. Each of the fifteen fields
 * passes through unchanged under the same name, so the two classes must keep matching field types.
 * Null input yields null.
 */
package com.altevik.android.data.entity.mapper.okko_driver

import com.altevik.android.data.api.models_kt.okko_driver.payment.TokaFiscalResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.diver_toka.TokaFiscalDomain

class TokaFiscalResponseMapper : BaseMapper<TokaFiscalResponse, TokaFiscalDomain>() {
    override fun transformFrom(entity: TokaFiscalResponse?): TokaFiscalDomain? {
        return entity?.let {
            TokaFiscalDomain(
                quantity = it.quantity,
                price = it.price,
                fuelName = it.fuelName,
                articleCode = it.articleCode,
                fuelType = it.fuelType,
                amount = it.amount,
                timestamp = it.timestamp,
                acquirer = it.acquirer,
                transactionId = it.transactionId,
                maskedAccountNumber = it.maskedAccountNumber,
                approvalCode = it.approvalCode,
                pdv = it.pdv,
                okkoOnlineText = it.okkoOnlineText,
                verifiedText = it.verifiedText,
                paymentText = it.paymentText,
            )
        }
    }

    override fun transformTo(model: TokaFiscalDomain?): TokaFiscalResponse? {
        return model?.let {
            // Mirror of transformFrom with the same fifteen named fields, so a domain object
            // converts back to the same set of response values.
            TokaFiscalResponse(
                quantity = it.quantity,
                price = it.price,
                fuelName = it.fuelName,
                articleCode = it.articleCode,
                fuelType = it.fuelType,
                amount = it.amount,
                timestamp = it.timestamp,
                acquirer = it.acquirer,
                transactionId = it.transactionId,
                maskedAccountNumber = it.maskedAccountNumber,
                approvalCode = it.approvalCode,
                pdv = it.pdv,
                okkoOnlineText = it.okkoOnlineText,
                verifiedText = it.verifiedText,
                paymentText = it.paymentText,
            )
        }
    }
}
