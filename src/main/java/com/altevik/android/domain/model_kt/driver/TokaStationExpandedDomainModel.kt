/*
 * Holds station connector details; connectorType, uah and portIcon are required, and the rest may
 * be null.
 */
package com.altevik.android.domain.model_kt.driver

data class TokaStationExpandedDomainModel(
    val serviceName: String?,
    val address: String?,
    val connectorType: String,
    val uah: Double,
    val powerKW: Float?,
    val portIcon: String
)
