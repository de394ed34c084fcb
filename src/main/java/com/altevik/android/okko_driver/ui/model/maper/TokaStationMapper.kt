package com.altevik.android.okko_driver.ui.model.maper

import com.altevik.android.domain.model_kt.diver_toka.PortDomain
import com.altevik.android.domain.model_kt.diver_toka.TokaStationDomain
import com.altevik.android.okko_driver.ui.model.PortUiModel
import com.altevik.android.okko_driver.ui.model.TokaStationUiModel

/** An EV station and its connectors for the connector list. */
fun TokaStationDomain.toUiModel() = TokaStationUiModel(
    id = id,
    title = title,
    address = address,
    ports = ports.map { it.toUiModel() }
)

fun PortDomain.toUiModel() = PortUiModel(
    id = id,
    number = number,
    title = title,
    price = price,
    power = power,
    icon = icon,
    status = status
)
