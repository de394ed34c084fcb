/*
 * Categories plus site, service and address details; every property is nullable.
 */
package com.altevik.android.domain.model_kt.driver_cross_sale

data class CrossSaleDomain(
    val categories: List<CategoryDomain>?,
    val siteId: String?,
    val siteName: String?,
    val serviceId: String?,
    val serviceName: String?,
    val address: String?
)
