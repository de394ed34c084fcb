/*
 * Jackson-mapped entry of a points partner list, giving a title, small and big image URLs, and the
 * partner identifier.
 */
package com.altevik.android.data.api.models_kt.transfer_points

import com.fasterxml.jackson.annotation.JsonProperty

data class PointsPartnerListResponse(
    @JsonProperty("title") val title: String?,
    @JsonProperty("smallImageUrl") val smallImageUrl: String?,
    @JsonProperty("bigImageUrl") val bigImageUrl: String?,
    @JsonProperty("pointsPartner") val pointsPartner: String?
)
