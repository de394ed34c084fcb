package com.altevik.android.okko_driver.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A station's payment QR code read as TLV (see parseTLV), with the payment details of its unpaid
 * invoice (merchant, terminal, order, price) and the driver's card filled in after the invoice
 * request.
 */
@Parcelize
data class ScanParseResultModel(
    val amount: Int,
    val site: String,
    val quantity: Int,
    val crc: String,
    val keyPay: String,
    val address: String,
    val azs: String,
    val invoiceID: String,
    val serviceName: String,
    val articleCode: String,
    val articleName: String,
    val fuelType: FuelCardType,
    val invoiceTime: String,
    var merchantId: String,
    var terminalId: String,
    var orderId: String = "",
    var price: Int = 0,
    var card: CardUiModel? = null
) : Parcelable
