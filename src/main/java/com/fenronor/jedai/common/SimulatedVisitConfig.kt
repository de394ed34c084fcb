package com.fenronor.jedai.common

import java.util.Date

/**
 * A visit that the dev tools ask the SDK to simulate: where and when it took place, and the
 * network and SIM countries seen at the time. A null endDate leaves the visit open.
 */
data class SimulatedVisitConfig(
    val startDate: Date,
    val endDate: Date?,
    val timezoneOffset: Long,
    val latitude: Double,
    val longitude: Double,
    val netCountry: String?,
    val simCountry: String?
)
