/*
 * Maps each domain transaction to a UI Transaction in input order, copying most fields and
 * reformatting the timestamp, quantity, amount, fuel type and object type for display.
 */
package com.altevik.android.okko_driver.ui.model.maper

import com.altevik.android.domain.model_kt.driver.TransactionDomainModel
import com.altevik.android.okko_driver.ui.model.FuelCardType
import com.altevik.android.okko_driver.ui.model.PaymentObjectType
import com.altevik.android.okko_driver.ui.model.Transaction
import com.altevik.android.okko_driver.ui.util.formatDate

import java.util.Locale
import java.util.UUID

/**
 * valueOf needs the exact constant name and throws IllegalArgumentException otherwise, which stops
 * mapping of the whole list.
 */
private fun detectObjectType(objectType: String) : PaymentObjectType {
    return PaymentObjectType.valueOf(objectType)
}

fun toUiTransaction(domains: List<TransactionDomainModel>): List<Transaction> {
    return domains.map {
        // A new random id is made on every call, so mapping the same records again gives new ids;
        // price divides amount by 100 and uses a dot separator, e.g. 12345 becomes 123.45.
        Transaction(
            id = UUID.randomUUID().toString(),
            rrn = it.rrn,
            approvalCode = it.approvalCode,
            fuelName = it.fuelName ?: "",
            fuelType = it.fuelType.toFuelCardType(),
            date = formatDate(it.timestamp, "dd MMMM yyyy, HH:mm"),
            quantity = it.quantity.toLong().mlToLitres(),
            price = "%.2f".format(Locale.US, it.amount / 100.0),
            success = it.successful,
            address = it.address,
            objectType = detectObjectType(it.objectType),
            reversal = it.reversal,
            cardNumber = it.maskedCardNumber,
            isCrossSale = it.isCrossSale,
            transactionId = it.transactionId
        )
    }
}
