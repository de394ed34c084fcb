/*
 * Visit from enterDate to exitDate around center; poi defaults to null.
 */
package com.fenronor.jedai.common

data class VisitModel(
    val id: Int,
    val enterDate: Long,
    val exitDate: Long,
    val center: LocationPoint,
    val timeZoneOffset: Long,
    val poi: PoiModel? = null
)
