package com.altevik.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * Cross-sale площадка с категориями.
 *
 * Все поля NULLABLE — бекенд может опустить любое из них.
 */
data class CrossSaleResponse(
    @SerializedName("categories") val categories: List<CategoryResponse>?,
    @SerializedName("siteId") val siteId: String?,
    @SerializedName("siteName") val siteName: String?,
    @SerializedName("serviceId") val serviceId: String?,
    @SerializedName("serviceName") val serviceName: String?,
    @SerializedName("address") val address: String?
)
