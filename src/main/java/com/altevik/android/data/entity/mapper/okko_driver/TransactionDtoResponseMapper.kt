/*
 * Converts a transaction between TransactionDtoResponse and TransactionDomainModel, covering fuel,
 * amount, time, location, card and status fields. All values pass through unchanged. The only name
 * difference is that the response's crossSale becomes isCrossSale in the domain model and back.
 * Null input returns null.
 */
package com.altevik.android.data.entity.mapper.okko_driver

import com.altevik.android.data.api.models_kt.okko_driver.main.TransactionDtoResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.driver.TransactionDomainModel

class TransactionDtoResponseMapper :
    BaseMapper<TransactionDtoResponse, TransactionDomainModel>() {
    override fun transformFrom(entity: TransactionDtoResponse?): TransactionDomainModel? {
        return entity?.let {
            TransactionDomainModel(
                fuelName = it.fuelName,
                quantity = it.quantity,
                amount = it.amount,
                timestamp = it.timestamp,
                successful = it.successful,
                objectType = it.objectType,
                address = it.address,
                maskedCardNumber = it.maskedCardNumber,
                fuelType = it.fuelType,
                reversal = it.reversal,
                isCrossSale = it.crossSale,
                transactionId = it.transactionId,
                rrn = it.rrn,
                approvalCode = it.approvalCode
            )
        }
    }

    override fun transformTo(model: TransactionDomainModel?): TransactionDtoResponse? {
        return model?.let {
            // Arguments are listed in a different order from transformFrom, which is harmless
            // because every one is named; check that all fourteen fields appear in both
            // directions.
            TransactionDtoResponse(
                rrn = it.rrn,
                approvalCode = it.approvalCode,
                fuelName = it.fuelName,
                quantity = it.quantity,
                amount = it.amount,
                timestamp = it.timestamp,
                objectType = it.objectType,
                address = it.address,
                maskedCardNumber = it.maskedCardNumber,
                fuelType = it.fuelType,
                reversal = it.reversal,
                transactionId = it.transactionId,
                crossSale = it.isCrossSale,
                successful = it.successful,
            )
        }
    }
}
