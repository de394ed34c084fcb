/*
 * scannedSession starts empty and is left out of equals, hashCode and copy.
 */
package com.altevik.android.domain.model_kt.driver_payment

data class ScanResultModel(
    val serviceName: String,
    val address: String,
    val fuel: Fuel
) {
    var scannedSession: String = ""
}
