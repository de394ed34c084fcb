/*
 * Jackson request body sending the points amount to transfer.
 */
package com.altevik.android.data.api.models_kt.transfer_points

import com.fasterxml.jackson.annotation.JsonProperty

data class TransferPointsRequest(
    @JsonProperty("pointsAmount") val pointsAmount: Int
)
