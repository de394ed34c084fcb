package com.altevik.android.okko_driver.ui.model.maper

import com.altevik.android.domain.model_kt.driver_payment.ScanResultModel
import com.altevik.android.okko_driver.ui.model.FuelViewModel
import com.altevik.android.okko_driver.ui.model.ScanResultViewModel

/** A scanned pump's order for the payment screens, with the scan's token and push event. */
fun ScanResultModel.toScanResultViewModel(token: String, event: String?) = ScanResultViewModel(
    serviceName = serviceName,
    address = address,
    fuel = FuelViewModel(fuel.price, fuel.fuelName.toFuelCardType()),
    event = event,
    token = token,
    scannedSession = scannedSession
)
