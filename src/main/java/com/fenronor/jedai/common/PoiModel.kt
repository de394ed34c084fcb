/*
 * Point-of-interest record; all fields except poiId default to empty strings.
 */
package com.fenronor.jedai.common

data class PoiModel(
    val poiId: Int,
    val name: String = "",
    val type: String = "",
    val category: String = "",
    val brandId: String = "",
    val brandName: String = ""
)
