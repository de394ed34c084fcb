package com.altevik.android.okko_driver.ui.cashbox.fragment.payment

import com.altevik.android.domain.model_kt.driver_payment.CashBoxPayment
import com.altevik.android.domain.model_kt.driver_payment.Fiscal
import com.altevik.android.okko_driver.ui.model.Check
import com.altevik.android.okko_driver.ui.model.maper.mlToLitres
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.CashBoxPaymentCardParam

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Returns null unless the card has both an alias and a card type. Every other field is copied from
 * the scan result unchanged.
 */
internal fun cashBoxPayment(cardPaymentParam: CashBoxPaymentCardParam): CashBoxPayment? =
    if (cardPaymentParam.card.cardAlias != null && cardPaymentParam.card.smartVistaCardType != null) {
        CashBoxPayment(
            cardPaymentParam.scanResult.amount,
            cardPaymentParam.scanResult.quantity,
            cardPaymentParam.scanResult.keyPay,
            cardPaymentParam.scanResult.invoiceID,
            cardPaymentParam.scanResult.articleCode,
            cardPaymentParam.scanResult.merchantId,
            cardPaymentParam.scanResult.terminalId,
            cardPaymentParam.scanResult.orderId,
            cardPaymentParam.scanResult.price,
            cardPaymentParam.card.cardAlias,
            cardPaymentParam.card.smartVistaCardType,
            fuelType = cardPaymentParam.scanResult.fuelType.toString()
        )
    } else null

/**
 * Timestamp is in milliseconds. The zone is fixed, so the device zone never shifts the time. The
 * output is "dd.MM.yyyy", three spaces, then 24-hour "HH:mm".
 */
private fun formatDate(timestamp: Long): String {
    val date = Date(timestamp)
    val sdf = SimpleDateFormat("dd.MM.yyyy   HH:mm", Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("Europe/Kiev")
    return sdf.format(date)
}

/**
 * Unrecognised codes give an empty name rather than the raw code.
 */
private fun fuelName(fuelType: String): String =
    when (fuelType) {
        "PULLS100" -> "PULLS 100"
        "DIESEL_EURO" -> "\u0414\u041f \u0404\u0432\u0440\u043e"
        "DIESEL_PULLS" -> "Pulls Diesel"
        "ADD_BLUE" -> "\u0410dBlue"
        "GAS" -> "\u0413\u0410\u0417"
        "PULLS95" -> "Pulls 95"
        "EURO95" -> "\u0410-95 \u0404\u0432\u0440\u043e"
        else -> ""
    }

fun Fiscal.toCheck(paymentType: String): Check {
    // The name comes from articleCode, not from the fuel type.
    val fuelName = fuelName(articleCode)
    val orderedLitres = orderedQuantity.mlToLitres()
    val returnedLitres = returnedQuantity?.let { actualQuantity.mlToLitres() }
    // Null when no quantity was returned. Otherwise the returned quantity converted to litres.
    val returnedLitresValue = returnedQuantity?.let { it.mlToLitres() }
    val date = formatDate(timestamp)
    // Both are null when the fiscal result carries no payment details.
    val rrn = paymentPay?.rrn
    val approvalCode = paymentPay?.approvalCode
    val serviceToken: String? = paymentPay?.crossSales?.firstOrNull()?.serviceToken
    return Check(
        fuelName,
        orderedLitres,
        returnedLitres,
        returnedLitresValue,
        date,
        returnedQuantity,
        paymentType,
        rrn,
        approvalCode,
        serviceToken
    )
}
