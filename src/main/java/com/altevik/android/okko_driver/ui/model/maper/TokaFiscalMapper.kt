package com.altevik.android.okko_driver.ui.model.maper

import com.altevik.android.domain.model_kt.diver_toka.TokaFiscalDomain
import com.altevik.android.okko_driver.ui.model.TokaFiscalUiModel
import com.altevik.android.okko_driver.ui.util.formatDate

/**
 * The EV charging receipt for the screens: watt-hours as kWh, kopecks as hryvnias, and the
 * station's address, which the receipt itself doesn't carry.
 */
fun TokaFiscalDomain.toUiModel(address: String?) = TokaFiscalUiModel(
    quantity = (quantity ?: 0) / 1000f,
    price = (price ?: 0) / 100f,
    fuelName = fuelName,
    articleCode = articleCode,
    fuelType = fuelType,
    amount = (amount ?: 0L) / 100f,
    timestamp = timestamp?.let { formatDate(it, "dd.MM.yyyy HH:mm") },
    acquirer = acquirer,
    transactionId = transactionId,
    maskedAccountNumber = maskedAccountNumber,
    approvalCode = approvalCode,
    pdv = (pdv ?: 0) / 100f,
    okkoOnlineText = okkoOnlineText,
    verifiedText = verifiedText,
    paymentText = paymentText,
    address = address
)
