/*
 * Decodes a tag-length-value string into a ScanParseResultModel. parseTLV walks the string record
 * by record and names each code with toFieldName or toOrderItemName. All values go into one flat
 * map, which toScanResult then reads by name.
 */
package com.altevik.android.okko_driver.ui.main.fragment.scann

import com.altevik.android.data.crashlytics.Crashlytics
import com.altevik.android.okko_driver.ui.model.FuelCardType
import com.altevik.android.okko_driver.ui.model.ScanParseResultModel
import com.altevik.android.okko_driver.ui.model.fuelTypesMap

/**
 * A count past the end returns the whole input and an empty rest instead of throwing, so a short
 * final record is read as truncated.
 */
private fun extractAndRemove(input: String, count: Int): Pair<String, String> {
    val extracted = input.take(count) // Берём первые count элементов
    val remaining = input.drop(count) // Оставляем оставшуюся часть строки
    return extracted to remaining
}

/**
 * Each record is a two-character tag, a two-character decimal length and that many characters of
 * value; for example "0105ABCDE060210" gives site=ABCDE and amount=10. A repeated tag overwrites
 * the earlier value.
 */
fun parseTLV(tlv: String): ScanParseResultModel {
    val arrayFields: MutableMap<String, String> = mutableMapOf()
    var tmpTlv = tlv
    try {
        while (tmpTlv.isNotEmpty()) {
            val (field, fieldRest) = extractAndRemove(tmpTlv, 2)
            val (fieldLenStr, length) = extractAndRemove(fieldRest, 2)
            val (defineValue, rest) = extractAndRemove(length, fieldLenStr.toInt())
            tmpTlv = rest
            // Tag 16 holds nested records whose entries go into the same map, so with several
            // order items only the last one's values remain.
            if (field != "16") {
                arrayFields[toFieldName(field)] = defineValue
                continue
            }
            var dataOrderItems = defineValue
            while (dataOrderItems.isNotEmpty()) {
                val (orderItemField, orderItemFieldRest) = extractAndRemove(dataOrderItems, 2)
                val (orderItemFieldLenStr, orderItemLen) = extractAndRemove(orderItemFieldRest, 2)
                val (orderItemDefineValue, orderItemRest) = extractAndRemove(orderItemLen, orderItemFieldLenStr.toInt())
                dataOrderItems = orderItemRest
                arrayFields[toOrderItemName(orderItemField)] = orderItemDefineValue
            }
        }
    } catch (e: Exception) {
        // A non-numeric or negative length throws here; fields read before it stay in the map and
        // are still returned.
        Crashlytics.setCustomKey("tlv", tlv)
        Crashlytics.recordException(Exception(tlv, e))
    }

    return toScanResult(arrayFields)
}

private fun toFieldName(fieldCode: String): String {
    return when (fieldCode) {
        "01" -> "site"
        "02" -> "azs_name"
        "03" -> "address"
        "04" -> "service_name"
        "05" -> "invoiceID"
        "06" -> "amount"
        "07" -> "keyPay"
        "08" -> "invoice_creation_time"
        "11" -> "merchant_id"
        "16" -> "order_items"
        "64" -> "CRC-16 hash"
        else -> fieldCode
    }
}

private fun toOrderItemName(fieldCode: String): String {
    return when (fieldCode) {
        "01" -> "article_code"
        "02" -> "article_name"
        "03" -> "quantity"
        "04" -> "item_amount"
        else -> fieldCode
    }
}

/**
 * Missing or non-numeric amount and quantity become -1, and missing text fields become empty
 * strings. The fuel type is looked up by article code and falls back to UNKNOWN.
 */
private fun toScanResult(arrayFields: MutableMap<String, String>): ScanParseResultModel {
    return ScanParseResultModel(
        amount = arrayFields["amount"]?.toIntOrNull() ?: -1,
        site = arrayFields["site"] ?: "",
        quantity = arrayFields["quantity"]?.toIntOrNull() ?: -1,
        crc = arrayFields["CRC-16 hash"] ?: "",
        keyPay = arrayFields["keyPay"] ?: "",
        address = arrayFields["address"] ?: "",
        azs = arrayFields["azs_name"] ?: "",
        invoiceID = arrayFields["invoiceID"] ?: "",
        serviceName = arrayFields["service_name"] ?: "",
        articleCode = arrayFields["article_code"] ?: "",
        articleName = arrayFields["article_name"] ?: "",
        fuelType = fuelTypesMap[arrayFields["article_code"]] ?: FuelCardType.UNKNOWN,
        invoiceTime = arrayFields["invoice_creation_time"] ?: "",
        merchantId = arrayFields["merchant_id"] ?: "",
        terminalId = arrayFields["terminal_id"] ?: "",
    )
}
