/*
 * Describes one port and carries no JSON annotations. Id, number, title, price, icon and the
 * connect flag are required; the other fields are nullable.
 */
package com.altevik.android.domain.model.okko_driver

data class PortDomain(
    val id: String,
    val number: Int,
    val title: String,
    val price: Double,
    val power: Float?,
    val icon: String,
    val status: PortStatus?,
    val ocppStatusInfo: String?,
    val canConnectWithoutPreparingStatus: Boolean,
    val serviceId: String?,
    val siteId: String?
)
