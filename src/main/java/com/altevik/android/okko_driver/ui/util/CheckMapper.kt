/*
 * Converts the domain model of a check and its receipts into the UI models used for display.
 */
package com.altevik.android.okko_driver.ui.util

import com.altevik.android.domain.model_kt.driver.ReceiptDomain
import com.altevik.android.domain.model_kt.driver.TotalCheckDomainModel
import com.altevik.android.okko_driver.ui.model.ReceiptUi
import com.altevik.android.okko_driver.ui.model.TotalCheckUiModel
import com.altevik.android.okko_driver.ui.model.maper.toFuelCardType

/**
 * Maps the receipt and the reversal receipt independently, so either one can be null in the result
 * without affecting the other. The reversal flag is not read from the domain model; the caller
 * supplies it.
 */
fun TotalCheckDomainModel.toTotalCheckUiModel(reversal: Boolean): TotalCheckUiModel =
    TotalCheckUiModel(
        receipt = this.receipt?.toUi(),
        reversalReceipt = this.reversalReceipt?.toUi(),
        reversal = reversal
    )

/**
 * Copies each field one to one except fuelType, which is converted with toFuelCardType. This is
 * private, so receipts are mapped only as part of a whole check conversion.
 */
private fun ReceiptDomain.toUi(): ReceiptUi =
    ReceiptUi(
        fiscalNumber = fiscalNumber,
        service = service,
        quantity = quantity,
        price = price,
        fuelName = fuelName,
        articleCode = articleCode,
        fuelType = fuelType.toFuelCardType(),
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
