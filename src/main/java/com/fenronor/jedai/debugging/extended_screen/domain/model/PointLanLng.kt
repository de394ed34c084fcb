/*
 * Holds one geographic point; pass named arguments, since lng comes before lat.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.model

data class PointLanLng(
    val lng: Double,
    val lat: Double
)
