/*
 * Describes a station by id, title and address with its ports, all non-null.
 */
package com.altevik.android.domain.model_kt.diver_toka

data class TokaStationDomain(
    val id: String,
    val title: String,
    val address: String,
    val ports: List<PortDomain>
)
