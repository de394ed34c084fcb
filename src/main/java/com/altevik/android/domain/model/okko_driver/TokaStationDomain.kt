/*
 * Describes a station by id, title and address, with its PortDomain ports.
 */
package com.altevik.android.domain.model.okko_driver

data class TokaStationDomain(
    val id: String,
    val title: String,
    val address: String,
    val ports: List<PortDomain>
)
