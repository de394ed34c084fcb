@file:JvmName("OkkoDriverRepositoryImplKt")

package com.altevik.android.data.repository

import com.altevik.android.domain.model.okko_driver.Receipt
import com.altevik.android.domain.model.okko_driver.TotalCheckResponse
import com.altevik.android.domain.model_kt.driver.ReceiptDomain
import com.altevik.android.domain.model_kt.driver.TotalCheckDomainModel

/**
 * Either receipt may be null, and a null one stays null in the result rather than failing.
 */
fun TotalCheckResponse.toDomain(): TotalCheckDomainModel {
    return TotalCheckDomainModel(
        receipt = receipt?.toDomain(),
        reversalReceipt = reversalReceipt?.toDomain()
    )
}

fun Receipt.toDomain(): ReceiptDomain {
    return ReceiptDomain(
        fiscalNumber = fiscalNumber,
        service = service,
        quantity = quantity,
        price = price,
        fuelName = fuelName,
        articleCode = articleCode,
        fuelType = fuelType,
        amount = amount,
        timestamp = timestamp,
        acquirer = acquirer,
        transactionId = transactionId,
        maskedAccountNumber = maskedAccountNumber,
        approvalCode = approvalCode,
        pdv = pdv,
        okkoOnlineText = okkoOnlineText,
        verifiedText = verifiedText,
        paymentText = paymentText,
        infoText = infoText
    )
}
