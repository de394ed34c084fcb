package com.altevik.android.okko_driver.ui.payment.fragment.payment

import com.altevik.android.domain.model_kt.driver_payment.Fiscal
import com.altevik.android.okko_driver.ui.model.Check
import com.altevik.android.okko_driver.ui.model.maper.mlToLitres
import com.altevik.android.okko_driver.ui.util.formatDate

/**
 * fuelCost and ordererQuantity are set only when returnedQuantity is present. An empty or null
 * crossSales list leaves crossSaleToken null.
 */
fun Fiscal.toCheck(paymentType: String) = Check(
    fuelName = articleCode.fuelName(),
    orderedLitres = orderedQuantity.mlToLitres(),
    actualLitres = returnedQuantity?.let { actualQuantity.mlToLitres() },
    returnedLitres = returnedQuantity?.mlToLitres(),
    date = formatDate(timestamp, "dd.MM.yyyy   HH:mm"),
    returnedQuantity = returnedQuantity,
    paymentType = paymentType,
    rrn = paymentPay?.rrn,
    approvalCode = paymentPay?.approvalCode,
    crossSaleToken = paymentPay?.crossSales?.firstOrNull()?.serviceToken,
)

/**
 * Unknown article codes become an empty name.
 */
private fun String.fuelName() = when (this) {
    "PULLS100" -> "PULLS 100"
    "DIESEL_EURO" -> "\u0414\u041f \u0404\u0432\u0440\u043e"
    "DIESEL_PULLS" -> "Pulls Diesel"
    "ADD_BLUE" -> "\u0410dBlue"
    "GAS" -> "\u0413\u0410\u0417"
    "PULLS95" -> "Pulls 95"
    "EURO95" -> "\u0410-95 \u0404\u0432\u0440\u043e"
    else -> ""
}
